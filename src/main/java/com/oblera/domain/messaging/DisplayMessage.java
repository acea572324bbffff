/*
 * Immutable message view built with AutoValue, plus four mutable extras (status, read flag, single
 * attachment, profile picture URL) kept outside the generated properties. The builder collects the
 * extras in its own nullable fields, and build() copies them onto the freshly generated instance,
 * so an extra left unset keeps the object's default. Identity is the message id alone: equals and
 * hashCode ignore every other property and all extras.
 */
package com.oblera.domain.messaging;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.model.Message;
import com.oblera.domain.messaging.repositories.model.MessageDirection;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class DisplayMessage {
    public static final String DIRECTION_IN = "in";

    /**
     * Defaults first to true and direction to OUT, so callers may skip those two; every other
     * abstract property must be set, and to a non-null value, or the generated builder throws.
     */
    public static Builder builder() {
        return new AutoValue_DisplayMessage.Builder()
                .setFirst(true)
                .setDirection(MessageDirection.OUT);
    }

    public abstract String getId();

    public abstract boolean isFirst();

    public abstract String getFromName();

    public abstract MessageDirection getDirection();

    public abstract String getText();

    public abstract String getToName();

    public abstract Date getDate();

    public abstract String getSubject();

    public abstract String getConversationId();

    public abstract Builder toBuilder();

    private Status status = Status.COMPLETED;

    private boolean read;

    /**
     * Holds at most one attachment, which is why getAttachmentsCount returns only 0 or 1.
     */
    private DisplayAttachment attachment;

    private String profilePictureUrl;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getAttachmentsCount() {
        return attachment != null ? 1 : 0;
    }

    public boolean hasAttachment() {
        return attachment != null;
    }

    /**
     * @deprecated use {@link #getAttachment()} instead.
     * This returns a list with at most one attachment.
     */
    @Deprecated
    public List<DisplayAttachment> getAttachments() {
        List<DisplayAttachment> list = new ArrayList<>();
        if (attachment != null) {
            list.add(attachment);
        }
        return list;
    }

    public DisplayAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(DisplayAttachment attachment) {
        this.attachment = attachment;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setId(String id);

        public abstract Builder setFirst(boolean isFirst);

        public abstract Builder setFromName(String fromName);

        public abstract Builder setDirection(MessageDirection messageDirection);

        public abstract Builder setText(String text);

        public abstract Builder setToName(String toName);

        public abstract Builder setDate(Date date);

        public abstract Builder setSubject(String subject);

        public abstract Builder setConversationId(String conversationId);

        /**
         * Boxed so that null means not set; build() then leaves the message's own default of
         * false.
         */
        private Boolean read;

        private DisplayAttachment attachment;

        private Status status;

        private String profilePictureUrl;

        public Builder setRead(boolean read) {
            this.read = read;
            return this;
        }

        /**
         * Derives the id by plain concatenation of the message id, the literal attachment-, and
         * the remote path, with no separator before attachment-; for id 42 and remote path a.png
         * the id becomes 42attachment-a.png.
         */
        public Builder setAttachmentId(Message message, Attachment attachment) {
            setId(message.getId() + "attachment-" + attachment.getRemotePath());
            return this;
        }

        public Builder setAttachment(DisplayAttachment attachment) {
            this.attachment = attachment;
            return this;
        }

        public Builder setStatus(Status status) {
            this.status = status;
            return this;
        }

        public Builder setProfilePictureUrl(String profilePictureUrl) {
            this.profilePictureUrl = profilePictureUrl;
            return this;
        }

        /**
         * Extras are copied only when non-null, so passing null to setAttachment or setStatus has
         * the same effect as not calling them. toBuilder returns a builder carrying only the
         * abstract properties, so the extras of the source message are not carried over by
         * toBuilder().build().
         */
        public DisplayMessage build() {
            DisplayMessage displayMessage = autoBuild();
            if (read != null) displayMessage.setRead(read);
            if (attachment != null) displayMessage.setAttachment(attachment);
            if (status != null) displayMessage.setStatus(status);
            if (profilePictureUrl != null) displayMessage.setProfilePictureUrl(profilePictureUrl);
            return displayMessage;
        }

        abstract DisplayMessage autoBuild();

    }

    @Override
    public boolean equals(Object o) {
        // A null id makes equals return false for every argument; two messages with the same id
        // are equal even if their text, status or attachment differ.
        if (DisplayMessage.class.isInstance(o) && this.getId() != null) {
            DisplayMessage value = DisplayMessage.class.cast(o);
            return this.getId().equals(value.getId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return (this.getId() != null) ? this.getId().hashCode() : super.hashCode();
    }

    public enum Status {
        SENDING, COMPLETED, FAILED, READ
    }
}
