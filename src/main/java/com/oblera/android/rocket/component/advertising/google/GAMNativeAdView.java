/*
 * Shows one Google Mobile Ads native ad inside an AdCard built in the constructor. loadAd builds a
 * PublisherAdRequest from AdParams, with optional location, targeting from GAMKeyValueMaker and a
 * correlator extra. It then starts an AdLoader whose callbacks write either the ad's headline,
 * body and first image, or a placeholder with a fallback click handler, onto that same card. The
 * context, card, placeholder texts and click callback are fixed fields shared by those callbacks.
 * getView hands the card to the host, and onDestroy swaps in a loader that ignores image requests.
 */
package com.oblera.android.rocket.component.advertising.google;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.oblera.android.rocket.component.advertising.R;
import com.oblera.android.rocket.component.advertising.core.AdParams;
import com.oblera.android.rocket.component.advertising.core.NativeAdView;
import com.oblera.android.rocket.component.advertising.core.UserLocation;
import com.oblera.android.rocket.northstarui.ImageLoader;
import com.oblera.android.rocket.northstarui.components.adcard.AdCard;
import com.oblera.android.rocket.northstarui.components.adcard.AdCardState;
import com.oblera.android.rocket.northstarui.components.adcard.CardListener;
import com.oblera.android.rocket.yams.GlideApp;
import com.oblera.android.rocket.yams.GlideRequests;
import com.oblera.android.rocket.yams.YamsUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class GAMNativeAdView implements NativeAdView {
    /**
     * Key of the string put into the AdMobAdapter network extras bundle when a correlator id is
     * present.
     */
    public static final String CORRELATOR_KEY = "correlator";

    public static final Companion Companion = new Companion(null);
    /**
     * Used for resources, for the AdLoader and for image loading; images load only when this is an
     * Activity that is not destroyed.
     */
    public final Context context;
    /**
     * May be null, because the default-argument constructor can pass null; it is invoked only from
     * the click listener set after a failed load.
     */
    public final Function0<Unit> onNativeAdClickWhenAdFailedToLoad;
    public final AdCard adCard;

    /**
     * Read once in the constructor and shown only when a load fails: the header goes in the price
     * slot and the body in the short-title slot.
     */
    public final String placeholderHeader;
    public final String placeholderBody;

    @Override
    public void loadAd(AdParams adParams) {
        // When StringsKt.isBlank holds for the ad unit id, no request is made and the card keeps its
        // construction-time placeholder.
        if (!StringsKt.isBlank(adParams.getAdUnitId())) {
            PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
            UserLocation userLocation = adParams.getUserLocation();
            // The ternary guards only the first read; the later getUserLocation() calls rely on
            // that check having found a location. A location is set only when both latitude and
            // longitude are present.
            if ((userLocation != null ? userLocation.getLatitude() : null) != null && adParams.getUserLocation().getLongitude() != null) {
                Location location = new Location("");
                location.setLatitude(adParams.getUserLocation().getLatitude().doubleValue());
                location.setLongitude(adParams.getUserLocation().getLongitude().doubleValue());
                adRequestBuilder.setLocation(location);
            }
            GAMKeyValueMaker gAMKeyValueMaker = new GAMKeyValueMaker();
            // Single-value targeting goes in first, then list targeting; both maps come from the
            // same AdParams, with keys already cut to 20 characters.
            for (Map.Entry<String, String> keyword : gAMKeyValueMaker.getCustomKeywords(adParams).entrySet()) {
                adRequestBuilder.addCustomTargeting(keyword.getKey(), keyword.getValue());
            }
            for (Map.Entry<String, List<String>> keywords : gAMKeyValueMaker.getCustomKeywordsMultimap(adParams).entrySet()) {
                adRequestBuilder.addCustomTargeting(keywords.getKey(), keywords.getValue());
            }
            String correlatorId = adParams.getCorrelatorId();
            // A null id and an empty string both skip the extras bundle, so no correlator is sent.
            if (!(correlatorId == null || correlatorId.length() == 0)) {
                Bundle extras = new Bundle();
                extras.putString(CORRELATOR_KEY, adParams.getCorrelatorId());
                adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            PublisherAdRequest adRequest = adRequestBuilder.build();
            Context context = this.context;
            String adUnitId = adParams.getAdUnitId();
            // Throws NullPointerException with this message before any loader is created if the
            // context is null.
            Preconditions.checkNotNull(context, "context cannot be null");
            com.google.android.gms.ads.AdLoader.Builder adLoaderBuilder = new com.google.android.gms.ads.AdLoader.Builder(context, adUnitId);
            // The failure and success listeners are both registered before build(); each runs
            // later, once the load ends.
            adLoaderBuilder.withAdListener(new AdListener() {
                    // Shows a placeholder card that forwards clicks to the fallback callback
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        adCard.setPrice(placeholderHeader);
                        adCard.setShortTitle(placeholderBody);
                        Uri uri = new Uri.Builder().scheme("android.resource")
                                .authority(context.getResources().getResourcePackageName(R.drawable.native_ad_placeholder))
                                .appendPath(context.getResources().getResourceTypeName(R.drawable.native_ad_placeholder))
                                .appendPath(context.getResources().getResourceEntryName(R.drawable.native_ad_placeholder))
                                .build();
                        adCard.setAdImage(uri);
                        adCard.setState(AdCardState.LOADING);
                        adCard.setState(AdCardState.NORMAL);
                        // The fallback click handler is installed only on this failure path; a
                        // loaded ad gets no listener here.
                        adCard.setOnClickListener(new CardListener.OnAdCardClickListener() {
                            @Override
                            public final void onClick(View view) {
                                Function0<Unit> onClick = getOnNativeAdClickWhenAdFailedToLoad();
                                if (onClick != null) {
                                    onClick.invoke();
                                }
                            }
                        });
                    }
                });
            adLoaderBuilder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The ad is attached to a view only when the host has placed the card
                        // directly inside a UnifiedNativeAdView. Otherwise its text and image are
                        // still copied onto the card, but setNativeAd is never called.
                        ViewParent parent = adCard.getParent();
                        UnifiedNativeAdView nativeAdView = parent instanceof UnifiedNativeAdView ? (UnifiedNativeAdView) parent : null;
                        if (nativeAdView != null) {
                            // Maps the card's price view to the headline, its short-title view to
                            // the body and its image view to the image, matching the setters
                            // called below.
                            nativeAdView.setHeadlineView(adCard.getPriceView());
                            nativeAdView.setBodyView(adCard.getShortTitleView());
                            nativeAdView.setImageView(adCard.getAdImageView());
                            nativeAdView.setNativeAd(unifiedNativeAd);
                        }
                        String headline;
                        headline = unifiedNativeAd.getHeadline();
                        adCard.setPrice(headline);
                        String body = null;
                        body = unifiedNativeAd.getBody();
                        adCard.setShortTitle(body);
                        // Only the first image is used; a null list, an empty list or a null URI
                        // leaves the card's image and state unchanged.
                        List<com.google.android.gms.ads.formats.NativeAd.Image> images = unifiedNativeAd.getImages();
                        if (images != null) {
                            com.google.android.gms.ads.formats.NativeAd.Image image = CollectionsKt.firstOrNull(images);
                            if (image != null) {
                                Uri imageUri = image.getUri();
                                if (imageUri != null) {
                                    adCard.setAdImage(imageUri);
                                    adCard.setState(AdCardState.LOADING);
                                    adCard.setState(AdCardState.NORMAL);
                                }
                            }
                        }
                    }
                });
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
            adLoaderBuilder.withNativeAdOptions(nativeAdOptions);
            com.google.android.gms.ads.AdLoader adLoader = null;
            adLoader = adLoaderBuilder.build();
            // Starts the request; the listeners above run asynchronously, possibly after
            // onDestroy.
            adLoader.loadAd(adRequest);
        }
    }

    @Override
    public View getView() {
        return this.adCard;
    }

    @Override
    public void onDestroy() {
        // Image requests the card makes after this go to NoOpImageLoaderClient, whose loadImage
        // does nothing, including requests from ad callbacks still pending.
        this.adCard.setImageLoader(NoOpImageLoaderClient.INSTANCE);
    }

    public final Function0<Unit> getOnNativeAdClickWhenAdFailedToLoad() {
        return this.onNativeAdClickWhenAdFailedToLoad;
    }

    public GAMNativeAdView(Context context, Function0<Unit> onNativeAdClickWhenAdFailedToLoad) {
        super();
        this.context = context;
        this.onNativeAdClickWhenAdFailedToLoad = onNativeAdClickWhenAdFailedToLoad;
        // Placeholder strings are resolved once here and kept for the life of the view.
        String placeholder = this.context.getString(R.string.native_placeholder_title);
        this.placeholderHeader = placeholder;
        placeholder = this.context.getString(R.string.native_placeholder_body);
        this.placeholderBody = placeholder;
        AdCard adCard = new AdCard.Builder(this.context).setPrice(this.context.getString(R.string.advertising_native_placeholder)).setBadgeText(this.context.getString(R.string.advertising_label)).setBadgeTextColor(17170443).setBadgeBackgroundColor(com.oblera.android.rocket.component.advertising.R.color.advertising_native_badge_color).withDefaults().setImageLoader(new ImageLoader.Client() {
            @Override
            public final void loadImage(ImageView imageView, Uri uri, int numletter, ImageLoader.Callback callback) {
                // Requests are dropped when the context is not an Activity or the Activity is
                // destroyed, since Glide is started with that Activity.
                Activity activity = GAMNativeAdView.this.context instanceof Activity ? (Activity) GAMNativeAdView.this.context : null;
                if (activity != null && !activity.isDestroyed()) {
                    Activity activity2 = (Activity) GAMNativeAdView.this.context;
                    // The adcard_image_radius dimension is converted to pixels and passed to
                    // YamsUtils.loadImage with the URI string and the caller's callback.
                    int dimensionPixelSize = activity2.getResources().getDimensionPixelSize(com.oblera.android.rocket.component.advertising.R.dimen.adcard_image_radius);
                    YamsUtils yamsUtils = YamsUtils.INSTANCE;
                    GlideRequests glideRequests = GlideApp.with((Activity) GAMNativeAdView.this.context);
                    String url = uri.toString();
                    yamsUtils.loadImage(glideRequests, url, imageView, dimensionPixelSize, callback);
                }
            }
        }).show(true).load(false).build();
        this.adCard = adCard;
    }

    /**
     * Default-argument constructor: when the bit with value 2 is set in mask, the passed callback
     * is ignored and null is used instead.
     */
    public GAMNativeAdView(Context context, Function0 onNativeAdClickWhenAdFailedToLoad, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : onNativeAdClickWhenAdFailedToLoad);
    }

    /**
     * Holds no state or members beyond its constructors; the DefaultConstructorMarker overload
     * only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
