package com.oblera.shared.events.schema.events;

import util.text.Strings;

import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.schema.EventType;
import com.oblera.shared.events.schema.objects.Content;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.SchemaObjectWithType;
import com.oblera.shared.events.schema.objects.Tracker;

import java.util.List;

/**
 * <dt>Purpose:
 * <dd>
 * Engagement event.
 *
 */
public class EngagementEvent extends TrackerEvent {
    /**
     * Duration.
     */
    public Integer duration;

    /**
     * Action.
     */
    public Action action;

    /**
     * Scroll position.
     */
    public Integer scrollPosition;

    /**
     * Elements.
     */
    public List<Element> elements;

    /**
     * Constructor.
     *
     * @param provider the provider
     * @param object   the object
     * @param client   the client
     * @param tracker  the tracker
     */
    public EngagementEvent( Provider provider, SchemaObjectWithType object, Device client, Tracker tracker ) {
        // The event type is fixed to Engagement; callers cannot choose another.
        super( EventType.Engagement, provider, client, tracker );
        this.schema = "http://schema.exampleco.example/events/engagement-event.json/152.json";
        // Assigned here because the superclass constructor call does not pass it.
        this.object = object;
    }

    /**
     * Element types.
     */
    public enum ElementType {
        /**
         * These lowercase names go verbatim into Element ids, so renaming one changes those ids.
         */
        content,
        article,
        classified,
        product,
        listing
    }

    /**
     * Engagement actions.
     */
    public enum Action {
        Click,
        Zoom,
        Pinch,
        Swipe,
        Drag,
        Drop,
        Spin,
        Scroll
    }

    /**
     * Engaged element.
     */
    public class Element {
        /**
         * Element is a non-static inner class, so it can only be created through an event
         * instance, e.g. event.new Element(...).
         */
        @SerializedName( "@id" )
        public String id;

        public Integer duration;

        /**
         * Not set by the constructor; assign it separately when it is needed.
         */
        public Content target;

        /**
         * Constructor.
         *
         * @param type      the element type
         * @param contentId the content id
         * @param detailId  the detail id
         * @param duration  the duration
         */
        public Element( ElementType type, String contentId, String detailId, Integer duration ) {
            // Example: type article, contentId 42 and detailId gallery give
            // sdrn:exampleco:article:42:element:gallery. A null type throws NullPointerException.
            this.id = Strings.builder( "sdrn:exampleco:" ).append( type.toString() ).append( ":" ).append( contentId ).append( ":element:" ).append( detailId ).toString();
            this.duration = duration;
        }
    }
}
