package com.oblera.shared.events.schema.events;

import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.schema.objects.Provider;

/**
 * <dt>Purpose:
 * <dd>
 * Base of the events that describe what a user does, typed by "@type".
 */
public abstract class BaseBehaviorEvent extends BaseRoutableEvent {

    /**
     * Type of the event, for example "CustomEvent" or "Engagement".
     */
    @SerializedName( "@type" )
    public String type;

    public BaseBehaviorEvent( String type, Provider provider ) {
        super( provider );
        this.type = type;
    }
}
