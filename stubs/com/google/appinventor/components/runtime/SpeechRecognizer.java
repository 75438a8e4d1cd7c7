// Stand-in for App Inventor's SpeechRecognizer: the device is not rebuilt; GetText asks the host to
// recognize speech and the first text it returns fires AfterGettingText.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

public class SpeechRecognizer extends AndroidNonvisibleComponent implements ActivityResultListener {
  public SpeechRecognizer(ComponentContainer container) {
    super(container);
  }

  public void GetText() {
    form.startForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM), this);
  }

  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      EventDispatcher.dispatchEvent(this, "AfterGettingText",
          data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
    }
  }
}
