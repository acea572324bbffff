/*
 * Concrete value type behind CreateConversationDTO and its builder. The Builder collects the seven
 * components through chained setters, and build checks that a message was set before handing all
 * of them to the private constructor, so instances come only through
 * CreateConversationDTO.builder(). Equality and hashing cover all seven components and treat every
 * one as nullable except the message.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.model.UserModel;

final class AutoValue_CreateConversationDTO extends CreateConversationDTO {

    private final UserModel user;
    private final PartnerModel partner;
    private final String itemType;
    private final String itemId;
    private final String partnerId;
    private final String subject;
    private final MessageModel message;

    /**
     * No null checks here: build has already made sure the message is present, and the other six
     * may be null.
     */
    private AutoValue_CreateConversationDTO(
            UserModel user,
            PartnerModel partner,
            String itemType,
            String itemId,
            String partnerId,
            String subject,
            MessageModel message) {
        this.user = user;
        this.partner = partner;
        this.itemType = itemType;
        this.itemId = itemId;
        this.partnerId = partnerId;
        this.subject = subject;
        this.message = message;
    }

    @Override
    public UserModel getUser() {
        return user;
    }

    @Override
    public PartnerModel getPartner() {
        return partner;
    }

    @Override
    public String getItemType() {
        return itemType;
    }

    @Override
    public String getItemId() {
        return itemId;
    }

    @Override
    public String getPartnerId() {
        return partnerId;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public MessageModel getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Nested models print through their own toString, so the output is only as detailed as
        // UserModel, PartnerModel and MessageModel make it.
        return "CreateConversationDTO{"
                + "user=" + user + ", "
                + "partner=" + partner + ", "
                + "itemType=" + itemType + ", "
                + "itemId=" + itemId + ", "
                + "partnerId=" + partnerId + ", "
                + "subject=" + subject + ", "
                + "message=" + message
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreateConversationDTO) {
            CreateConversationDTO that = (CreateConversationDTO) o;
            // The message is compared with no null guard because no instance can be built without
            // one.
            return ((this.user == null) ? (that.getUser() == null) : this.user.equals(that.getUser()))
                    && ((this.partner == null) ? (that.getPartner() == null) : this.partner.equals(that.getPartner()))
                    && ((this.itemType == null) ? (that.getItemType() == null) : this.itemType.equals(that.getItemType()))
                    && ((this.itemId == null) ? (that.getItemId() == null) : this.itemId.equals(that.getItemId()))
                    && ((this.partnerId == null) ? (that.getPartnerId() == null) : this.partnerId.equals(that.getPartnerId()))
                    && ((this.subject == null) ? (that.getSubject() == null) : this.subject.equals(that.getSubject()))
                    && (this.message.equals(that.getMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR scheme as the other value types, with 0 for each null
        // component; the message is hashed directly since it is never null.
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (partner == null) ? 0 : partner.hashCode();
        h *= 1000003;
        h ^= (itemType == null) ? 0 : itemType.hashCode();
        h *= 1000003;
        h ^= (itemId == null) ? 0 : itemId.hashCode();
        h *= 1000003;
        h ^= (partnerId == null) ? 0 : partnerId.hashCode();
        h *= 1000003;
        h ^= (subject == null) ? 0 : subject.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        return h;
    }

    /**
     * Mutable collector: each setter overwrites the earlier value, so calling one twice keeps the
     * last value, and every setter returns this for chaining.
     */
    static final class Builder extends CreateConversationDTO.Builder {
        private UserModel user;
        private PartnerModel partner;
        private String itemType;
        private String itemId;
        private String partnerId;
        private String subject;
        private MessageModel message;

        /**
         * Package-private, so the builder is reached through CreateConversationDTO.builder().
         */
        Builder() {
        }

        @Override
        public CreateConversationDTO.Builder user(UserModel user) {
            this.user = user;
            return this;
        }

        @Override
        public CreateConversationDTO.Builder partner(PartnerModel partner) {
            this.partner = partner;
            return this;
        }

        @Override
        public CreateConversationDTO.Builder itemType(String itemType) {
            this.itemType = itemType;
            return this;
        }

        @Override
        public CreateConversationDTO.Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        @Override
        public CreateConversationDTO.Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        @Override
        public CreateConversationDTO.Builder subject(String subject) {
            this.subject = subject;
            return this;
        }

        @Override
        public CreateConversationDTO.Builder message(MessageModel message) {
            // A null message fails at once with NullPointerException here, rather than later in
            // build with IllegalStateException.
            if (message == null) {
                throw new NullPointerException("Null message");
            }
            this.message = message;
            return this;
        }

        @Override
        public CreateConversationDTO build() {
            // Names of missing required properties are gathered here; only the message is
            // required, so a builder whose message() was never called fails with "Missing required
            // properties: message".
            String missing = "";
            if (this.message == null) {
                missing += " message";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder keeps its values after build, so calling build again yields another
            // instance with the same components.
            return new AutoValue_CreateConversationDTO(
                    this.user,
                    this.partner,
                    this.itemType,
                    this.itemId,
                    this.partnerId,
                    this.subject,
                    this.message);
        }
    }
}
