/*
 * Builds the HoustonSDK remote-config client and copies its values into static fields of Constants
 * and into DataManager, so the rest of the app reads plain statics. providesHoustonSDK runs
 * updateLocalConfigs once right after construction, then again from the listener when the SDK
 * reports that it started or that its config changed. updateLocalConfigs fans out to one updater
 * per feature area, each reading keys with a fallback. The sync subject lets callers learn whether
 * the start succeeded.
 */
package com.oblera.android.rocket.houston;

import android.app.Application;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import com.oblera.android.houstonsdk.HoustonListener;
import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.houstonsdk.model.Configs;
import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.analytics.AnalyticsAgent;
import com.oblera.android.rocket.features.data.DataManager;

import java.util.List;

public class HoustonModule {

    protected final Application application;
    /**
     * BehaviorSubject with no initial value: subscribers get nothing until the SDK reports start
     * or failure, then receive the latest result on subscribe and every later one. Listeners of
     * every SDK this module builds push into this one subject.
     */
    private final BehaviorSubject<Boolean> houstonSyncObservable = BehaviorSubject.create();
    /**
     * Fallback for the buyer map default radius when the remote key is absent; it feeds the
     * Constants field of the same name.
     */
    private static final int BUYER_MAP_DEFAULT_RADIUS = 5;

    public HoustonModule(Application application) {
        this.application = application;
    }

    /**
     * Wraps the given SDK in a new HoustonValues on each call.
     */
    public HoustonValues provideHoustonAgent(HoustonSDK houstonSDK) {
        return new HoustonValues(houstonSDK);
    }

    /**
     * Calls run in this order: field limits, app version, discovery, advertising, auto-category,
     * location, messaging, popular categories. An exception in one, such as a parse error in app
     * version, skips the later ones for that pass.
     */
    private static void updateLocalConfigs(HoustonSDK houstonSDK) {
        updateFieldsVerificationValues(houstonSDK);
        updateAppVersionValues(houstonSDK);
        updateDiscoveryValues(houstonSDK);
        updateAdvertisingValues(houstonSDK);
        updateAutoCategoryValues(houstonSDK);
        updateLocationValues(houstonSDK);
        updateMessagingValues(houstonSDK);
        updatePopularCategoriesValues(houstonSDK);
    }

    /**
     * Each key falls back to the field's current value, so a missing key keeps the last known
     * setting instead of resetting it. Positions are ints, while ad sizes and targeting values are
     * strings copied as given.
     */
    private static void updateAdvertisingValues(HoustonSDK houstonSDK) {
        Constants.advertisingEnabled = houstonSDK.getBoolean("advertising.enabled", Constants.advertisingEnabled);
        Constants.advertisingAdViewDisplayBoxEnabled = houstonSDK.getBoolean("advertising.adview.box.enabled", Constants.advertisingAdViewDisplayBoxEnabled);
        Constants.advertisingAdViewTextLinkEnabled = houstonSDK.getBoolean("advertising.adview.textlink.enabled", Constants.advertisingAdViewTextLinkEnabled);
        Constants.advertisingAdViewTextLinkOneEnabled = houstonSDK.getBoolean("advertising.adview.textlink.one.enabled", Constants.advertisingAdViewTextLinkOneEnabled);
        Constants.advertisingAdViewTextLinkTwoEnabled = houstonSDK.getBoolean("advertising.adview.textlink.two.enabled", Constants.advertisingAdViewTextLinkTwoEnabled);
        Constants.advertisingAdViewTextLinkThreeEnabled = houstonSDK.getBoolean("advertising.adview.textlink.three.enabled", Constants.advertisingAdViewTextLinkThreeEnabled);
        Constants.advertisingAdViewTextLinkFourEnabled = houstonSDK.getBoolean("advertising.adview.textlink.four.enabled", Constants.advertisingAdViewTextLinkFourEnabled);
        Constants.advertisingAdViewTextLinkFiveEnabled = houstonSDK.getBoolean("advertising.adview.textlink.five.enabled", Constants.advertisingAdViewTextLinkFiveEnabled);
        Constants.advertisingListingDisplayInListEnabled = houstonSDK.getBoolean("advertising.listing.inlist.enabled", Constants.advertisingListingDisplayInListEnabled);
        Constants.advertisingAfsEnabled = houstonSDK.getBoolean("advertising.afs.enabled", Constants.advertisingAfsEnabled);
        Constants.advertisingAppNexusInListOneEnabled = houstonSDK.getBoolean("advertising.listing.inlist.one.enabled", Constants.advertisingAppNexusInListOneEnabled);
        Constants.advertisingAppNexusInListTwoEnabled = houstonSDK.getBoolean("advertising.listing.inlist.two.enabled", Constants.advertisingAppNexusInListTwoEnabled);
        Constants.advertisingAppNexusInListThreeEnabled = houstonSDK.getBoolean("advertising.listing.inlist.three.enabled", Constants.advertisingAppNexusInListThreeEnabled);

        Constants.advertisingAppNexusInListOnePosition = houstonSDK.getInt("advertising.listing.inlist.one.position", Constants.advertisingAppNexusInListOnePosition);
        Constants.advertisingAppNexusInListTwoPosition = houstonSDK.getInt("advertising.listing.inlist.two.position", Constants.advertisingAppNexusInListTwoPosition);
        Constants.advertisingAppNexusInListThreePosition = houstonSDK.getInt("advertising.listing.inlist.three.position", Constants.advertisingAppNexusInListThreePosition);

        Constants.advertisingAdViewBoxSizesPhone = houstonSDK.getString("advertising.adview.box.sizes.phone", Constants.advertisingAdViewBoxSizesPhone);
        Constants.advertisingListingInListOneSizesPhone = houstonSDK.getString("advertising.listing.inlist.one.sizes.phone", Constants.advertisingListingInListOneSizesPhone);
        Constants.advertisingListingInListTwoSizesPhone = houstonSDK.getString("advertising.listing.inlist.two.sizes.phone", Constants.advertisingListingInListTwoSizesPhone);
        Constants.advertisingListingInListThreeSizesPhone = houstonSDK.getString("advertising.listing.inlist.three.sizes.phone", Constants.advertisingListingInListThreeSizesPhone);

        Constants.advertisingHoustonCountryCodeForAppNexus = houstonSDK.getString("advertising.countrycode", Constants.advertisingHoustonCountryCodeForAppNexus);
        Constants.advertisingHoustonSiteNameForAppNexus = houstonSDK.getString("advertising.sitename", Constants.advertisingHoustonSiteNameForAppNexus);
        Constants.advertisingHoustonMasterCategoriesForAppNexus = houstonSDK.getString("advertising.parentcategories", Constants.advertisingHoustonMasterCategoriesForAppNexus);

    }

