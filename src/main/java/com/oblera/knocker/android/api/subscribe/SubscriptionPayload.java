/*
 * Immutable value object holding one subscription's user, channel, sub-channel, identifier and
 * application, which the JSON converter reads through the getters.
 */
package com.oblera.knocker.android.api.subscribe;

public class SubscriptionPayload {

    public final String userId;
    public final String identifier;
    public final String channel;
    public final String subChannel;
    public final String application;

    /**
     * Parameter order differs from field declaration order: identifier is the fourth argument and
     * application the fifth, so positional callers must follow that order.
     */
    public SubscriptionPayload(String userId, String channel, String subChannel, String identifier, String application) {
        this.userId = userId;
        this.channel = channel;
        this.subChannel = subChannel;
        this.identifier = identifier;
        this.application = application;
    }

    public String getApplication() {
        return application;
    }

    public String getChannel() {
        return channel;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getUserId() {
        return userId;
    }
}
