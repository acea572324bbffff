/*
 * Rebuilds a pulse ClassifiedAd model from the flat property map that
 * MinifiedClassifiedAdAnalytics.toPulseProperties produces, reading it back through the same key
 * constants. Each field is converted with toString, and a missing key or null value becomes an
 * empty string, so the model is built even from an empty map. The single INSTANCE holds no state.
 */
package com.oblera.android.rocket.analytics.classifiedAd;

import com.oblera.android.rocket.analytics.pulsetransform.PulseModelFactory;
import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.ClassifiedAd;
import com.oblera.shared.events.schema.objects.PostalAddress;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MinifiedClassifiedAdPulseModelFactory implements PulseModelFactory<ClassifiedAd> {
    public static final MinifiedClassifiedAdPulseModelFactory INSTANCE = new MinifiedClassifiedAdPulseModelFactory();

    @Override // com.oblera.android.rocket.analytics.pulsetransform.PulseModelFactory
    public ClassifiedAd createModelForTracking(String pulseClientId, String loginSystem, Map<String, ? extends Object> map) {
        String publisherId;
        String adId;
        String adName;
        String category;
        String locality;
        String region;
        String postalCode;
        if (pulseClientId == null) {
            Intrinsics.checkParameterIsNotNull(null, "pulseClientId");
            throw null;
        } else if (loginSystem == null) {
            Intrinsics.checkParameterIsNotNull(null, "loginSystem");
            throw null;
        } else if (map != null) {
            Object adIdValue = map.get(MinifiedClassifiedAdAnalytics.MINIFIED_CLASSIFIED_AD_ID);
            // Any value type is accepted, so an Integer 42 under "adId" yields "42". The
            // empty-string fallback is taken when the key is absent or mapped to null.
            if (adIdValue == null || (adId = adIdValue.toString()) == null) {
                adId = "";
            }
            Object adNameValue = map.get(MinifiedClassifiedAdAnalytics.MINIFIED_CLASSIFIED_AD_NAME);
            if (adNameValue == null || (adName = adNameValue.toString()) == null) {
                adName = "";
            }
            Object categoryValue = map.get(MinifiedClassifiedAdAnalytics.MINIFIED_CLASSIFIED_AD_NESTED_CATEGORY);
            if (categoryValue == null || (category = categoryValue.toString()) == null) {
                category = "";
            }
            Object publisherIdValue = map.get(MinifiedClassifiedAdAnalytics.MINIFIED_CLASSIFIED_AD_PUBLISHER_ID);
            if (publisherIdValue == null || (publisherId = publisherIdValue.toString()) == null) {
                publisherId = "";
            }
            ClassifiedAd classifiedAd = new ClassifiedAd(pulseClientId, adId, adName, category);
            // contentId repeats the ad id. The publisher actor pairs loginSystem with the
            // publisher id, which may be an empty string.
            classifiedAd.contentId = adId;
            classifiedAd.publisher = new Actor(loginSystem, publisherId);
            // Only the presence of "shopId" matters, not its value, so even a null "shopId" entry
            // marks the publisher as PRO. toPulseProperties does not write this key, so it must
            // already be in the map that was merged there.
            if (map.containsKey("shopId")) {
                classifiedAd.publisherType = ClassifiedAd.PublisherType.PRO;
            } else {
                classifiedAd.publisherType = ClassifiedAd.PublisherType.PRIVATE;
            }
            // Every ad built here is typed SELL, whatever the input holds.
            classifiedAd.adType = ClassifiedAd.AdType.SELL;
            // Locality, region and postal code follow the same empty-string fallback and are
            // grouped into one PostalAddress, which becomes the ad's location.
            PostalAddress postalAddress = new PostalAddress();
            Object localityValue = map.get(MinifiedClassifiedAdAnalytics.MINIFIED_CLASSIFIED_AD_LOCATION_LOCALITY);
            if (localityValue == null || (locality = localityValue.toString()) == null) {
                locality = "";
            }
            postalAddress.addressLocality = locality;
            Object regionValue = map.get(MinifiedClassifiedAdAnalytics.MINIFIED_CLASSIFIED_AD_LOCATION_REGION);
            if (regionValue == null || (region = regionValue.toString()) == null) {
                region = "";
            }
            postalAddress.addressRegion = region;
            Object postalCodeValue = map.get(MinifiedClassifiedAdAnalytics.MINIFIED_CLASSIFIED_AD_LOCATION_POSTCODE);
            if (postalCodeValue == null || (postalCode = postalCodeValue.toString()) == null) {
                postalCode = "";
            }
            postalAddress.postalCode = postalCode;
            classifiedAd.location = postalAddress;
            return classifiedAd;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "pulseProperties");
            throw null;
        }
    }
}
