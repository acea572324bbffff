/*
 * Collects events into one upload payload and keeps a running length, so the size can be checked
 * without building the string. One event is sent as its bare body and two or more as a JSON array,
 * and getJsonLength and getJsonString follow the same rule. add and removeLast change itemLengths
 * by the same per-event length, so an event that pushes the batch past a size limit can be taken
 * back off.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class Batch {

    public static final String BRACKET_START = "[";
    public static final String BRACKET_END = "]";
    public static final String COMMA = ",";
    /**
     * Separator lengths are measured once, in the event charset.
     */
    public static final int BRACKET_START_LENGTH = TextUtils.getByteLength(BRACKET_START, Event.EVENT_CHARSET);
    public static final int BRACKET_END_LENGTH = TextUtils.getByteLength(BRACKET_END, Event.EVENT_CHARSET);
    public static final int COMMA_LENGTH = TextUtils.getByteLength(COMMA, Event.EVENT_CHARSET);

    public final LinkedList<Event> items;
    public int itemLengths;

    public Batch() {
        this.items = new LinkedList<>();
        this.itemLengths = 0;
    }

    public void add(Event item) {
        this.items.add(item);
        this.itemLengths = this.itemLengths + item.getJsonLength();
    }

    public List<Event> getItems() {
        return Collections.unmodifiableList(items);
    }

    public int getJsonLength() {
        int itemCount = items.size();
        if (itemCount <= 1) return itemLengths;
        // Example with one-byte separators: three events of 10, 20 and 30 give 60 + 1 + 1 + 2 × 1
        // = 64. Zero or one event adds nothing to the summed lengths.
        return itemLengths + BRACKET_START_LENGTH + BRACKET_END_LENGTH + (itemCount - 1) * COMMA_LENGTH;
    }

    public String getJsonString() {
        if (items.isEmpty()) return "";
        if (items.size() == 1) return items.get(0).body;
        StringBuilder json = new StringBuilder(BRACKET_START);
        for (Event item: items) {
            json.append(item.body).append(COMMA);
        }
        // Every body is followed by a comma, so the last comma is overwritten with the closing
        // bracket.
        json.replace(json.length() - 1, json.length(), BRACKET_END);
        return json.toString();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public Event removeLast() {
        if (items.isEmpty()) return null;
        Event result = items.removeLast();
        this.itemLengths = this.itemLengths - result.getJsonLength();
        return result;
    }
}
