package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.util.ModelUtil;

import java.util.List;

/**
 * <dt>Purpose:
 * <dd>
 * Represents a classified ad, whether is a sell ad, a buy ad, a rent ad or whatever.
 *
 */
public class ClassifiedAd extends BaseContent {
    /**
     * Only one of category or categories is set, depending on which constructor is used.
     */
    public String category;
    public List<MarketplaceCategory> categories;
    /**
     * @param accountId  accountId
     * @param contentId  contentId
     * @param name       name
     * @param category   category
     */
    public ClassifiedAd( String accountId, String contentId, String name, String category ) {
        // A bare null as the fourth argument matches both constructors and does not compile; cast
        // it. Unlike the list form, this form does not pass name through
        // ModelUtil.checkNotCategory.
        super( accountId, "classified", contentId );
        this.name = name;
        this.category = category;
    }

    /**
     * @param accountId  accountId
     * @param contentId  contentId
     * @param name       name
     * @param categories list of categories where the ad is placed
     */
    public ClassifiedAd( String accountId, String contentId, String name, List<MarketplaceCategory> categories ) {
        super( accountId, "classified", contentId );
        ModelUtil.checkNotCategory( name, "name" );
        this.name = name;
        this.categories = categories;
    }

    /**
     * Publication date.
     */
    public String publicationDate;
    /**
     * Unpublication date.
     */
    public String unpublicationDate;
    /**
     * Last update date.
     */
    public String lastUpdateDate;
    /**
     * Status.
     */
    public String status;
    /**
     * currency and price are independent; nothing here ties a price to a currency.
     */
    public String currency;
    public Double price;
    public List<String> tags;
    public List<String> images;
    public List<SchemaObjectWithType> items;

    /**
     * Ad type.
     */
    public AdType adType;

    /**
     * PublisherType.
     */
    public PublisherType publisherType;

    /**
     * Publisher.
     */
    public Actor publisher;

    /**
     * Location.
     */
    public Location location;

    /**
     * Ad id.
     */
    public String adId;

    /**
     * Content id.
     */
    public String contentId;

    /**
     * Publisher types.
     */
    public enum PublisherType {
        /**
         * Pro publisher.
         */
        @SerializedName( "pro" ) PRO,
        /**
         * Private.
         */
        @SerializedName( "private" ) PRIVATE
    }

    /**
     * OperationType.
     */
    public enum AdType {
        /**
         * Buy operation.
         */
        @SerializedName( "buy" ) BUY,
        /**
         * Sell operation.
         */
        @SerializedName( "sell" ) SELL,
        /**
         * Rent operation.
         */
        @SerializedName( "rent" ) RENT,
        /**
         * Let operation.
         */
        @SerializedName( "let" ) LET,
        /**
         * Lease operation.
         */
        @SerializedName( "lease" ) LEASE,
        /**
         * Swap operation.
         */
        @SerializedName( "swap" ) SWAP,
        /**
         * Give operation.
         */
        @SerializedName( "give" ) GIVE,
        /**
         * JobOffer operation.
         */
        @SerializedName( "jobOffer" ) JOBOFFER
    }
}
