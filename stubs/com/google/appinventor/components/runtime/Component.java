// Stand-in for App Inventor's Component: every component, the form included. Its events go to the
// form that it belongs to.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
