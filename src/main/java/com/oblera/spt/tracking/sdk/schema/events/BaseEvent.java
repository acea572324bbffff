/*
 * Common base for tracking events. It holds the schema URL, a random id, the @type, provider,
 * actor and timestamps, and converts events to and from JSON. Subclasses overwrite schema after
 * calling this constructor, because the field initializer first sets the base schema.
 */
package com.oblera.spt.tracking.sdk.schema.events;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.oblera.spt.tracking.sdk.SDKGson;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.schema.objects.Actor;
import com.oblera.spt.tracking.sdk.schema.objects.Provider;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

@SuppressFBWarnings({"UUF_UNUSED_PUBLIC_OR_PROTECTED_FIELD", "URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD"})
public abstract class BaseEvent {

    // Used by serialize only; deserialize uses the Gson from SDKGson.createDBGson() instead.
    protected static final Gson GSON = new Gson();

    public String schema = "http://schema.oblera.com/events/base-event.schema.json/45.json";
    @SerializedName("@id")
    public String id = UUID.randomUUID().toString();
    @SerializedName("@type")
    public String type;
    public Provider provider;
    public Actor actor;
    public String creationDate;
    public String published;

    public BaseEvent(String type, Provider provider) {
        this.type = type;
        this.provider = provider;
        // creationDate is the construction time in UTC. published stays null, and a default Gson
        // leaves null fields out of the JSON.
        this.creationDate = formatDate(new GregorianCalendar().getTime());
    }

    // SimpleDateFormat is not thread-safe, so this static method builds one per call. Locale.US
    // keeps the digits ASCII, and the literal Z fits the UTC zone, e.g. 14:05:09.007 UTC ends in
    // T14:05:09.007Z.
    public static String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US
        );
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    // Gson writes the fields of the runtime class, so subclass fields are included too.
    public String serialize() {
        return GSON.toJson(this);
    }

    // Reads the JSON as eventClass, a concrete event class. Returns null when the JSON is malformed.
    public static <T extends BaseEvent> T deserialize(String sJsonEvent, Class<T> eventClass) {
        try {
            return SDKGson.createDBGson().fromJson(sJsonEvent, eventClass);
        } catch (JsonSyntaxException jsonSyntaxException) {
            SPTLog.d(BaseEvent.class.getSimpleName(), "Unable to deserialize BaseEvent");
            return null;
        }
    }

}
