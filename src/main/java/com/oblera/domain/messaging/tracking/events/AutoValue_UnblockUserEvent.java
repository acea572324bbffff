/*
 * Immutable value type for UnblockUserEvent with nine properties, which the nested Builder
 * collects before passing them to the private constructor. build requires from and status and
 * leaves every other property free to stay null. The finished event exposes each value as a public
 * final field and through an accessor that overrides the abstract parent, and it defines value
 * equality, a matching hash and a readable string over the same nine properties.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_UnblockUserEvent extends UnblockUserEvent {
    /**
     * May be null; only from and status are guaranteed set once built.
     */
    public final String itemType;
    public final String itemId;
    public final String partnerId;
    public final String conversationId;
    public final String subject;
    public final Boolean isNewConversation;
    /**
     * Primitive, so it always holds a value after build; the Builder's boxed copy is what detects
     * a missing value.
     */
    public final int from;
    public final int status;
    public final String extraTrackingData;

    /**
     * Values are stored exactly as passed, so validation happens only in Builder.build.
     */
    private AutoValue_UnblockUserEvent(
            String itemType,
            String itemId,
            String partnerId,
            String conversationId,
            String subject,
            Boolean isNewConversation,
            int from,
            int status,
            String extraTrackingData) {
        this.itemType = itemType;
        this.itemId = itemId;
        this.partnerId = partnerId;
        this.conversationId = conversationId;
        this.subject = subject;
        this.isNewConversation = isNewConversation;
        this.from = from;
        this.status = status;
        this.extraTrackingData = extraTrackingData;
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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any UnblockUserEvent and reads it through accessors, so equality depends on
        // values and not on the concrete class; null fails instanceof and yields false.
        if (o instanceof UnblockUserEvent) {
            UnblockUserEvent that = (UnblockUserEvent) o;
            // Reference properties match when both are null or equals agrees, ints match with ==,
            // and evaluation stops at the first property that differs.
            return ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
                    && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
                    && ((this.partnerId == null) ? (that.partnerId() == null) : this.partnerId.equals(that.partnerId()))
                    && ((this.conversationId == null) ? (that.conversationId() == null) : this.conversationId.equals(that.conversationId()))
                    && ((this.subject == null) ? (that.subject() == null) : this.subject.equals(that.subject()))
                    && ((this.isNewConversation == null) ? (that.isNewConversation() == null) : this.isNewConversation.equals(that.isNewConversation()))
                    && (this.from == that.from())
                    && (this.status == that.status())
                    && ((this.extraTrackingData == null) ? (that.extraTrackingData() == null) : this.extraTrackingData.equals(that.extraTrackingData()));
        }
        return false;
    }

    /**
     * Covers exactly the properties equals compares, which keeps equal events hashing alike; both
     * methods must change together.
     */
    @Override
    public int hashCode() {
        int h = 1;
        // Multiply by 1000003, then XOR with the next hash, where null gives 0 and from and status
        // contribute their int value; for example, 1 * 1000003 = 1000003, and XOR with a null
        // itemType's 0 keeps 1000003, and int overflow wraps.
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
        h ^= this.from;
        h *= 1000003;
        h ^= this.status;
        h *= 1000003;
        h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
        return h;
    }

    /**
     * Null properties are printed as null by string concatenation, for example itemType=null.
     */
    @Override
    public String toString() {
        return "UnblockUserEvent{"
                + "itemType=" + itemType
                + ", itemId=" + itemId
                + ", partnerId=" + partnerId
                + ", conversationId=" + conversationId
                + ", subject=" + subject
                + ", isNewConversation=" + isNewConversation
                + ", from=" + from
                + ", status=" + status
                + ", extraTrackingData=" + extraTrackingData
                + "}";
    }

    /**
     * The setters store their value and return the Builder for chaining, and build does not clear
     * it, so repeated builds give equal events.
     */
    public static final class Builder extends UnblockUserEvent.Builder {
        public String itemType;
        public String itemId;
        public String partnerId;
        public String conversationId;
        public String subject;
        public Boolean isNewConversation;
        /**
         * Boxed so that null means never set; the setters' int arguments are autoboxed.
         */
        public Integer from;
        public Integer status;
        public String extraTrackingData;
        @Override
        public UnblockUserEvent.Builder itemType(String itemType) {
            this.itemType = itemType;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder subject(String subject) {
            this.subject = subject;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder isNewConversation(Boolean isNewConversation) {
            this.isNewConversation = isNewConversation;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder from(int from) {
            this.from = from;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder status(int status) {
            this.status = status;
            return this;
        }
        @Override
        public UnblockUserEvent.Builder extraTrackingData(String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }
        /**
         * Lists unset required properties, from before status, and throws IllegalStateException
         * with them, for example "Missing required properties: status" when only from was set.
         */
        @Override
        public UnblockUserEvent build() {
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
            // Unboxing from and status here can't throw, since both were checked for null above.
            return new AutoValue_UnblockUserEvent(
                    this.itemType,
                    this.itemId,
                    this.partnerId,
                    this.conversationId,
                    this.subject,
                    this.isNewConversation,
                    this.from,
                    this.status,
                    this.extraTrackingData);
        }
    }

}
