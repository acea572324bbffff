/*
 * An immutable tracking event for marking an incoming message as read, created only through its
 * Builder. It names the message by id and content and takes its status from the caller. The shared
 * fields go through the MessagingBaseEventBuilder overrides, while messageId, messageContent and
 * status can be set only on this Builder.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * Tracked when an incoming message is marked as read. Built with {@link #builder()}; the properties
 * from and status are required.
 */
public abstract class ReadMessageEvent implements MessagingBaseEvent {

    /**
     * Declared on MessagingBaseEvent, so readers of the base type can see which message was read;
     * messageContent exists only on this class.
     */
    @Override
    public abstract String messageId();

    public abstract String messageContent();

    @Override
    public abstract String itemType();

    @Override
    public abstract String itemId();

    @Override
    public abstract String partnerId();

    @Override
    public abstract String conversationId();

    public abstract String subject();

    public abstract Boolean isNewConversation();

    @Override
    public abstract int from();

    @Override
    public abstract int status();

    public abstract String extraTrackingData();

    public static Builder builder() {
        // Returns a new, empty builder on each call, so one builder serves one event.
        return new AutoValue_ReadMessageEvent.Builder();
    }

    public abstract static class Builder implements MessagingBaseEventBuilder {

        public abstract Builder messageId(String messageId);

        public abstract Builder messageContent(String messageContent);

        @Override
        public abstract Builder itemType(String itemType);

        @Override
        public abstract Builder itemId(String itemId);

        @Override
        public abstract Builder partnerId(String partnerId);

        @Override
        public abstract Builder conversationId(String conversationId);

        @Override
        public abstract Builder subject(String subject);

        @Override
        public abstract Builder isNewConversation(Boolean isNewConversation);

        @Override
        public abstract Builder from(int from);

        public abstract Builder status(int status);

        @Override
        public abstract Builder extraTrackingData(String extraTrackingData);

        @Override
        public abstract ReadMessageEvent build();
    }
}
