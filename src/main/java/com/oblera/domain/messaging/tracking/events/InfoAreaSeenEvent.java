/*
 * Immutable tracking event for an info area being shown, backed by
 * AutoValue_InfoAreaSeenEvent.Builder. It has the same properties and builder setters as
 * InfoAreaClickedEvent, with its accessors in alphabetical order, so both events can be filled
 * from the same values; since MessagingTracker matches by class, trackers for the clicked event
 * ignore this one.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * Tracked when the info area on top of a conversation is shown, with the texts it showed. Built
 * with {@link #builder()}; the properties from and status are required.
 */
public abstract class InfoAreaSeenEvent implements MessagingBaseEvent {

    @Override
    public abstract String conversationId();

    public abstract String extraTrackingData();

    @Override
    public abstract int from();

    public abstract String infoAreaContent();

    public abstract String infoAreaShowMoreText();

    public abstract String infoAreaTitle();

    public abstract Boolean isNewConversation();

    @Override
    public abstract String itemId();

    @Override
    public abstract String itemType();

    public abstract String messageContent();

    /**
     * messageId is a property set through the builder here, not the fixed null of the block and
     * delete events.
     */
    @Override
    public abstract String messageId();

    @Override
    public abstract String partnerId();

    /**
     * status and from are int, so they have no null value, unlike the String and Boolean
     * properties.
     */
    @Override
    public abstract int status();

    public abstract String subject();

    public static Builder builder() {
        return new AutoValue_InfoAreaSeenEvent.Builder();
    }

    public abstract static class Builder implements MessagingBaseEventBuilder {

        /**
         * Setters return the builder so calls chain, e.g.
         * builder().infoAreaTitle(t).messageId(m).from(f).status(s).build().
         */
        public abstract Builder infoAreaTitle(String infoAreaTitle);

        public abstract Builder infoAreaContent(String infoAreaContent);

        public abstract Builder infoAreaShowMoreText(String infoAreaShowMoreText);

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
        public abstract InfoAreaSeenEvent build();
    }
}
