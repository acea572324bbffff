/*
 * Routes ads-loaded events from the app's event bus to subclass hooks. The constructor registers
 * the instance and close() unregisters it. Each event goes either to showError or to
 * handleAdsLoadedEvent, followed by prepareBanners when either banner flag is on.
 */
package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.eventbus.EventAdsLoaded;
import com.oblera.android.rocket.eventbus.RocketEventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdsListPresenter {

    // Banners
    private static final boolean ADVERTISING_LISTING_DISPLAY_BANNERS_ENABLED =
            Constants.advertisingEnabled && Constants.advertisingListingDisplayInListEnabled;

    /**
     * Both flags are read from Constants once, when the class loads.
     */
    private static final boolean ADVERTISING_AFS_BANNERS_ENABLED =
            Constants.advertisingEnabled && Constants.advertisingAfsEnabled;

    protected AdsListPresenter() {
        open();
    }

    public void open() {
        RocketEventBus.register(this);
    }

    public void close() {
        RocketEventBus.unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the subclass hooks may touch
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdsLoaded(EventAdsLoaded event) {
        // A non-zero error code takes the error path, so banners are prepared only after a
        // successful load.
        if (event.getError() != 0) {
            showError(event.getError(), event.isNewSearch());
        } else {
            handleAdsLoadedEvent(event);
            if (ADVERTISING_LISTING_DISPLAY_BANNERS_ENABLED || ADVERTISING_AFS_BANNERS_ENABLED) {
                prepareBanners();
            }
        }
    }

    protected abstract void showError(int error, boolean isNewSearch);
    protected abstract void prepareBanners();
    protected abstract void handleAdsLoadedEvent(EventAdsLoaded event);
}
