/*
 * Immutable value type for ViewPresentedEvent with eight properties, built through the nested
 * Builder since the constructor is private. Unlike the two sibling event types it has no status,
 * and build requires only from. The event exposes each value as a public final field and through
 * an overriding accessor, and equals, hashCode and toString cover the same eight properties in the
 * same order.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_ViewPresentedEvent extends ViewPresentedEvent {
    /**
     * Reference properties may be null after build; only from is required.
     */
    public final String itemType;
    public final String itemId;
    public final String partnerId;
    public final String conversationId;
    public final String subject;
    public final Boolean isNewConversation;
    /**
     * Primitive, so a built event always has a value here; the Builder uses a boxed copy to detect
     * whether it was set.
     */
    public final int from;
    public final String extraTrackingData;

    /**
     * Stores arguments without checks; Builder.build is the only validation.
     */
    private AutoValue_ViewPresentedEvent(
            String itemType,
            String itemId,
            String partnerId,
            String conversationId,
            String subject,
            Boolean isNewConversation,
            int from,
            String extraTrackingData) {
        this.itemType = itemType;
        this.itemId = itemId;
        this.partnerId = partnerId;
        this.conversationId = conversationId;
        this.subject = subject;
        this.isNewConversation = isNewConversation;
        this.from = from;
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
    public String extraTrackingData() {
        return extraTrackingData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ViewPresentedEvent by its accessor values, regardless of concrete class;
        // null fails instanceof and returns false.
        if (o instanceof ViewPresentedEvent) {
            ViewPresentedEvent that = (ViewPresentedEvent) o;
            // Null matches only null for reference properties, from is compared with ==, and the
            // chain ends at the first difference.
            return ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
                    && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
                    && ((this.partnerId == null) ? (that.partnerId() == null) : this.partnerId.equals(that.partnerId()))
                    && ((this.conversationId == null) ? (that.conversationId() == null) : this.conversationId.equals(that.conversationId()))
                    && ((this.subject == null) ? (that.subject() == null) : this.subject.equals(that.subject()))
                    && ((this.isNewConversation == null) ? (that.isNewConversation() == null) : this.isNewConversation.equals(that.isNewConversation()))
                    && (this.from == that.from())
                    && ((this.extraTrackingData == null) ? (that.extraTrackingData() == null) : this.extraTrackingData.equals(that.extraTrackingData()));
        }
        return false;
    }

    /**
     * Must fold in the same properties that equals compares so that equal events share a hash;
     * change the two together.
     */
    @Override
    public int hashCode() {
        int h = 1;
        // Each property multiplies the running value by 1000003 and XORs in its hash, with 0 for
        // null and the raw int for from; the first step yields 1 * 1000003 = 1000003, unchanged by
        // a null itemType, and overflow wraps.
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
        h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Null properties print as null, for example subject=null.
        return "ViewPresentedEvent{"
                + "itemType=" + itemType
                + ", itemId=" + itemId
                + ", partnerId=" + partnerId
                + ", conversationId=" + conversationId
                + ", subject=" + subject
                + ", isNewConversation=" + isNewConversation
                + ", from=" + from
                + ", extraTrackingData=" + extraTrackingData
                + "}";
    }

    /**
     * Setters return the Builder for chaining, and build leaves its state untouched, so the
     * Builder can be reused.
     */
    public static final class Builder extends ViewPresentedEvent.Builder {
        public String itemType;
        public String itemId;
        public String partnerId;
        public String conversationId;
        public String subject;
        public Boolean isNewConversation;
        /**
         * Boxed so that null signals from was never set.
         */
        public Integer from;
        public String extraTrackingData;
        @Override
        public ViewPresentedEvent.Builder itemType(String itemType) {
            this.itemType = itemType;
            return this;
        }
        @Override
        public ViewPresentedEvent.Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }
        @Override
        public ViewPresentedEvent.Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }
        @Override
        public ViewPresentedEvent.Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
        @Override
        public ViewPresentedEvent.Builder subject(String subject) {
            this.subject = subject;
            return this;
        }
        @Override
        public ViewPresentedEvent.Builder isNewConversation(Boolean isNewConversation) {
            this.isNewConversation = isNewConversation;
            return this;
        }
        @Override
        public ViewPresentedEvent.Builder from(int from) {
            this.from = from;
            return this;
        }
        @Override
        public ViewPresentedEvent.Builder extraTrackingData(String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }
        /**
         * Throws IllegalStateException with "Missing required properties: from" when from was
         * never set; all other properties may be left null.
         */
        @Override
        public ViewPresentedEvent build() {
            String missing = "";
            if (this.from == null) {
                missing += " from";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // from unboxes to int here, which can't throw because it was checked above.
            return new AutoValue_ViewPresentedEvent(
                    this.itemType,
                    this.itemId,
                    this.partnerId,
                    this.conversationId,
                    this.subject,
                    this.isNewConversation,
                    this.from,
                    this.extraTrackingData);
        }
    }

}
