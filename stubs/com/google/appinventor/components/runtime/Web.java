// Stand-in for App Inventor's Web: sends real HTTP off the main thread; the answer fires GotText on
// the main thread, and a request that fails fires the form's ErrorOccurred.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web extends AndroidNonvisibleComponent {
  /** The error number ErrorOccurred carries when a post cannot be made. */
  public static final int ERROR_UNABLE_TO_POST = 1103;

  private String url = "";

  public Web(ComponentContainer container) {
    super(container);
  }

  public void Url(String url) {
    this.url = url;
  }

  public void PostText(String text) {
    String target = url;
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
          out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        String type = connection.getContentType();
        String content;
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
          content = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, "GotText", target, code, type, content));
      } catch (IOException e) {
        form.runOnUiThread(() -> form.dispatchErrorOccurredEvent(this, "PostText", ERROR_UNABLE_TO_POST, e.getMessage()));
      }
    }).start();
  }
}
