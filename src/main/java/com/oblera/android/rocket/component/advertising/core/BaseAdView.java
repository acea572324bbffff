package com.oblera.android.rocket.component.advertising.core;

import android.view.View;

/**
 * Base interface for all type of Ads. Apps should create an implementation
 * of this class for each supported ad format.
 */
public interface BaseAdView {
    /**
     * Loads a new ad into the view.
     * @param adParams the data to target user segments, and ad positions.
     */
    void loadAd(AdParams adParams);

    /**
     * @return ad view object associated with this component.
     */
    View getView();
}
