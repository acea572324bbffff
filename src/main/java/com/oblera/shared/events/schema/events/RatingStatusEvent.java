package com.oblera.shared.events.schema.events;

import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.schema.objects.Account;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.Rating;

import java.util.Date;

/**
 * <dt>Purpose:
 * <dd>
 * This class represents the rating event status (open and closed).
 *
 */
public class RatingStatusEvent extends BaseRoutableEvent {
    /**
     * Buyer account.
     */
    public Account buyer;

    /**
     * Object representing the rating.
     */
    public Rating object;

    /**
     * Seller account.
     */
    public Account seller;

    /**
     * Rating closure reason.
     */
    public ClosureReason closureReason;

    /**
     * Rating status.
     */
    @SerializedName( "@type" )
    public Status type;

    /**
     * Constructor.
     *
     * @param provider      provider
     * @param buyer         buyer account
     * @param seller        seller account
     * @param feedbackEvent rating type
     * @param date          date
     * @param reason        rating closure reason
     * @param eventType     rating event type like open or close
     */
    public RatingStatusEvent( Provider provider, Account buyer, Account seller, Rating feedbackEvent, Date date, ClosureReason reason, Status eventType ) {
        super( provider );
        this.schema = "http://schema.exampleco.example/events/backend-rating-status-event.json/1.json";
        this.buyer = buyer;
        this.seller = seller;
        // The Rating argument comes after both accounts in the parameter list but is stored as
        // object.
        this.object = feedbackEvent;
        // The date must not be null. It is formatted as UTC to whole seconds.
        this.published = BaseRoutableEvent.formatTimestamp( date );
        // May be null; Gson then omits closureReason.
        this.closureReason = reason;
        this.type = eventType;
    }

    public enum Status {
        /**
         * The close enumerated element.
         */
        Closed,
        /**
         * The open enumerated element.
         */
        Open
    }

    public static enum ClosureReason {
        /**
         * Names are written verbatim, so renaming a constant changes the closureReason value in
         * the JSON.
         */
        BothAnswered, BuyerAnswered, NoneAnswered, SellerAnswered
    }
}
