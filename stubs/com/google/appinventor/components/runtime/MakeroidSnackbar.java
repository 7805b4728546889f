// Stand-in for Makeroid's Snackbar: shows a short message. An Android Toast is its plain form here,
// so the two colours are kept as set and not drawn.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class MakeroidSnackbar extends AndroidNonvisibleComponent {
  private int backgroundColor;
  private int textColor;

  public MakeroidSnackbar(ComponentContainer container) {
    super(container);
  }

  public void Show(String text) {
    Toast.makeText(form, text, Toast.LENGTH_SHORT).show();
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
  }

  public void TextColor(int argb) {
    textColor = argb;
  }
}
