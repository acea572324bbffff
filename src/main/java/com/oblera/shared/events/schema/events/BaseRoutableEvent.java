package com.oblera.shared.events.schema.events;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.SDKGson;
import com.oblera.shared.events.log.SPTLog;
import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.Provider;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * <dt>Purpose:
 * <dd>
 * This class represents the information about main parts of any Base routable event.
 *
 */
@SuppressFBWarnings( {"UUF_UNUSED_PUBLIC_OR_PROTECTED_FIELD", "URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD"} )
public abstract class BaseRoutableEvent {
    // One Gson instance is shared by every event. Gson is thread-safe, and its default settings
    // leave null fields out of the output.
    public static final Gson GSON = new Gson();

    /**
     * Reference to the schema.
     */
    public String schema = "http://schema.exampleco.example/events/base-routable-event.json/36.json";

    /**
     * Date and time of publishing the event.
     */
    public String published;

    /**
     * Stage where the event is deployed.
     */
    public DeployStage deployStage;

    /**
     * Deployment tag.
     */
    public String deployTag;

    /**
     * BasicId - an id.
     */
    @SerializedName( "@id" )
    public String id = UUID.randomUUID().toString();

    /**
     * Provider of the event.
     */
    public Provider provider;

    /**
     * Actor of the event.
     */
    public Actor actor;

    /**
     * Constructor.
     *
     * @param provider provider
     */
    public BaseRoutableEvent( Provider provider ) {
        super();
        this.provider = provider;
    }

    /**
     * Converts a JSON representation of the routable event into a routable event.
     *
     * @param json       the JSON to be converted.
     * @param eventClass the concrete event class to read the JSON as.
     * @param log        the logger to use for logging, can be null.
     * @return The routable event, can be null if parsing fails.
     */
    public static <T extends BaseRoutableEvent> T deserialize( String json, Class<T> eventClass, SPTLog log ) {
        // Stays null when Gson rejects the input, so callers must check the result for null.
        T event = null;
        try {
            // Only JsonSyntaxException is caught here. Any other exception thrown by Gson reaches
            // the caller.
            event = SDKGson.createDBGson().fromJson( json, eventClass );
        } catch ( JsonSyntaxException ex ) {
            // Logging is optional; with a null log the failure passes silently.
            if ( log != null ) {
                log.d( BaseRoutableEvent.class.getSimpleName(), "Unable to deserialize BaseRoutableEvent" );
            }
        }
        return event;
    }

    /**
     * Helper function to format date to String.
     *
     * @param date date to be formated
     * @return String format of the date
     */
    public static String formatTimestamp( Date date ) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits ASCII. Milliseconds are dropped: new Date(0) formats as
        // 1970-01-01T00:00:00Z. The date must not be null.
        SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US );
        // The trailing 'Z' marks the time as UTC
        format.setTimeZone( TimeZone.getTimeZone( "UTC" ) );
        return format.format( date );
    }

    /**
     * Service to serialize the BaseRoutableEvent model.
     *
     * @return String json
     */
    public String serialize() {
        // Uses the runtime class, so subclass fields are included. Null fields are left out.
        return GSON.toJson( this );
    }

    /**
     * Deployment stages.
     */
    public static enum DeployStage {
        /**
         * Names are written verbatim, so renaming one changes the deployStage value in the JSON.
         */
        dev, pre, pro
    }
}
