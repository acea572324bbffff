/*
 * Immutable tracking event for a conversation deletion, filled through the nested Builder backed
 * by AutoValue_DeleteConversationEvent.Builder; a MessagingTracker created for this class receives
 * it, and trackers for other event classes ignore it.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * Tracked when a conversation is deleted, with the status of the deletion. Built with {@link
 * #builder()}; the properties from and status are required.
 */
public abstract class DeleteConversationEvent implements MessagingBaseEvent {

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

    /**
     * A deletion covers the whole conversation rather than one message, so messageId is fixed to
     * null and the builder offers no setter for it.
     */
    @Override
    public String messageId() {
        return null;
    }

    public static Builder builder() {
        return new AutoValue_DeleteConversationEvent.Builder();
    }

    public abstract static class Builder implements MessagingBaseEventBuilder {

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
        public abstract DeleteConversationEvent build();
    }
}
