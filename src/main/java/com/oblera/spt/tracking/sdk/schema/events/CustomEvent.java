/*
 * Free-form event with the fixed @type CustomEvent, its own schema, a subtype prefixed with
 * custom:, a new Tracker and an optional map of strings.
 */
package com.oblera.spt.tracking.sdk.schema.events;

import com.oblera.spt.tracking.sdk.schema.objects.Provider;
import com.oblera.spt.tracking.sdk.schema.objects.Tracker;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.HashMap;

@SuppressFBWarnings({"UUF_UNUSED_PUBLIC_OR_PROTECTED_FIELD", "URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD"})
public class CustomEvent extends BaseEvent {


    public String subtype;
    public Tracker tracker;
    public HashMap<String, String> custom;

    public CustomEvent(String subtype, Provider provider) {
        super("CustomEvent", provider);

        this.schema = "http://schema.oblera.com/events/custom-event.json/26.json";
        // The prefix is always added, e.g. "share" becomes "custom:share", and an input that
        // already has it gets it twice.
        this.subtype = "custom:" + subtype;
        this.tracker = new Tracker();
    }
}
