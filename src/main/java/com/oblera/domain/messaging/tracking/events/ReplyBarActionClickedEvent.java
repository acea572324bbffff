package com.oblera.domain.messaging.tracking.events;

/**
 * Tracked when an action of the reply bar is clicked, with the action item. Built with {@link
 * #builder()}; the property actionItem is required.
 */
public abstract class ReplyBarActionClickedEvent implements MessagingBaseEvent {

    public abstract int actionItem();

    @Override
    public String itemType() {
        return null;
    }

    @Override
    public String itemId() {
        return null;
    }

    @Override
    public String partnerId() {
        return null;
    }

    @Override
    public String conversationId() {
        return null;
    }

    @Override
    public String messageId() {
        return null;
    }

    @Override
    public int status() {
        // Tracked once the action is done, so always completed.
        return 6;
    }

    @Override
    public int from() {
        return -1;
    }

    public static Builder builder() {
        return new AutoValue_ReplyBarActionClickedEvent.Builder();
    }

    public abstract static class Builder {

        public abstract Builder actionItem(int actionItem);

        public abstract ReplyBarActionClickedEvent build();
    }
}
