/*
 * Turns a flat property map describing one classified ad into a ClassifiedAd tracking object with
 * price, currency, images, publication date, location and custom fields. createModelForTracking
 * reads each known key, turning a missing or null value into an empty string and anything else
 * into its toString. It builds the ad and its publisher Actor from the given client id and then
 * fills the remaining fields one by one. The listing context (rank, experiment, shop and so on) is
 * gathered by extractExtraProperties and attached as custom fields. The shared INSTANCE keeps no
 * state, so calls are independent.
 */
package com.oblera.android.rocket.utils.analytics.models.factories;

import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.ClassifiedAd;
import com.oblera.shared.events.schema.objects.PostalAddress;
import com.oblera.shared.events.schema.objects.SchemaObjectWithType;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates a classified ad object for tracking
 */
public final class ClassifiedAdPulseModelFactory implements PulseModelFactory<ClassifiedAd> {

    /**
     * The constructor is private, so this is the only instance.
     */
    public final static ClassifiedAdPulseModelFactory INSTANCE = new ClassifiedAdPulseModelFactory();

    private ClassifiedAdPulseModelFactory() {
    }

    /**
     * Builds a fixed eight-entry map in which every value is a string, empty when the key is
     * absent or null, so no key is ever left out. The input "position" is renamed to "rank", e.g.
     * position 3 becomes rank "3", while the other seven keep their names.
     */
    private final Map<String, Object> extractExtraProperties(Map<String, ? extends Object> pulseProperties) {
        Object rank = pulseProperties.get("position");
        if (rank == null || (rank = rank.toString()) == null) {
            rank = "";
        }

        Object transactionId = pulseProperties.get("transactionId");
        if (transactionId == null || (transactionId = transactionId.toString()) == null) {
            transactionId = "";
        }

        Object listName = pulseProperties.get("listName");
        if (listName == null || (listName = listName.toString()) == null) {
            listName = "";
        }

        Object recommenderId = pulseProperties.get("recommenderId");
        if (recommenderId == null || (recommenderId = recommenderId.toString()) == null) {
            recommenderId = "";
        }

        Object experimentId = pulseProperties.get("experimentId");
        if (experimentId == null || (experimentId = experimentId.toString()) == null) {
            experimentId = "";
        }

        Object variantId = pulseProperties.get("variantId");
        if (variantId == null || (variantId = variantId.toString()) == null) {
            variantId = "";
        }

        Object source = pulseProperties.get("source");
        if (source == null || (source = source.toString()) == null) {
            source = "";
        }

        Object shopId = pulseProperties.get("shopId");
        if (shopId == null || (shopId = shopId.toString()) == null) {
            shopId = "";
        }

        Pair rankPair = TuplesKt.to("rank", rank);
        Pair transactionIdPair = TuplesKt.to("transactionId", transactionId);
        Pair listNamePair = TuplesKt.to("listName", listName);
        Pair recommenderIdPair = TuplesKt.to("recommenderId", recommenderId);
        Pair experimentIdPair = TuplesKt.to("experimentId", experimentId);
        Pair variantIdPair = TuplesKt.to("variantId", variantId);
        Pair sourcePair = TuplesKt.to("source", source);
        Pair shopIdPair = TuplesKt.to("shopId", shopId);
        return MapsKt.mapOf(new Pair[]{rankPair, transactionIdPair, listNamePair, recommenderIdPair, experimentIdPair,
                variantIdPair, sourcePair, shopIdPair});
    }

    @Override
    public ClassifiedAd createModelForTracking(String pulseClientId, Map<String, ? extends Object> pulseProperties) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pulseClientId, "pulseClientId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pulseProperties, "pulseProperties");
        // Each lookup below follows one pattern that keeps the later String casts valid: an absent
        // or null value becomes "", and anything else its toString. E.g. an Integer adId 42
        // becomes "42".
        Object adId = pulseProperties.get("adId");
        if (adId == null || (adId = adId.toString()) == null) {
            adId = "";
        }

        String id = (String)adId;
        // Reads categoryName, whereas MinifiedClassifiedAdPulseModelFactory reads "category" for
        // the same field.
        Object categoryName = pulseProperties.get("categoryName");
        if (categoryName == null || (categoryName = categoryName.toString()) == null) {
            categoryName = "";
        }

        String category = (String)categoryName;
        Object adName = pulseProperties.get("adName");
        if (adName == null || (adName = adName.toString()) == null) {
            adName = "";
        }

        String name = (String)adName;
        // Every ad built here is tracked as SELL and with an empty items list, whatever the input.
        ClassifiedAd.AdType adType = ClassifiedAd.AdType.SELL;
        ArrayList<SchemaObjectWithType> items = new ArrayList<>();
        Object priceValue = pulseProperties.get("price");
        if (priceValue == null || (priceValue = priceValue.toString()) == null) {
            priceValue = "";
        }

