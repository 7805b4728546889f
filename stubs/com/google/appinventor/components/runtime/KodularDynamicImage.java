// Stand-in for Kodular's Dynamic Image: makes images of files, each with an id, in an arrangement
// while the app runs.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.util.HashMap;
import java.util.Map;

public class KodularDynamicImage extends AndroidNonvisibleComponent {
  private final Map<Integer, AndroidViewComponent> images = new HashMap<>();

  public KodularDynamicImage(ComponentContainer container) {
    super(container);
  }

  public void CreateImage(int id, Component in, String path, int width, int height) {
    ImageView view = new ImageView(form);
    view.setImageBitmap(BitmapFactory.decodeFile(path));
    AndroidViewComponent image = new AndroidViewComponent((ComponentContainer) in, view);
    image.Width(width);
    image.Height(height);
    images.put(id, image);
  }

  public Component GetImageById(int id) {
    return images.get(id);
  }
}
