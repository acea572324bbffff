/*
 * Logs each lifecycle callback it overrides at info level through Timber, tagged with the concrete
 * subclass's simple class name, and then hands control to the DaggerFragment superclass. Fragments
 * that extend it get this trace without writing any logging themselves.
 */
package com.oblera.android.rocket.base;

import android.os.Bundle;
import android.view.View;

import dagger.android.support.DaggerFragment;

import timber.log.Timber;

public abstract class BaseFragment extends DaggerFragment {

  /**
   * Uses the runtime class, so every subclass logs under its own name rather than under
   * BaseFragment.
   */
  public final String getName() {
    return getClass().getSimpleName();
  }

  @Override
  public void onStart() {
    // The log call comes before the super call, so each entry is written before the superclass
    // does its work for that callback.
    Timber.tag(getName()).i("onStart");
    super.onStart();
  }

  @Override
  public void onStop() {
    Timber.tag(getName()).i("onStop");
    super.onStop();
  }

  @Override
  public void onResume() {
    Timber.tag(getName()).i("onResume");
    super.onResume();
  }

  @Override
  public void onPause() {
    Timber.tag(getName()).i("onPause");
    super.onPause();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    Timber.tag(getName()).i("onActivityCreated");
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Timber.tag(getName()).i("onViewCreated");
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Timber.tag(getName()).i("onCreate");
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    Timber.tag(getName()).i("onDestroyView");
    super.onDestroyView();
  }
}
