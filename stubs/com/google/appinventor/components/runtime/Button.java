// Stand-in for App Inventor's Button: a real Android button whose click fires Click.
package com.google.appinventor.components.runtime;

public class Button extends TextViewComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    textView.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  /** The shape (rounded, rectangular, oval) is drawing only; the button works the same. */
  public void Shape(int shape) {
  }

  public void TextColor(int argb) {
    textView.setTextColor(argb);
  }
}
