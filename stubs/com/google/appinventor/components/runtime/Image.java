// Stand-in for App Inventor's Image: a real Android ImageView.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class Image extends AndroidViewComponent {
  public Image(ComponentContainer container) {
    super(container, new ImageView(container.$form()));
  }

  /** Shows the picture in the file at path. */
  public void Picture(String path) {
    ((ImageView) getView()).setImageBitmap(BitmapFactory.decodeFile(path));
  }
}