    /**
     * These fall back to fixed literals, so a missing key resets the limit on every pass. For
     * example, without listing.title.maxLength the title limit becomes 140 even if an earlier pass
     * set it to 200.
     */
    private static void updateFieldsVerificationValues(HoustonSDK houstonSDK) {
        Constants.DESC_MAX_LENGTH = houstonSDK.getInt("listing.description.maxLength", 1000);
        Constants.PRICE_MAX_LENGTH = houstonSDK.getInt("listing.price.maxLength", 20);
        Constants.TITLE_MAX_LENGTH = houstonSDK.getInt("listing.title.maxLength", 140);
    }

    private static void updateAppVersionValues(HoustonSDK houstonSDK) {

        // Versions arrive as strings and are parsed here. An absent key yields "-1", which parses
        // to -1, while a non-numeric value makes Integer.parseInt throw NumberFormatException out
        // of updateLocalConfigs.
        Constants.appVersionRequired = Integer.parseInt(houstonSDK.getString("app.version.required", "-1"));
        Constants.appVersionRecommended = Integer.parseInt(houstonSDK.getString("app.version.recommended", "-1"));
    }

    private static void updateDiscoveryValues(HoustonSDK houstonSDK) {
        Constants.USER_PREFERENCES_CATEGORIES_ENABLED = houstonSDK.getBoolean("user.preferences.categories.enabled", false);
        Constants.AD_SEARCH_RESULTS_PAGE_LENGTH = houstonSDK.getInt("pagination.length", 20);
        Constants.relevanceFeedEnabled = houstonSDK.getBoolean("relevancefeed.enabled", false);
    }

    private static void updateAutoCategoryValues(HoustonSDK houstonSDK) {
        Constants.AUTO_CATEGORY_IMAGE_RECOGNITION_ENABLED = houstonSDK.getBoolean("imagerecognition.autocategory.enabled", false);
        // The result of getObject is cast to Double, so a value of another type, such as an
        // Integer, throws ClassCastException. The fallbacks are 0.55 and 1.2.
        Constants.AUTO_CATEGORY_IMAGE_RECOGNITION_MINIMUM_PROBABILITY = (Double) houstonSDK.getObject("imagerecognition.autocategory.probability.minimum", 0.55D);
        Constants.AUTO_CATEGORY_IMAGE_RECOGNITION_MULTIPLYING_COEFFICIENT = (Double) houstonSDK.getObject("imagerecognition.autocategory.mainimage.multiplying.coefficient", 1.2D);
    }

