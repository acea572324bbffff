/*
 * Describes a classified ad as content with the "classified" id type. It carries the publisher,
 * category, price and location, and an item list that can hold any schema objects.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;
import com.oblera.spt.tracking.sdk.util.ModelUtil;

import java.util.List;

public class ClassifiedAd extends BaseContent {

    public String category;
    public String publicationDate;

    public Actor publisher;
    public PublisherType publisherType;

    public List<SchemaObject> items;

    public AdType adType;
    public List<String> tags;
    public List<String> images;
    public String title;
    public Float price;
    public String currency;
    public Location location;

    /**
     * Only category is set here; every other field is filled by the caller afterwards.
     */
    public ClassifiedAd(String clientId, String rest, String category) {
        super(clientId, "classified", rest);
        this.category = category;
    }

    /**
     * Turns the category sequence into one category string through ModelUtil.toCategory, then
     * delegates to the single-category constructor.
     */
    public ClassifiedAd(String clientId, String rest, Iterable<? extends CharSequence> categories) {
        this(clientId, rest, ModelUtil.toCategory(categories));
    }

    /**
     * Both enums serialize as their lowercase SerializedName values, e.g. SELL is written as
     * "sell".
     */
    public enum PublisherType {
        @SerializedName(value = "pro")PRO,
        @SerializedName(value = "private")PRIVATE
    }

    public enum AdType {
        @SerializedName(value = "buy") BUY,
        @SerializedName(value = "sell") SELL,
        @SerializedName(value = "rent") RENT,
        @SerializedName(value = "let") LET,
        @SerializedName(value = "swap") SWAP,
        @SerializedName(value = "give") GIVE
    }
}
