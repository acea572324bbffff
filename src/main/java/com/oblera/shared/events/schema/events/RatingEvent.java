package com.oblera.shared.events.schema.events;

import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.schema.objects.Account;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.Rating;

import java.util.Date;

/**
 * <dt>Purpose:
 * <dd>
 * Represents a rating event.
 *
 */
public class RatingEvent extends BaseRoutableEvent {
    /**
     * Account that sends the rating.
     */
    public Account account;

    /**
     * Object representing the rating.
     */
    public Rating object;

    /**
     * Account the rating refers to.
     */
    public Account target;

    /**
     * Represents rating event type.
     */
    @SerializedName( "@type" )
    public String type;

    /**
     * Constructor.
     *
     * @param provider      the provider of this event
     * @param account       the account sending this event
     * @param rating        the rating
     * @param target        the target of the event
     * @param date          date of event
     * @param feedbackevent type of event
     */
    public RatingEvent( Provider provider, Account account, Rating rating, Account target, Date date, RatingType feedbackevent ) {
        super( provider );
        this.schema = "http://schema.exampleco.example/events/backend-rating-event.json/64.json";
        this.account = account;
        // The rating goes under the key object and the rated account under target.
        this.object = rating;
        this.target = target;
        // The date must not be null. It is formatted as UTC to whole seconds.
        this.published = BaseRoutableEvent.formatTimestamp( date );
        // Stored as the enum name. With Send as the only constant, @type is always "Send". A null
        // feedbackevent throws NullPointerException.
        this.type = feedbackevent.toString();
    }

    /**
     * Enum to represent rating type of events.
     *
     */
    public enum RatingType {
        /**
         * Represents a rating event send by the user.
         */
        Send,
    }
}
