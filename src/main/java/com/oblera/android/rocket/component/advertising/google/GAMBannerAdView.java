/*
 * Wraps a Google Ad Manager PublisherAdView as a BannerAdView. The constructor creates the view
 * and attaches a listener that forwards click, load and failure events to optional callbacks.
 * loadAd builds a PublisherAdRequest from AdParams, adding a correlator extra, the user location
 * and the custom targeting from GAMKeyValueMaker, and then sets sizes and unit id on the view and
 * starts the load. The host must forward its onPause, onResume and onDestroy to the matching
 * methods, which pass them on to the view.
 */
package com.oblera.android.rocket.component.advertising.google;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.oblera.android.rocket.component.advertising.core.AdParams;
import com.oblera.android.rocket.component.advertising.core.BannerAdView;
import com.oblera.android.rocket.component.advertising.core.BannerSizeListMaker;
import com.oblera.android.rocket.component.advertising.core.UserLocation;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GAMBannerAdView implements BannerAdView {

    /**
     * Holds the same string that loadAd uses as the extras key for the correlator.
     */
    public static final String CORRELATOR_KEY = "correlator";

    public static final Companion Companion = new Companion();

    public final PublisherAdView adView;

    /**
     * The callbacks may be null; the listener checks each one before invoking it.
     */
    public final Function0<Unit> onAdClicked;

    public final Function0<Unit> onAdLoaded;

    public final Function1<Integer, Unit> onAdFailedToLoad;

    public GAMBannerAdView(Context context, Function0<Unit> onAdClicked, Function0<Unit> onAdLoaded, Function1<? super Integer, Unit> onAdFailedToLoad) {
        super();
        this.onAdClicked = onAdClicked;
        this.onAdLoaded = onAdLoaded;
        // Narrowing the wildcard holds because a function accepting any supertype of Integer also
        // accepts an Integer.
        this.onAdFailedToLoad = (Function1<Integer, Unit>) onAdFailedToLoad;
        final PublisherAdView banner = new PublisherAdView(context);
        // The listener reads the callback fields through the outer instance each time an event
        // fires.
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Function0<Unit> clickedCallback = GAMBannerAdView.this.onAdClicked;
                if (clickedCallback != null) {
                    clickedCallback.invoke();
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Function1<Integer, Unit> failedCallback = GAMBannerAdView.this.onAdFailedToLoad;
                if (failedCallback != null) {
                    failedCallback.invoke(errorCode);
                }

                // A failed load hides the banner so that no empty slot stays in the layout,
                // matching the else branch of loadAd.
                banner.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Function0<Unit> loadedCallback = GAMBannerAdView.this.onAdLoaded;
                if (loadedCallback != null) {
                    loadedCallback.invoke();
                }

            }
        });
        adView = banner;
    }

    @Override
    public View getView() {
        return this.adView;
    }

    @Override
    public void loadAd(AdParams adParams) {
        if(adParams == null) {
            throw new IllegalArgumentException("adParams cannot be null");
        }

        AdSize[] bannerSizes = BannerSizeListMaker.INSTANCE.makeBannerSizesArray(adParams.getBannerSizes());
        // A request goes out only when the unit id is not blank and at least one size was
        // produced; otherwise the view is hidden and nothing is loaded.
        if(!StringsKt.isBlank(adParams.getAdUnitId()) && bannerSizes.length != 0) {
            PublisherAdRequest.Builder requestBuilder = new PublisherAdRequest.Builder();
            CharSequence correlatorId = adParams.getCorrelatorId();
            boolean correlatorMissing;
            // A null or zero-length correlator adds no extras bundle at all.
            if(correlatorId != null && correlatorId.length() != 0) {
                correlatorMissing = false;
            } else {
                correlatorMissing = true;
            }

            if(!correlatorMissing) {
                Bundle extras = new Bundle();
                extras.putString("correlator", adParams.getCorrelatorId());
                requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }

            UserLocation userLocation = adParams.getUserLocation();
            // The location is set only when both latitude and longitude are present; one
            // coordinate alone is ignored.
            if ((userLocation != null ? userLocation.getLatitude() : null) != null
                    && adParams.getUserLocation().getLongitude() != null) {
                Location location = new Location("");
                location.setLatitude(adParams.getUserLocation().getLatitude());
                location.setLongitude(adParams.getUserLocation().getLongitude());
                requestBuilder.setLocation(location);
            }

            GAMKeyValueMaker keyValueMaker = new GAMKeyValueMaker();
            // The single-value pairs and then the multi-value pairs are added to the same builder.
            for (Map.Entry<String, String> entry : keyValueMaker.getCustomKeywords(adParams).entrySet()) {
                requestBuilder.addCustomTargeting(entry.getKey(), entry.getValue());
            }

            for (Map.Entry<String, List<String>> entry : keyValueMaker.getCustomKeywordsMultimap(adParams).entrySet()) {
                requestBuilder.addCustomTargeting(entry.getKey(), entry.getValue());
            }

            // The sizes and unit id are set on the view before loadAd, because the view uses them
            // for the request it sends.
            adView.setAdSizes(Arrays.copyOf(bannerSizes, bannerSizes.length));
            adView.setAdUnitId(adParams.getAdUnitId());
            adView.loadAd(requestBuilder.build());
        } else {
            adView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        this.adView.destroy();
    }

    @Override
    public void onPause() {
        this.adView.pause();
    }

    @Override
    public void onResume() {
        this.adView.resume();
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
