package com.oblera.android.rocket.component.advertising.core;

/**
 * Base interface for banner Ads. Apps should create an implementation
 * of this class for each supported ad format.
 */
public interface BannerAdView extends BaseAdView {
    /**
     * Call this method from onResume in your parent view.
     */
    void onResume();
    /**
     * Call this method from onPause in your parent view.
     */
    void onPause();
    /**
     * Call this method from onDestroy in your parent view.
     */
    void onDestroy();
}
