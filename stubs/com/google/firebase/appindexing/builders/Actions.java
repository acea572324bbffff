// Stand-in for Firebase App Indexing's Actions builders (com.google.firebase.appindexing.builders):
// the ready-made action types the app builds.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public final class Actions {
  private Actions() {
  }

  public static Action newView(String name, String url) {
    return new Action("ViewAction", name, url);
  }
}
