package com.oblera.android.rocket.component.advertising.core;

/**
 * Base interface for native Ads. Apps should create an implementation
 * of this class for each supported ad format.
 */
public interface NativeAdView extends BaseAdView {
    /**
     * Call this method from onDestroy in your parent view.
     */
    void onDestroy();
}
