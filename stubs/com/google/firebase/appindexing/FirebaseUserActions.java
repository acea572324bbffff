// Stand-in for Firebase App Indexing's FirebaseUserActions (com.google.firebase.appindexing), which
// no registry here serves. Nothing is sent to Google: it keeps the actions that have been started
// and not yet ended.
package com.google.firebase.appindexing;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUserActions {
  private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

  private final List<Action> startedActions = new ArrayList<>();

  public static FirebaseUserActions getInstance() {
    return INSTANCE;
  }

  public synchronized void start(Action action) {
    startedActions.add(action);
  }

  public synchronized void end(Action action) {
    startedActions.remove(action);
  }
}
