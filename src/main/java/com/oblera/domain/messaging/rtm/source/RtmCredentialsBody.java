/*
 * Request body for the credentials POST, carrying one priority value that is 1 when the object is
 * built with no arguments.
 */
package com.oblera.domain.messaging.rtm.source;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RtmCredentialsBody {
    public final int priority;

    public RtmCredentialsBody(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return this.priority;
    }

    /**
     * Default-argument constructor: when bit 1 of mask is set, priority is replaced by 1, so the
     * no-arg constructor (mask 1) gives priority 1.
     */
    public RtmCredentialsBody(int priority, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 1 : priority);
    }

    public RtmCredentialsBody() {
        this(0, 1, null);
    }
}
