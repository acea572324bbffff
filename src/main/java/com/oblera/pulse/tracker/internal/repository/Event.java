/*
 * Immutable record for one queued event row: its body text, the id of the identity it belongs to
 * and a ready flag. The body's byte length is computed once at construction and served by
 * getJsonLength without re-encoding.
 */
package com.oblera.pulse.tracker.internal.repository;

import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.nio.charset.Charset;

public class Event {

    public static final String TABLE_NAME = "Event";

    public static final Charset EVENT_CHARSET = Charset.forName("UTF-8");

    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_BODY = "body";

    public static final String COLUMN_IDENTITY_REF = "identity_ref";

    public static final String COLUMN_READY = "ready";

    public final long id;

    public final String body;

    public final long identity;

    public final boolean isReady;

    public final int length;

    public Event(long id, String body, long identity, boolean isReady) {
        this.id = id;
        this.body = body;
        // Reads this.body, so it must stay after the body assignment; the result is cached for
        // getJsonLength.
        this.length = TextUtils.getByteLength(this.body, EVENT_CHARSET);
        this.identity = identity;
        this.isReady = isReady;
    }

    public int getJsonLength() {
        return length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Event event = (Event) o;

        if (id != event.id) return false;
        if (identity != event.identity) return false;
        if (isReady != event.isReady) return false;
        if (length != event.length) return false;
        // body is dereferenced directly here and in hashCode, so both assume a non-null body;
        // length is compared too, though it follows from body.
        return body.equals(event.body);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + body.hashCode();
        result = 31 * result + (int) (identity ^ (identity >>> 32));
        result = 31 * result + (isReady ? 1 : 0);
        result = 31 * result + length;
        return result;
    }

    @Override
    public String toString() {
        return "Event{" +
                "id=" + id +
                ", body='" + body + '\'' +
                ", identity=" + identity +
                ", isReady=" + isReady +
                ", length=" + length +
                '}';
    }
}
