/*
 * Turns a flat property map into a reduced ClassifiedAd holding id, name, category, publisher,
 * publisher type, ad type and location, without price, images or custom fields.
 * ListingPulseModelFactory, MessagePulseModelFactory and PhoneContactPulseModelFactory all use it
 * to describe an ad. It reads the same keys MinifiedClassifiedAdAnalytics writes. Each string is
 * read the same way: a missing or null value becomes "", and anything else its toString.
 */
package com.oblera.android.rocket.utils.analytics.models.factories;

import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.ClassifiedAd;
import com.oblera.shared.events.schema.objects.PostalAddress;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MinifiedClassifiedAdPulseModelFactory implements PulseModelFactory<ClassifiedAd> {

    public final static MinifiedClassifiedAdPulseModelFactory INSTANCE = new MinifiedClassifiedAdPulseModelFactory();

    private MinifiedClassifiedAdPulseModelFactory() {
    }

    @Override
    public ClassifiedAd createModelForTracking(String pulseClientId, Map<String, ? extends Object> pulseProperties) {
        Intrinsics.checkParameterIsNotNull(pulseClientId, "pulseClientId");
        Intrinsics.checkParameterIsNotNull(pulseProperties, "pulseProperties");
        Object adId = pulseProperties.get("adId");
        if (adId == null || (adId = adId.toString()) == null) {
            adId = "";
        }

        String id = (String)adId;
        Object adName = pulseProperties.get("adName");
        if (adName == null || (adName = adName.toString()) == null) {
            adName = "";
        }

        String name = (String)adName;
        // The category comes from the "category" key, whereas ClassifiedAdPulseModelFactory reads
        // categoryName.
        Object categoryValue = pulseProperties.get("category");
        if (categoryValue == null || (categoryValue = categoryValue.toString()) == null) {
            categoryValue = "";
        }

        String category = (String)categoryValue;
        Object publisherIdValue = pulseProperties.get("publisherID");
        if (publisherIdValue == null || (publisherIdValue = publisherIdValue.toString()) == null) {
            publisherIdValue = "";
        }

        String publisherId = (String)publisherIdValue;
        ClassifiedAd convertMinifiedClassifiedAdToClassifiedAd = new ClassifiedAd(pulseClientId, id, name, category);
        // The content id repeats the ad id, and the publisher Actor shares the ad's client id.
        convertMinifiedClassifiedAdToClassifiedAd.contentId = id;
        convertMinifiedClassifiedAdToClassifiedAd.publisher = new Actor(pulseClientId, publisherId);
        // Only the presence of shopId matters, so a shopId mapped to null still marks the
        // publisher PRO, and its value is not stored.
        if (pulseProperties.containsKey("shopId")) {
            convertMinifiedClassifiedAdToClassifiedAd.publisherType = ClassifiedAd.PublisherType.PRO;
        } else {
            convertMinifiedClassifiedAdToClassifiedAd.publisherType = ClassifiedAd.PublisherType.PRIVATE;
        }

        convertMinifiedClassifiedAdToClassifiedAd.adType = ClassifiedAd.AdType.SELL;
        // An address is always attached, holding empty strings for missing location keys, so the
        // location is never null.
        PostalAddress adLocation = new PostalAddress();
        Object locationCity = pulseProperties.get("locationCity");
        if (locationCity == null || (locationCity = locationCity.toString()) == null) {
            locationCity = "";
        }

        String locality = (String)locationCity;
        adLocation.addressLocality = locality;
        Object locationRegionName = pulseProperties.get("locationRegionName");
        if (locationRegionName == null || (locationRegionName = locationRegionName.toString()) == null) {
            locationRegionName = "";
        }

        String region = (String)locationRegionName;
        adLocation.addressRegion = region;
        Object locationPostalCode = pulseProperties.get("locationPostalCode");
        if (locationPostalCode == null || (locationPostalCode = locationPostalCode.toString()) == null) {
            locationPostalCode = "";
        }

        String postCode = (String)locationPostalCode;
        adLocation.postalCode = postCode;
        convertMinifiedClassifiedAdToClassifiedAd.location = adLocation;
        return convertMinifiedClassifiedAdToClassifiedAd;
    }
}
