/*
 * Event carrying one page of adverts with its paging data: whether more exist, the end cursor, the
 * total count, tracking info, and whether the page belongs to a new search.
 */
package com.oblera.android.rocket.eventbus;

import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo;

import java.util.List;

public class EventAdsLoaded extends EventSupportingErrors {

    private List<AdvertDetail> mAds;
    private TrackingInfo mTrackingInfo;
    private boolean mHasNext;
    private String mEndCursor;
    private int mTotalCount;
    private boolean mNewSearch;

    public EventAdsLoaded(List<AdvertDetail> ads, boolean hasNext, String endCursor, int totalCount, boolean newSearch, TrackingInfo trackingInfo) {
        super();
        this.mAds = ads;
        this.mHasNext = hasNext;
        this.mEndCursor = endCursor;
        this.mTotalCount = totalCount;
        this.mNewSearch = newSearch;
        this.mTrackingInfo = trackingInfo;
    }

    /**
     * The error form keeps the new-search flag so subscribers can tell which kind of request
     * failed. The list, cursor and tracking info stay null, hasNext false and the count 0.
     */
    public EventAdsLoaded(int code, boolean newSearch) {
        super(code);
        this.mNewSearch = newSearch;
    }

    public List<AdvertDetail> getAds() {
        return mAds;
    }

    public boolean hasNext() {
        return mHasNext;
    }

    public String getEndCursor() {
        return mEndCursor;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public boolean isNewSearch() {
        return mNewSearch;
    }

    public TrackingInfo getTrackingInfo() {
        return mTrackingInfo;
    }
}
