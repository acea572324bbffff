/*
 * Immutable value type for RtmPartnerReceivedInMessageEvent with ten properties, created only
 * through the nested Builder because the constructor is private. Callers set properties on a
 * Builder in any order and then call build, which rejects the object if from or status was never
 * set and otherwise passes every stored value to the constructor. Each value can then be read both
 * as a public final field and through an accessor that overrides the abstract parent. equals,
 * hashCode and toString all cover the same ten properties in the same order.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_RtmPartnerReceivedInMessageEvent extends RtmPartnerReceivedInMessageEvent {
    /**
     * The reference fields may hold null, because the Builder requires only from and status;
     * equals, hashCode and toString each handle null explicitly.
     */
    public final String itemType;
    public final String itemId;
    public final String partnerId;
    public final String conversationId;
    public final String subject;
    public final Boolean isNewConversation;
    /**
     * from and status are primitives here, so a built event can't hold null for them; the Builder
     * keeps them boxed so it can tell whether they were set.
     */
    public final int from;
    public final int status;
    public final String extraTrackingData;
    public final String messageId;

    /**
     * The arguments are stored as given, with no checks, so build is the only place that validates
     * them.
     */
    private AutoValue_RtmPartnerReceivedInMessageEvent(
            String itemType,
            String itemId,
            String partnerId,
            String conversationId,
            String subject,
            Boolean isNewConversation,
            int from,
            int status,
            String extraTrackingData,
            String messageId) {
        this.itemType = itemType;
        this.itemId = itemId;
        this.partnerId = partnerId;
        this.conversationId = conversationId;
        this.subject = subject;
        this.isNewConversation = isNewConversation;
        this.from = from;
        this.status = status;
        this.extraTrackingData = extraTrackingData;
        this.messageId = messageId;
    }

    @Override
    public String itemType() {
        return itemType;
    }

    @Override
    public String itemId() {
        return itemId;
    }

    @Override
    public String partnerId() {
        return partnerId;
    }

    @Override
    public String conversationId() {
        return conversationId;
    }

    @Override
    public String subject() {
        return subject;
    }

    @Override
    public Boolean isNewConversation() {
        return isNewConversation;
    }

    @Override
    public int from() {
        return from;
    }

    @Override
    public int status() {
        return status;
    }

    @Override
    public String extraTrackingData() {
        return extraTrackingData;
    }

    @Override
    public String messageId() {
        return messageId;
    }

    /**
     * Compares all ten properties by value, so two separately built events with the same inputs
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against the abstract type, and the other object is read through its
        // accessors, so any RtmPartnerReceivedInMessageEvent with the same values compares equal;
        // a null o fails instanceof and returns false.
        if (o instanceof RtmPartnerReceivedInMessageEvent) {
            RtmPartnerReceivedInMessageEvent that = (RtmPartnerReceivedInMessageEvent) o;
            // For a reference property, null matches only null, and otherwise String or Boolean
            // equals decides, so a null isNewConversation differs from false; from and status are
            // compared as ints, and the chain stops at the first mismatch.
            return ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
                    && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
                    && ((this.partnerId == null) ? (that.partnerId() == null) : this.partnerId.equals(that.partnerId()))
                    && ((this.conversationId == null) ? (that.conversationId() == null) : this.conversationId.equals(that.conversationId()))
                    && ((this.subject == null) ? (that.subject() == null) : this.subject.equals(that.subject()))
                    && ((this.isNewConversation == null) ? (that.isNewConversation() == null) : this.isNewConversation.equals(that.isNewConversation()))
                    && (this.from == that.from())
                    && (this.status == that.status())
                    && ((this.extraTrackingData == null) ? (that.extraTrackingData() == null) : this.extraTrackingData.equals(that.extraTrackingData()))
                    && ((this.messageId == null) ? (that.messageId() == null) : this.messageId.equals(that.messageId()));
        }
        return false;
    }

    /**
     * Folds in the same properties that equals compares, so equal events always hash alike; a
     * property added to or dropped from one method needs the same change in the other.
     */
    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies the running value by 1000003 and XORs in the next property's hash,
        // with null counting as 0, so the order of properties matters; with itemType null the
        // first step gives 1 * 1000003 = 1000003, and XOR with 0 leaves it unchanged, and overflow
        // wraps around.
        h *= 1000003;
        h ^= (itemType == null) ? 0 : this.itemType.hashCode();
        h *= 1000003;
        h ^= (itemId == null) ? 0 : this.itemId.hashCode();
        h *= 1000003;
        h ^= (partnerId == null) ? 0 : this.partnerId.hashCode();
        h *= 1000003;
        h ^= (conversationId == null) ? 0 : this.conversationId.hashCode();
        h *= 1000003;
        h ^= (subject == null) ? 0 : this.subject.hashCode();
        h *= 1000003;
        h ^= (isNewConversation == null) ? 0 : this.isNewConversation.hashCode();
        h *= 1000003;
        // The int values from and status are XORed in directly, with no hash call.
        h ^= this.from;
        h *= 1000003;
        h ^= this.status;
        h *= 1000003;
        h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
        h *= 1000003;
        h ^= (messageId == null) ? 0 : this.messageId.hashCode();
        return h;
    }

    /**
     * String concatenation prints null properties as the text null, so an event with only from 1
     * and status 2 set shows itemType=null and so on, then from=1, status=2.
     */
    @Override
    public String toString() {
        return "RtmPartnerReceivedInMessageEvent{"
                + "itemType=" + itemType
                + ", itemId=" + itemId
                + ", partnerId=" + partnerId
                + ", conversationId=" + conversationId
                + ", subject=" + subject
                + ", isNewConversation=" + isNewConversation
                + ", from=" + from
                + ", status=" + status
                + ", extraTrackingData=" + extraTrackingData
                + ", messageId=" + messageId
                + "}";
    }

    /**
     * Mutable, and build does not reset it, so one Builder can produce several equal events or be
     * changed between builds.
     */
    public static final class Builder extends RtmPartnerReceivedInMessageEvent.Builder {
        public String itemType;
        public String itemId;
        public String partnerId;
        public String conversationId;
        public String subject;
        public Boolean isNewConversation;
        /**
         * Boxed so that null marks a required property that was never set; the setters take int
         * and autobox it.
         */
        public Integer from;
        public Integer status;
        public String extraTrackingData;
        public String messageId;
        @Override
        public RtmPartnerReceivedInMessageEvent.Builder itemType(String itemType) {
            this.itemType = itemType;
            return this;
        }
        @Override
        public RtmPartnerReceivedInMessageEvent.Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }
        @Override
        public RtmPartnerReceivedInMessageEvent.Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }
        @Override
        public RtmPartnerReceivedInMessageEvent.Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
        @Override
        public RtmPartnerReceivedInMessageEvent.Builder subject(String subject) {
            this.subject = subject;
            return this;
        }
        @Override
        public RtmPartnerReceivedInMessageEvent.Builder isNewConversation(Boolean isNewConversation) {
            this.isNewConversation = isNewConversation;
            return this;
        }
        @Override
        public RtmPartnerReceivedInMessageEvent.Builder from(int from) {
            this.from = from;
            return this;
        }
        @Override
        public RtmPartnerReceivedInMessageEvent.Builder status(int status) {
            this.status = status;
            return this;
        }
        @Override
        public RtmPartnerReceivedInMessageEvent.Builder extraTrackingData(String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }
        @Override
        public RtmPartnerReceivedInMessageEvent.Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }
        /**
         * Gathers the names of unset required properties, checking from first and then status, and
         * throws IllegalStateException naming them; with neither set the message is "Missing
         * required properties: from status", while unset optional properties pass through as null.
         */
        @Override
        public RtmPartnerReceivedInMessageEvent build() {
            String missing = "";
            if (this.from == null) {
                missing += " from";
            }
            if (this.status == null) {
                missing += " status";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // from and status unbox here to fit the int parameters, which can't fail because both
            // were just checked for null.
            return new AutoValue_RtmPartnerReceivedInMessageEvent(
                    this.itemType,
                    this.itemId,
                    this.partnerId,
                    this.conversationId,
                    this.subject,
                    this.isNewConversation,
                    this.from,
                    this.status,
                    this.extraTrackingData,
                    this.messageId);
        }
    }

}
