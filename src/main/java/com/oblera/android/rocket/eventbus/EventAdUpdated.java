/*
 * Event carrying one updated advert, or an error code in place of it.
 */
package com.oblera.android.rocket.eventbus;

import com.oblera.android.rocket.rest.model.ads.AdvertDetail;

public class EventAdUpdated extends EventSupportingErrors {

    private AdvertDetail mAdvertDetail;

    public EventAdUpdated(AdvertDetail advertDetail) {
        super();
        mAdvertDetail = advertDetail;
    }

    /**
     * The error form leaves the advert null; hasError tells the two forms apart.
     */
    public EventAdUpdated(int errorResponseCode) {
        super(errorResponseCode);
    }

    public AdvertDetail getAdvertDetail() {
        return mAdvertDetail;
    }
}
