/*
 * Wraps a text search ad in a LinearLayout that fills its parent's width, wraps its content
 * height, and is handed out through getView. loadAd checks the query of an AdParams, turns it into
 * a SearchAdRequest and starts a SearchAdController. That controller's listener either hides the
 * container when loading fails, or replaces the container's children with a fresh ad view and
 * shows it when loading succeeds. Both outcomes are posted to the main looper, so the container is
 * only changed on the main thread. onDestroy empties the container, and onResume and onPause do
 * nothing.
 */
package com.oblera.android.rocket.component.advertising.google;

import com.google.android.gms.ads.afsn.SearchAdController;
import com.google.android.gms.ads.afsn.search.SearchAdOptions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.oblera.android.rocket.component.advertising.core.AdParams;
import com.oblera.android.rocket.component.advertising.core.SearchBannerAdView;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleTextSearchBannerAdView implements SearchBannerAdView {
    public final Context context;
    public final LinearLayout container;
    /**
     * Reassigned by each loadAd call that gets past the query checks, so the newest controller
     * replaces any earlier one; earlier listeners keep using the controller they were built with.
     */
    public SearchAdController adController;

    public GoogleTextSearchBannerAdView(Context context) {
        // A null context throws with the parameter name before any view is created.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        this.context = context;
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.container = linearLayout;
    }

    @Override
    public View getView() {
        return this.container;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Removes only the ad view; the container and adController stay in place.
        this.container.removeAllViews();
    }

    @Override
    public void loadAd(AdParams adParams) {
        // A null adParams reaches the Intrinsics.checkParameterIsNotNull call at the end and
        // throws. A null query, or one for which StringsKt.isBlank is true, returns without
        // building a controller or sending a request.
        if (adParams != null) {
            SearchAdController controller;
            String query = adParams.getQuery();
            boolean blank = false;
            if (query == null || StringsKt.isBlank(query)) {
                blank = true;
            }
            if (!blank && StringsKt.isBlank("")) {
                blank = true;
            }
            if (!blank) {
                String query2 = adParams.getQuery();
                com.google.android.gms.ads.afsn.search.SearchAdRequest adRequest = new com.google.android.gms.ads.afsn.search.SearchAdRequest.Builder().setQuery(query2).build();
                // The built request is checked for null here, so a null request throws before it
                // can reach loadAds.
                Intrinsics.checkExpressionValueIsNotNull(adRequest, "SearchAdRequest.Builder(\u2026                 .build()");
                // Each call replaces adController. The callbacks use the controller built with
                // them, held in own.
                final SearchAdController[] own = new SearchAdController[1];
                this.adController = new SearchAdController(this.context, "", "", new SearchAdOptions(false, 1, 0, "device_android", "high", false, null, null), new com.google.android.gms.ads.afsn.AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // The slot is hidden and takes no layout space.
                        super.onAdFailedToLoad(errorCode);
                        // Views are only touched on the main thread
                        new Handler(Looper.getMainLooper()).post(() -> GoogleTextSearchBannerAdView.this.container.setVisibility(View.GONE));
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // own[0] is assigned before loadAds is called, so callbacks from that
                            // request find it set.
                            View view = own[0].createAdView();
                            // Clearing old children first leaves exactly one ad view in the
                            // container, even after several successful loads.
                            GoogleTextSearchBannerAdView.this.container.removeAllViews();
                            GoogleTextSearchBannerAdView.this.container.addView(view);
                            // Reverses a GONE left by an earlier failed load.
                            GoogleTextSearchBannerAdView.this.container.setVisibility(View.VISIBLE);
                            // The listener's identity serves as the key of the ad shown in the view
                            own[0].populateAdView(view, this.toString());
                        });
                    }
                });
                controller = this.adController;
                own[0] = controller;
                if (controller != null) {
                    controller.loadAds(adRequest);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adController");
                    throw null;
                }
            }
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "adParams");
        throw null;
    }
}
