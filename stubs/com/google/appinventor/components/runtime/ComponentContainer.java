// Stand-in plumbing for App Inventor's ComponentContainer: what components are made in, the form
// or an arrangement, with the layout that their views are added to.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer {
  Form $form();

  ViewGroup $layout();
}