    private static void updateLocationValues(HoustonSDK houstonSDK) {
        Constants.LOCATION_ENABLED = houstonSDK.getBoolean("listing.location.enabled", false);
        Constants.SHOW_LOCATION_PRIMER_ON_STARTUP = houstonSDK.getBoolean("location.priming.launch.enabled", true);
        Constants.mapCircleRadiusInKilometres = houstonSDK.getInt("map.circle.radius.km", 1);
        // Both sub-updaters run after the general location flags.
        updatePostListingLocationValues(houstonSDK);
        updateDiscoveryLocationValues(houstonSDK);
    }

    private static void updatePostListingLocationValues(HoustonSDK houstonSDK) {
        Object mapPinLocation = houstonSDK.getObject("map.pin.location.default", null);
        if (mapPinLocation != null) {
            // Parsed only when the key is present; otherwise the default pin keeps its previous
            // coordinates and address.
            LocationConfig mapPinConfig = LocationConfig.fromJson(mapPinLocation);
            Constants.MAP_PIN_LATITUDE_DEFAULT = mapPinConfig.getLat();
            Constants.MAP_PIN_LONGITUDE_DEFAULT = mapPinConfig.getLon();
            Constants.MAP_PIN_ADDRESS_DEFAULT = mapPinConfig.getLabel();
        }
    }

    private static void updatePopularCategoriesValues(HoustonSDK houstonSDK) {
        Object object = houstonSDK.getObject("app.categories.popular", null);
        if (object != null) {
            // Popular categories go to DataManager instead of Constants and are replaced only when
            // the key is present.
            DataManager.setPopularCategories(PopularCategoriesParser.fromJson(object));
        }
    }

    private static void updateDiscoveryLocationValues(HoustonSDK houstonSDK) {
        Constants.REGIONS_ENABLED = houstonSDK.getBoolean("region.filter.enabled", false);
        // Passes null as the fallback, unlike the advertising keys, which fall back to the current
        // value.
        Constants.DEFAULT_REGION = houstonSDK.getString("region.default", null);

        Object mapPinLocation = houstonSDK.getObject("search.map.filter.default.location", null);
        if (mapPinLocation != null) {
            LocationConfig mapPinConfig = LocationConfig.fromJson(mapPinLocation);
            Constants.searchMapFilterDefaultLatitude = mapPinConfig.getLat();
            Constants.searchMapFilterDefaultLongitude = mapPinConfig.getLon();
        }

        // Raw cast to List with a null fallback. Element types are not checked here, so a wrong
        // element type surfaces only when a reader uses the list.
        Constants.BUYER_MAP_RADIUS_VALUES = (List) houstonSDK.getObject("map.filter.slider.radius", null);
        Constants.BUYER_MAP_DEFAULT_RADIUS = houstonSDK.getInt("map.filter.slider.radius.default", BUYER_MAP_DEFAULT_RADIUS);
        Constants.BUYER_LOCATION_ENABLED = houstonSDK.getBoolean("map.filter.enabled", false);
        Constants.sortByDistanceEnabled = houstonSDK.getBoolean("distance.sorting.enabled", false);
    }

    private static void updateMessagingValues(HoustonSDK houstonSDK) {
        // Messaging defaults to on when the key is missing, whereas several other flags here
        // default to off.
        Constants.MESSAGING_ENABLED = houstonSDK.getBoolean("enable.messaging", true);
    }

    public HoustonSDK providesHoustonSDK(AnalyticsAgent analyticsAgent) {
        // Built with a fresh Configs object, the app-agent header value and the analytics tracker;
        // the server URL comes from build configuration.
        HoustonSDK houstonSDK = new HoustonSDK(
                com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL, Constants.HEADER_X_APP_AGENT_VALUE, application,
                new Configs(), analyticsAgent.getTrackerAgent());

        timber.log.Timber.d("HoustonModule mHoustonSDK = %s, url = %s", houstonSDK.toString(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL);

        // The first pass runs before any listener exists, filling Constants from whatever the SDK
        // can return at construction, or from the fallbacks.
        updateLocalConfigs(houstonSDK);

        // The listener closes over this SDK instance. A successful start refreshes Constants
        // before emitting true, so subscribers reacting to true see updated values. A start error
        // emits false without touching Constants. Later config changes refresh Constants but emit
        // nothing.
        houstonSDK.setListener(new HoustonListener() {
            @Override
            public void onStarted() {
                updateLocalConfigs(houstonSDK);
                houstonSyncObservable.onNext(true);
            }

            @Override
            public void onStartError() {
                houstonSyncObservable.onNext(false);
            }

            @Override
            public void onConfigChanged() {
                updateLocalConfigs(houstonSDK);
            }
        });

        return houstonSDK;
    }

    /**
     * Typed as Observable, so callers see only the subscribe side of the subject.
     */
    public Observable<Boolean> provideHoustonSyncObservable() { return houstonSyncObservable; }

}
