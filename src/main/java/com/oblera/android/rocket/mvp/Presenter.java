package com.oblera.android.rocket.mvp;

/**
 * A presenter bound to one view at a time: the screen hands itself over with setView when it
 * starts and takes itself back with resetView when it stops.
 */
public interface Presenter<V> {

  void setView(V view);

  void resetView();
}
