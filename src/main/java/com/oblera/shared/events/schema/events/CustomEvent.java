package com.oblera.shared.events.schema.events;

import util.text.Strings;

import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.Tracker;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.HashMap;

/**
 * <dt>Purpose:
 * <dd>
 * CustomEvent is a user action event.
 *
 */
@SuppressFBWarnings( {"UUF_UNUSED_PUBLIC_OR_PROTECTED_FIELD", "URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD"} )
public class CustomEvent extends BaseBehaviorEvent {
    /**
     * Subtype built from the custom event name.
     */
    public String subtype;

    // Optional. It stays null unless set, and Gson then omits it.
    public Tracker tracker;

    // Free-form string pairs, written as given. It is left null unless the caller sets it.
    public HashMap<String, String> custom;

    /**
     * Constructor with custom event and custom event name.
     *
     * @param customName name of the event that will be used as a suffix in subType
     * @param provider   provider
     */
    public CustomEvent( String customName, Provider provider ) {
        super( "CustomEvent", provider );
        // Replaces the schema reference inherited from the base event.
        this.schema = "http://schema.exampleco.example/events/custom-event.json/89.json";
        // For example, customName "share" gives the subtype "custom:share".
        this.subtype = Strings.concat( "custom:", customName );
    }
}
