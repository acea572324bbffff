/*
 * An immutable tracking event for opening the options menu, whether in the inbox or in a
 * conversation, with from telling the two apart. It is built only through its Builder. messageId
 * is always null and status is always the completed code, so neither can be set. Because every
 * Builder setter overrides MessagingBaseEventBuilder, a shared helper can fill all properties
 * before build().
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * Tracked when the options menu of the inbox or of a conversation is opened. Built with {@link
 * #builder()}; the properties from is required.
 */
public abstract class OpenMenuViewEvent implements MessagingBaseEvent {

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

    public abstract String extraTrackingData();

    @Override
    public String messageId() {
        return null;
    }

    @Override
    public int status() {
        // Tracked once the action is done, so always completed.
        return 6;
    }

    public static Builder builder() {
        return new AutoValue_OpenMenuViewEvent.Builder();
    }

    /**
     * Implementing MessagingBaseEventBuilder lets a shared helper set the common fields, and the
     * covariant Builder return types keep chaining on this class.
     */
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

        @Override
        public abstract Builder extraTrackingData(String extraTrackingData);

        @Override
        public abstract OpenMenuViewEvent build();
    }
}
