/*
 * An immutable tracking event, built only through its Builder, for the real-time channel's report
 * that the partner received a message. It carries the message id and a status given by the caller,
 * but no message content. The messageId and status setters are not on MessagingBaseEventBuilder,
 * so they must be called on this Builder directly, while shared code can fill the other setters.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * Tracked when the partner received a message, as told by the real-time channel. Built with {@link
 * #builder()}; the properties from and status are required.
 */
public abstract class RtmPartnerReceivedInMessageEvent implements MessagingBaseEvent {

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

    /**
     * Set by the caller, so it may carry any of the base status codes, not only completed.
     */
    @Override
    public abstract int status();

    public abstract String extraTrackingData();

    /**
     * Identifies the received message and, like the shared fields, can be read through
     * MessagingBaseEvent.
     */
    @Override
    public abstract String messageId();

    public static Builder builder() {
        return new AutoValue_RtmPartnerReceivedInMessageEvent.Builder();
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

        public abstract Builder messageId(String messageId);

        @Override
        public abstract RtmPartnerReceivedInMessageEvent build();
    }
}