        // Any non-blank text must parse as a double. 1500 gives 1500.0, while a value such as
        // "1,500" makes Double.parseDouble throw NumberFormatException, and no ad is returned.
        String priceString = (String)priceValue;
        // A blank price is tracked as -1
        double price = StringsKt.isBlank(priceString) ? -1.0D : Double.parseDouble(priceString);
        Object priceCurrency = pulseProperties.get("priceCurrency");
        if (priceCurrency == null || (priceCurrency = priceCurrency.toString()) == null) {
            priceCurrency = "";
        }

        String currency = (String)priceCurrency;
        // Decided by key presence alone, so a shopId key mapped to null still gives PRO. The shop
        // id value itself goes only into the custom fields.
        ClassifiedAd.PublisherType publisherType = pulseProperties.containsKey("shopId") ? ClassifiedAd.PublisherType.PRO : ClassifiedAd.PublisherType.PRIVATE;
        Object publisherIdValue = pulseProperties.get("publisherID");
        if (publisherIdValue == null || (publisherIdValue = publisherIdValue.toString()) == null) {
            publisherIdValue = "";
        }

        String publisherId = (String)publisherIdValue;
        // The publisher Actor uses the same client id as the ad, with an empty id when publisherID
        // is absent.
        Actor publisher = new Actor(pulseClientId, publisherId);
        Object createdDate = pulseProperties.get("createdDate");
        if (createdDate == null || (createdDate = createdDate.toString()) == null) {
            createdDate = "";
        }

        // The createdDate text is passed through unparsed as the publication date.
        String publicationDate = (String)createdDate;
        Map<String, Object> extraProperties = this.extractExtraProperties(pulseProperties);
        ClassifiedAd convertUpdateInfoListingItemToClassifiedAd = new ClassifiedAd(pulseClientId, id, name, category);
        convertUpdateInfoListingItemToClassifiedAd.adType = adType;
        convertUpdateInfoListingItemToClassifiedAd.items = items;
        convertUpdateInfoListingItemToClassifiedAd.price = price;
        convertUpdateInfoListingItemToClassifiedAd.currency = currency;
        convertUpdateInfoListingItemToClassifiedAd.publisherType = publisherType;
        convertUpdateInfoListingItemToClassifiedAd.publisher = publisher;
        convertUpdateInfoListingItemToClassifiedAd.publicationDate = publicationDate;
        // The extras are copied into a new HashMap, so the ad holds its own mutable map with all
        // eight entries.
        convertUpdateInfoListingItemToClassifiedAd.customFields = new HashMap<>(extraProperties);
        Object imagesValue = pulseProperties.get("images");
        // Anything that is not a List, including a missing key, yields an empty list; e.g. a list
        // ["a.jpg", 7, null] yields ["a.jpg"].
        Iterable imageItems = (List)(imagesValue instanceof List ? imagesValue : null);
        List images;
        if (imageItems != null) {
            images = new ArrayList<>();
            // Only string entries are kept as image URLs
            for (Object image : imageItems) {
                if (image instanceof String) {
                    images.add(image);
                }
            }
        } else {
            images = kotlin.collections.CollectionsKt.emptyList();
        }

        convertUpdateInfoListingItemToClassifiedAd.images = images;
        // The content id repeats the ad id, so both are "" when adId is missing.
        convertUpdateInfoListingItemToClassifiedAd.contentId = id;
        // The three location keys are the same ones MinifiedClassifiedAdAnalytics writes, and each
        // missing one leaves an empty string in the address.
        PostalAddress address = new PostalAddress();
        Object locationCity = pulseProperties.get("locationCity");
        if (locationCity == null || (locationCity = locationCity.toString()) == null) {
            locationCity = "";
        }

        String locality = (String)locationCity;
        address.addressLocality = locality;
        Object locationRegionName = pulseProperties.get("locationRegionName");
        if (locationRegionName == null || (locationRegionName = locationRegionName.toString()) == null) {
            locationRegionName = "";
        }

        String region = (String)locationRegionName;
        address.addressRegion = region;
        Object locationPostalCode = pulseProperties.get("locationPostalCode");
        if (locationPostalCode == null || (locationPostalCode = locationPostalCode.toString()) == null) {
            locationPostalCode = "";
        }

        String postCode = (String)locationPostalCode;
        address.postalCode = postCode;
        convertUpdateInfoListingItemToClassifiedAd.location = address;
        return convertUpdateInfoListingItemToClassifiedAd;
    }
}
