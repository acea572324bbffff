package com.oblera.android.houstonsdk;

/**
 * Listener with callbacks that are notified when config changes
 */
public interface HoustonListener {
    /**
     * Start callbacks; configuration changes are reported separately through onConfigChanged.
     */
    void onStarted();

    void onStartError();

    /**
     * Called when configs change
     */
    void onConfigChanged();
}
