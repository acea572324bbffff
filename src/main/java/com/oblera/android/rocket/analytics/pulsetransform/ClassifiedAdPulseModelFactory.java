/*
 * Builds a ClassifiedAd tracking model from a loose map of pulse properties.
 * createModelForTracking reads each known key and turns a present value into a string with
 * toString, falling back to "" when the key is missing. It then fills the ad's price, publisher,
 * images, location and custom fields, and extractExtraProperties supplies the custom fields. One
 * INSTANCE serves all callers, since no field holds per-call state.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.ClassifiedAd;
import com.oblera.shared.events.schema.objects.PostalAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class ClassifiedAdPulseModelFactory
    implements PulseModelFactory<ClassifiedAd>
{
    public static final ClassifiedAdPulseModelFactory INSTANCE = new ClassifiedAdPulseModelFactory();

    /**
     * Collects eight listing-related keys into an ordered map for the ad's custom fields. Every
     * key is present in the result, and a missing or null input value becomes "". Only "position"
     * is renamed, to "rank"; the others keep their names. Example: {position=3, source="feed"}
     * yields rank="3", source="feed" and the six other keys mapped to "".
     */
    private final Map<String, Object> extractExtraProperties(Map<String, ? extends Object> map)
    {
        Pair[] pair = new Pair[8];
        Pair pair1;
        Object value = map.get("position");
        String s = "";
        if (value != null)
        {
            // toString stores numbers and other objects as text, so Integer 3 becomes "3".
            value = value.toString();
            if (value != null)
                s = (String)value;
        }
        pair1 = new Pair<>("rank", s);
        pair[0] = pair1;
        Pair pair2;
        value = map.get("transactionId");
        s = "";
        if (value != null)
        {
            value = value.toString();
            if(value != null)
                s = (String)value;
        }
        pair2 = new Pair<>("transactionId", s);
        pair[1] = pair2;
        Pair pair3;
        value = map.get("listName");
        s = "";
        if (value != null)
        {
            value = value.toString();
            if (value != null)
                s = (String)value;
        }
        pair3 = new Pair<>("listName", s);

        pair[2] = pair3;
        Pair pair4;
        value = map.get("recommenderId");
        s = "";
        if(value != null)
        {
            value = value.toString();
            if(value != null)
                s = (String)value;
        }
        pair4 = new Pair<>("recommenderId", s);

        pair[3] = pair4;
        Pair pair5;
        value = map.get("experimentId");
        s = "";
        if (value != null)
        {
            value = value.toString();
            if (value != null)
                s = (String)value;
        }
        pair5 = new Pair<>("experimentId", s);

        pair[4] = pair5;
        Pair pair6;
        value = map.get("variantId");
        s = "";
        if(value != null)
        {
            value = value.toString();
            if( value != null)
                s = (String)value;
        }
        pair6 = new Pair<>("variantId", s);

        pair[5] = pair6;
        Pair pair7;
        value = map.get("source");
        s = "";
        if(value != null)
        {
            value = value.toString();
            if(value != null)
            s = (String)value;
        }
        pair7 = new Pair<>("source", s);

        pair[6] = pair7;
        Pair pair8;
        value = map.get("shopId");
        s = "";
        if(value != null)
        {
            value = value.toString();
            if(value != null)
                s = (String)value;
        }
        pair8 = new Pair<>("shopId", s);

        pair[7] = pair8;
        // Kotlin's mapOf with several pairs keeps the pairs in insertion order; the eight keys are
        // distinct, so none is lost.
        return MapsKt.mapOf(pair);
    }

    @Override
    public ClassifiedAd createModelForTracking(String pulseClientId, String loginSystem, Map<String, ? extends Object> pulseProperties)
    {
        if (pulseClientId == null) {
            Intrinsics.checkParameterIsNotNull(null, "pulseClientId");
            throw null;
        }
        if (loginSystem == null) {
            Intrinsics.checkParameterIsNotNull(null, "loginSystem");
            throw null;
        }
        if (pulseProperties == null) {
            Intrinsics.checkParameterIsNotNull(null, "pulseProperties");
            throw null;
        }
        // Missing keys and null values give "" rather than null, so the ClassifiedAd constructor
        // and the string fields set below get empty text instead.
        Object objAdId = pulseProperties.get("adId");
        String adId = "";
        if(objAdId != null)
        {
            objAdId = objAdId.toString();
            if(objAdId != null)
            adId = (String)objAdId;
        }
        objAdId = pulseProperties.get("category");
        String category = "";
        if(objAdId != null)
        {
            objAdId = objAdId.toString();
            category = (String)objAdId;
            if (objAdId == null)
                category = "";
        }
        Object value = pulseProperties.get("adName");
        String adName = "";
        if (value != null)
        {
            value = value.toString();
            adName = (String)value;
            if (value == null)
                adName = "";
        }
        // The ad type is fixed to SELL and the items list starts empty; neither depends on the
        // input map.
        ClassifiedAd.AdType adType = ClassifiedAd.AdType.SELL;
        ArrayList items = new ArrayList();
        String price = "";
        value = pulseProperties.get("price");
        if (value != null)
        {
            value = value.toString();
            String s = (String)value;
            if(s != null)
            price = s;
        }

        // A blank price is encoded as -1.0; any other text must parse as a double. Examples:
        // "1500" gives 1500.0, "" or "  " gives -1.0, and "1 500" throws NumberFormatException.
        double priceAsNumber = StringsKt.isBlank(price) ? -1.00 : Double.parseDouble(price);
        String currency = "";

        value = pulseProperties.get("priceCurrency");

        if (value != null)
        {
            value = value.toString();
            if (value != null)
                currency = (String) value;
        }

        ClassifiedAd.PublisherType publisherType;

        // Only the presence of the key matters, so a "shopId" key mapped to null or "" still marks
        // the publisher as PRO.
        if(pulseProperties.containsKey("shopId"))
            publisherType = ClassifiedAd.PublisherType.PRO;
        else
            publisherType = ClassifiedAd.PublisherType.PRIVATE;

        value = pulseProperties.get("publisherID");
        String publisherId = "";
        if(value != null)
        {
            value = value.toString();
            if (value != null)
                publisherId = (String) value;
        }
        // The publisher actor pairs the login system with the "publisherID" value, which is ""
        // when absent.
        Actor publisher = new Actor(loginSystem, publisherId);

        value = pulseProperties.get("createdDate");
        String createdDate = "";

        if (value != null)
        {
            value = value.toString();
            if(value != null)
                createdDate= (String) value;
        }

        Map<String, Object> extraProperties = this.extractExtraProperties(pulseProperties);
        ClassifiedAd ad = new ClassifiedAd(pulseClientId, adId, adName, category);
        ad.adType = adType;
        ad.items = items;
        ad.price = priceAsNumber;
        ad.currency = currency;
        ad.publisherType = publisherType;
        ad.publisher = publisher;
        ad.publicationDate = createdDate;
        // The extra-properties map is copied into a new HashMap, so customFields is mutable and no
        // longer keeps the insertion order.
        ad.customFields = new HashMap<>(extraProperties);
        value = pulseProperties.get("images");
        List images;

        // A value for "images" that is not a List, such as a single string, is handled the same as
        // a missing one.
        List imagesAsList = (List) (value instanceof List ? value : null);

        // Only String entries of the images list are kept
        if(imagesAsList != null)
        {
            images = new ArrayList();
            Iterator iterator = imagesAsList.iterator();
            while (iterator.hasNext())
            {
                Object image = iterator.next();
                // Example: ["a.jpg", 7, null] keeps only "a.jpg"; null fails instanceof and is
                // dropped.
                if ((image instanceof String))
                {
                    images.add(image);
                }
            }
        } else
        {
            // Kotlin's shared EmptyList is read-only, so adding to ad.images later fails when no
            // list was supplied.
            images = EmptyList.INSTANCE;
        }
        ad.images = (List<String>) images;
        // contentId repeats the ad id, so both fields carry the same string.
        ad.contentId = adId;

        // Location fields follow the same string-or-"" rule, so an ad with no location keys still
        // gets a PostalAddress holding three empty strings.
        PostalAddress location = new PostalAddress();
        value = pulseProperties.get("locationCity");
        String locationCity = "";

        if (value!= null)
        {
            value = value.toString();
            if(value != null)
            locationCity = (String) value;
        }

        location.addressLocality = locationCity;

        value = pulseProperties.get("locationRegionName");
        String locationRegionName =  "";
        if (value!= null) {
            value = value.toString();
            if (value != null)
                locationRegionName = (String) value;
        }

        location.addressRegion = locationRegionName;

        value = pulseProperties.get("locationPostalCode");
        String locationPostalCode = "";
        if(value != null)
        {
            value = value.toString();
            if(value != null)
                locationPostalCode = (String) value;
        }

        location.postalCode = locationPostalCode;
        ad.location = location;
        return ad;
    }
}
