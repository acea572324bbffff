/*
 * Records a rating between buyer and seller as content of type "rating". It is tied to a trade id
 * and a classified ad, and carries the results and a comment.
 */
package com.oblera.shared.events.schema.objects;

import java.util.List;

public class Rating extends BaseContent {
    public RatingType ratingType;
    public String tradeId;
    public ClassifiedAd relatedTo;
    public List<RatingResult> ratingResult;
    public String comment;

    public Rating(String namespace, String objectId) {
        super(namespace, "rating", objectId);
    }

    public enum RatingType {
        BuyerToSeller,
        SellerToBuyer
    }
}
