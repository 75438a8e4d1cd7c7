// Stand-in for App Inventor's AndroidViewComponent: a visible component, shown by a real Android view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    form = container.$form();
    this.view = view;
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** A width of -2 fills the parent, or in a row the room its siblings leave; any other is in pixels. */
  public void Width(int width) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    boolean inRow = ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL;
    params.width = width != -2 ? width : inRow ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
    params.weight = width == -2 && inRow ? 1 : 0;
    view.setLayoutParams(params);
  }
}
