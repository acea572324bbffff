/*
 * Immutable NotificationDismissedEvent carrying one conversation id, built through the nested
 * Builder. The id may be null, and equals and hashCode both handle that case.
 */
package com.oblera.domain.messaging.tracking.events;

final class AutoValue_NotificationDismissedEvent extends NotificationDismissedEvent
{
    static final class Builder extends NotificationDismissedEvent.Builder
    {

        public NotificationDismissedEvent build()
        {
            // build() does no validation, so a builder whose conversationId was never set yields
            // an event with a null id.
            return new AutoValue_NotificationDismissedEvent(conversationId);
        }

        public NotificationDismissedEvent.Builder conversationId(String conversationId)
        {
            this.conversationId = conversationId;
            return this;
        }

        private String conversationId;

        Builder()
        {
        }
    }


    private AutoValue_NotificationDismissedEvent(String conversationId)
    {
        this.conversationId = conversationId;
    }

    public String conversationId()
    {
        return conversationId;
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(obj instanceof NotificationDismissedEvent)
        {
            NotificationDismissedEvent notificationdismissedevent = (NotificationDismissedEvent)obj;
            // Two events with null ids are equal, while a null id never equals a non-null one.
            if(conversationId == null)
                return notificationdismissedevent.conversationId() == null;
            return conversationId.equals(notificationdismissedevent.conversationId());
        }
        return false;
    }

    public int hashCode()
    {
        // A null id hashes as 0, so its hash is just the constant, matching the rule in equals
        // that null equals null.
        return (conversationId == null ? 0 : conversationId.hashCode()) ^ 0xf4243;
    }

    public String toString()
    {
        return (new StringBuilder()).append("NotificationDismissedEvent{conversationId=").append(conversationId).append("}").toString();
    }

    private final String conversationId;
}
