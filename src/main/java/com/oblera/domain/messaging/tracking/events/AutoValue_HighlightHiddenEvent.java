/*
 * Holds one immutable record of a highlight being hidden, carrying view type, item, partner,
 * conversation, subject, new-conversation flag, origin and extra tracking text. The nested Builder
 * collects values through chained setters, and build() checks that the two int properties were set
 * before it calls the private constructor. The Builder is the only way to create an instance.
 * After construction, the accessors, toString, equals and hashCode all read the same nine final
 * fields in one fixed order.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * Instances are never modified after build(). The String and Boolean properties may be null
 * because nothing checks them.
 */
public final class AutoValue_HighlightHiddenEvent extends HighlightHiddenEvent {

  /**
   * viewType and from are primitives here, so they always hold a value; build() refuses to
   * construct without them.
   */
  public final int viewType;
  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  /**
   * Boxed, so it has three states: null, TRUE and FALSE. equals treats null as different from
   * FALSE.
   */
  public final Boolean isNewConversation;
  public final int from;
  public final String extraTrackingData;

  /**
   * Assigns the values exactly as given and does no validation; callers reach it only through
   * Builder.build().
   */
  private AutoValue_HighlightHiddenEvent(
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
    // Lists every field in declaration order, and a null field prints as the text null.
    return "HighlightHiddenEvent{"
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
    // Matches any HighlightHiddenEvent and reads the other side through its accessors, so a
    // different implementation with equal values also compares equal. A null argument fails
    // instanceof and yields false.
    if (o instanceof HighlightHiddenEvent) {
      HighlightHiddenEvent that = (HighlightHiddenEvent) o;
      // Compares the int properties with == and each reference property null-safely: two nulls
      // match, and null against a value does not.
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
    // Multiplies by 1000003 and XORs in each field in turn, with null contributing 0 and overflow
    // wrapping silently. For example, with viewType 2 the first step gives 1 × 1000003 = 1000003,
    // then 1000003 ^ 2 = 1000001.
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
   * Mutable and not synchronized; the same builder can be reused, and a later setter call
   * overwrites an earlier one.
   */
  public static final class Builder extends HighlightHiddenEvent.Builder {
    /**
     * Boxed Integer so that null can mean "never set", which build() checks for.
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
    /**
     * Returns the abstract builder type so that chains written against
     * HighlightHiddenEvent.Builder keep compiling.
     */
    @Override
    public HighlightHiddenEvent.Builder viewType(int viewType) {
      this.viewType = viewType;
      return this;
    }
    @Override
    public HighlightHiddenEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public HighlightHiddenEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public HighlightHiddenEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public HighlightHiddenEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public HighlightHiddenEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public HighlightHiddenEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public HighlightHiddenEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public HighlightHiddenEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public HighlightHiddenEvent build() {
      // Collects the names of unset required properties. If neither is set, missing becomes "
      // viewType from" and the message reads "Missing required properties: viewType from".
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
      // Unboxing viewType and from into int parameters cannot fail here because the null checks
      // above have passed.
      return new AutoValue_HighlightHiddenEvent(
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
