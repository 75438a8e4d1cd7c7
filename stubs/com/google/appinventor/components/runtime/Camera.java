// Stand-in for App Inventor's Camera: the device is not rebuilt; TakePicture asks the host to write
// a picture into a new file, and once the host says it did, AfterPicture fires with the file's path.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;

public class Camera extends AndroidNonvisibleComponent implements ActivityResultListener {
  private File picture;

  public Camera(ComponentContainer container) {
    super(container);
  }

  public void TakePicture() {
    picture = new File(form.getCacheDir(), "picture" + System.currentTimeMillis() + ".jpg");
    form.startForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picture)), this);
  }

  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      EventDispatcher.dispatchEvent(this, "AfterPicture", picture.getAbsolutePath());
    }
  }
}
