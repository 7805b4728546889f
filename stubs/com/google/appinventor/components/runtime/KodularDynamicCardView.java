// Stand-in for Kodular's Dynamic Card View: makes cards, each with an id, in an arrangement while
// the app runs, and moves components into them. A tap on a card raises Click with its id.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;

public class KodularDynamicCardView extends AndroidNonvisibleComponent {
  private final Map<Integer, AndroidViewComponent> cards = new HashMap<>();

  public KodularDynamicCardView(ComponentContainer container) {
    super(container);
  }

  public void CreateCardView(int id, Component in, int width, int height) {
    AndroidViewComponent card = new AndroidViewComponent((ComponentContainer) in, new FrameLayout(form));
    card.Width(width);
    card.Height(height);
    card.getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click", id));
    cards.put(id, card);
  }

  public void AddComponentToCardView(int id, Component component) {
    View view = ((AndroidViewComponent) component).getView();
    ((ViewGroup) view.getParent()).removeView(view);
    ((ViewGroup) cards.get(id).getView()).addView(view);
  }
}
