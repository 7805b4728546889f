// Stand-in for App Inventor's Label: a line of text.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
  private final TextView text;

  public Label(ComponentContainer container) {
    super(container, new TextView(container.$form()));
    text = (TextView) getView();
  }

  public void FontSize(float size) {
    text.setTextSize(size);
  }

  /** The typeface file, from the app's assets. */
  public void FontTypefaceImport(String asset) {
    text.setTypeface(Typeface.createFromAsset($form().getAssets(), asset));
  }

  public void Text(String value) {
    text.setText(value);
  }

  /** Alignment 0 left, 1 centre, 2 right. */
  public void TextAlignment(int alignment) {
    text.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  public void TextColor(int argb) {
    text.setTextColor(argb);
  }
}
