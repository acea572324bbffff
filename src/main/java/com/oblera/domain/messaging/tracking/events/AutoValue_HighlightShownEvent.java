/*
 * Models one immutable record of a highlight being shown, with the same nine properties as the
 * hidden-highlight record. Values enter through the nested Builder's chained setters. build()
 * throws unless viewType and from were supplied, and then passes every stored value to the private
 * constructor. The accessors, toString, equals and hashCode afterwards all work over the same
 * final fields in declaration order.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * The constructor is private, so Builder.build() is the only source of instances. All String and
 * Boolean properties accept null.
 */
public final class AutoValue_HighlightShownEvent extends HighlightShownEvent {

  /**
   * Cannot be absent: a primitive int, guaranteed by the builder's required-property check.
   */
  public final int viewType;
  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  /**
   * Nullable Boolean, so a record can say true, false or nothing at all; these three states hash
   * and compare differently.
   */
  public final Boolean isNewConversation;
  public final int from;
  public final String extraTrackingData;

  /**
   * Stores the arguments unchanged; it performs no null or range checks of its own.
   */
  private AutoValue_HighlightShownEvent(
      int viewType,
      String itemType,
      String itemId,
      String partnerId,
      String conversationId,
      String subject,
      Boolean isNewConversation,
      int from,
      String extraTrackingData) {
    this.viewType = viewType;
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
  public int viewType() {
    return viewType;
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
  public String toString() {
    // Prints each field in declaration order; null values appear as the literal text null.
    return "HighlightShownEvent{"
        + "viewType=" + viewType + ", "
        + "itemType=" + itemType + ", "
        + "itemId=" + itemId + ", "
        + "partnerId=" + partnerId + ", "
        + "conversationId=" + conversationId + ", "
        + "subject=" + subject + ", "
        + "isNewConversation=" + isNewConversation + ", "
        + "from=" + from + ", "
        + "extraTrackingData=" + extraTrackingData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The type test is against HighlightShownEvent, not this class. Any instance of that type with
    // matching accessor values is equal, and null is never equal.
    if (o instanceof HighlightShownEvent) {
      HighlightShownEvent that = (HighlightShownEvent) o;
      // Checks the int viewType first with ==, then each object property null-safely, stopping at
      // the first mismatch.
      return (this.viewType == that.viewType())
          && ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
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

  @Override
  public int hashCode() {
    // Uses the same field order as equals, so equal records give equal hashes. Each step is h = (h
    // × 1000003) ^ fieldHash, with null counting as 0 and int overflow wrapping. For example, from
    // = 0 leaves the product unchanged at that step.
    int h = 1;
    h *= 1000003;
    h ^= this.viewType;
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

  /**
   * Setters store values and return the builder for chaining. Nothing is validated until build(),
   * and the builder may be built more than once.
   */
  public static final class Builder extends HighlightShownEvent.Builder {
    /**
     * Integer rather than int so that null marks an unset required property.
     */
    public Integer viewType;
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    public Integer from;
    public String extraTrackingData;
    @Override
    public HighlightShownEvent.Builder viewType(int viewType) {
      this.viewType = viewType;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public HighlightShownEvent build() {
      // Builds a space-separated list of unset required names. If only from is missing, the
      // exception reads "Missing required properties: from".
      String missing = "";
      if (this.viewType == null) {
        missing += " viewType";
      }
      if (this.from == null) {
        missing += " from";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Safe auto-unboxing of viewType and from: both were proven non-null just above.
      return new AutoValue_HighlightShownEvent(
          this.viewType,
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
