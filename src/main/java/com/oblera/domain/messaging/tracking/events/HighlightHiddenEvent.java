package com.oblera.domain.messaging.tracking.events;

/**
 * Tracked when the reply bar highlight is closed, with the type of the highlighted view. Built with
 * {@link #builder()}; the properties viewType and from are required.
 */
public abstract class HighlightHiddenEvent implements MessagingBaseEvent {

    public abstract int viewType();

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
        return new AutoValue_HighlightHiddenEvent.Builder();
    }

    public abstract static class Builder implements MessagingBaseEventBuilder {

        public abstract Builder viewType(int viewType);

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
        public abstract HighlightHiddenEvent build();
    }
}
