/*
 * Event for a created listing, carrying the advert or an error code.
 */
package com.oblera.android.rocket.eventbus;

import com.oblera.android.rocket.rest.model.ads.AdvertDetail;

public class EventListingCreated extends EventSupportingErrors {

    private AdvertDetail mAd;

    /**
     * Gives an event with no error and a null advert.
     */
    public EventListingCreated() {
    }

    public EventListingCreated(AdvertDetail advertDetail) {
        super();
        mAd = advertDetail;
    }

    public EventListingCreated(int errorResponseCode) {
        super(errorResponseCode);
    }

    public AdvertDetail getAd() {
        return mAd;
    }
}
