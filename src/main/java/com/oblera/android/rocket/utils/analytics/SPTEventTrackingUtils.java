/*
 * Converts loosely typed parameter maps into tracking SDK schema objects and logs them as view,
 * click, listing, confirmation and form events. Identifiers are built by putting the caller's
 * prefix in front of a fixed name such as "ClassifiedAd" or "Listing". Ad-based events share
 * createClassifiedAdForTracking, which reads values through safeGetParam so that missing keys
 * become empty strings. All methods are static and keep no state.
 */
package com.oblera.android.rocket.utils.analytics;

import android.text.TextUtils;

import com.oblera.spt.tracking.sdk.SPTEventTracker;
import com.oblera.spt.tracking.sdk.schema.EventType;
import com.oblera.spt.tracking.sdk.schema.events.EngagementEvent;
import com.oblera.spt.tracking.sdk.schema.events.TrackerEvent;
import com.oblera.spt.tracking.sdk.schema.objects.ClassifiedAd;
import com.oblera.spt.tracking.sdk.schema.objects.Listing;
import com.oblera.spt.tracking.sdk.schema.objects.ListingFilter;
import com.oblera.spt.tracking.sdk.schema.objects.Organization;
import com.oblera.spt.tracking.sdk.schema.objects.SchemaObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class SPTEventTrackingUtils {

    private static final String EVENT_CONFIRMATION_AD_INSERTION = "Confirmation:AdInsertion";
    private static final String EVENT_CLASSIFIED_AD = "ClassifiedAd";
    private static final String EMPTY_STRING = "";
    private static final String PARAM_CREATE = "Create";
    private static final String PARAM_ERROR = "Error";
    private static final String PARAM_REASON = "reason";
    private static final String EVENT_FORM_AD_INSERTION = "Form:AdInsertion";
    private static final String EVENT_LISTING = "Listing";
    private static final String TRACKING_VENDOR = "acmemarket";


    static void logClassifiedAdView(String classifedAdPrefix, final Map<String, Object> params) {
        // Logs nothing unless the map holds a non-null adId.
        if (params != null && params.get("adId") != null) {

            final ClassifiedAd classifiedAd = createClassifiedAdForTracking(classifedAdPrefix, params);

            // The SDK's builder prepares a VIEW event, and the ad is attached as its object before
            // logging.
            TrackerEvent viewEvent = SPTEventTracker.getEventBuilder().prepareTrackerEvent(EventType.VIEW);
            viewEvent.object = classifiedAd;
            SPTEventTracker.logEvent(viewEvent);
        }
    }

    static void logSearchEngagementClick(String classifedAdPrefix, final HashMap<String, Object> params) {
        if (params != null && params.get("adId") != null) {

            final ClassifiedAd classifiedAd = createClassifiedAdForTracking(classifedAdPrefix, params);

            // Logs a Click engagement with the ad as its object; the third argument is passed as
            // null.
            SPTEventTracker.logEngagementEvent(EngagementEvent.Action.Click, classifiedAd, null);
        }
    }

    /**
     * Maps tracking variables to a ClassifiedAd object
     *
     * @param params tracking parameters of the ad
     * @return ClassifiedAd object
     */
    private static ClassifiedAd createClassifiedAdForTracking(String classifedAdPrefix, final Map<String, Object> params) {

        // The id has the form prefix + "ClassifiedAd:" + adId, so prefix "app:" with adId 42 gives
        // "app:ClassifiedAd:42".
        final String adId = classifedAdPrefix + EVENT_CLASSIFIED_AD + ":" + safeGetParam(params, "adId");
        final String category = safeGetParam(params, "categoryId");
        final String itemName = safeGetParam(params, "adName");
        // The ad type, publisher type and empty items list are fixed here and do not depend on
        // params.
        final ClassifiedAd.AdType adType = ClassifiedAd.AdType.SELL;
        final ArrayList<SchemaObject> adItems = new ArrayList<>();
        final String price = safeGetParam(params, "price");
        // A missing or empty price becomes -1. Any other text must parse as a float or
        // Float.parseFloat throws NumberFormatException; for example, "12.5" gives 12.5f.
        final float parsedPrice = TextUtils.isEmpty(price) ? -1 : Float.parseFloat(price);
        final String currency = safeGetParam(params, "priceCurrency");
        final ClassifiedAd.PublisherType publisherType = ClassifiedAd.PublisherType.PRIVATE;

        final String vendor = TRACKING_VENDOR;
        final String externalId = safeGetParam(params, "publisherID");

        // The publisher pairs the fixed vendor with the publisherID param, which is "" if absent.
        final Organization publisher = new Organization(vendor, externalId);
        final String publicationDate = safeGetParam(params, "createdDate");
        final Map<String, Object> customFields = extractExtraProperties(params);

        final ClassifiedAd adobject = new ClassifiedAd(vendor, adId, category);
        adobject.title = itemName;
        adobject.adType = adType;
        adobject.items = adItems;
        adobject.price = parsedPrice;
        adobject.currency = currency;
        adobject.publisherType = publisherType;
        adobject.publisher = publisher;
        adobject.publicationDate = publicationDate;
        // The custom fields are copied into a new HashMap before being attached.
        adobject.customFields = new HashMap<>(customFields);

        return adobject;
    }

    /**
     * Copies seven known keys into renamed custom fields, for example "position" into "rank".
     * Absent keys are stored as "", so all seven fields are present.
     */
    private static Map<String, Object> extractExtraProperties(final Map<String, Object> params) {
        final Map<String, Object> customFields = new HashMap<>();
        customFields.put("rank", safeGetParam(params, "position"));
        customFields.put("transactionId", safeGetParam(params, "transactionId"));
        customFields.put("listName", safeGetParam(params, "listName"));
        customFields.put("recommenderId", safeGetParam(params, "recommenderId"));
        customFields.put("experimentId", safeGetParam(params, "experimentId"));
        customFields.put("variantId", safeGetParam(params, "variantId"));
        customFields.put("source", safeGetParam(params, "source"));
        return customFields;
    }

    /**
     * Returns the value's toString(), or "" when the key is missing or maps to null. The argument
     * named adId is just the key being looked up, and params must be non-null because get is
     * called on it directly.
     */
    private static String safeGetParam(final Map<String, Object> params, final String adId) {
        final Object param = params.get(adId);
        final String value = param == null ? EMPTY_STRING : param.toString();
        return value;
    }

    /**
     * A null map gives an empty query and category. Otherwise a missing key gives "" and a present
     * value is cast to String, so a non-String value throws ClassCastException. The whole map and
     * an empty ad list are passed on to the SDK.
     */
    public static void logListingView(String classifedAdPrefix, HashMap<String, Object> parameters) {
        String category = "";
        ListingFilter filter = new ListingFilter();
        filter.query = "";
        if (parameters != null) {
            filter.query = parameters.get("query") == null ? "" : (String) parameters.get("query");
            category = parameters.get("categoryId") == null ? "" : (String) parameters.get("categoryId");
        }
        SPTEventTracker.logListingView(Listing.ListingSubtype.LISTING, classifedAdPrefix + EVENT_LISTING, category, new
            ArrayList(), filter, parameters);
    }


    /**
     * parameters must be non-null. A missing adId is concatenated as the text "null", and
     * categoryId is cast to String. The confirmation carries a one-ad list and the state "Create".
     */
    static void logConfirmationView(String classifedAdPrefix, HashMap<String, Object> parameters) {
        ArrayList ads = new ArrayList<>();
        final ClassifiedAd adobject = new ClassifiedAd(TRACKING_VENDOR, classifedAdPrefix + EVENT_CLASSIFIED_AD + ":" + parameters.get
            ("adId"), (String) parameters.get("categoryId"));
        ads.add(adobject);
        SPTEventTracker.logConfirmationView(classifedAdPrefix + EVENT_CONFIRMATION_AD_INSERTION, EMPTY_STRING, PARAM_CREATE, ads, null);
    }


    /**
     * An insertion form view uses state "Create" and carries no extra data.
     */
    static void logFormViewInsert(String classifedAdPrefix) {
        logFormView(classifedAdPrefix, PARAM_CREATE, null);
    }

    /**
     * Only the "reason" entry of extraData is forwarded, as a string or "", under state "Error";
     * extraData must be non-null for safeGetParam.
     */
    static void logFormViewError(String classifedAdPrefix, HashMap<String, Object> extraData) {
        HashMap<String, Object> extra = new HashMap<>();
        extra.put(PARAM_REASON, safeGetParam(extraData, PARAM_REASON));
        logFormView(classifedAdPrefix, PARAM_ERROR, extra);
    }

    private static void logFormView(String classifedAdPrefix, String formState, HashMap<String, Object> extraData) {
        // The form's ad id is prefix + "ClassifiedAd" with no ad number, and its category is
        // empty.
        final ClassifiedAd adobject = new ClassifiedAd(TRACKING_VENDOR, classifedAdPrefix + EVENT_CLASSIFIED_AD, EMPTY_STRING);
        SPTEventTracker.logFormView(classifedAdPrefix + EVENT_FORM_AD_INSERTION, EMPTY_STRING, formState, adobject, extraData);
    }

}
