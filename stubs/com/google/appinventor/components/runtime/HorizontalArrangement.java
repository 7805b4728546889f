// Stand-in for App Inventor's HorizontalArrangement: a row that components are placed in.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  public HorizontalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.$form()));
  }

  /** Alignment 1 top, 2 centre, 3 bottom. */
  public void AlignVertical(int alignment) {
    ((LinearLayout) getView()).setGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
  }

  @Override
  public ViewGroup $layout() {
    return (ViewGroup) getView();
  }
}
