package com.oblera.android.rocket.features.navigation;

/**
 * Lets a screen hosted in the navigation activity take the back press first: the activity
 * (Handler) keeps one Listener and asks it before its own back handling.
 */
public interface BackButtonPressContract {

  interface Handler {
    /**
     * Registers the listener asked first on back press; null removes it.
     */
    void setBackButtonPressListener(Listener listener);
  }

  interface Listener {
    /**
     * Returns true when the press was consumed, so the handler does nothing more.
     */
    boolean onBackPressed();
  }
}
