/*
 * Holds one immutable value of eight properties and a nested Builder that makes it. Callers fill
 * the Builder with chained setters, then call build(), which checks that from was set and passes
 * all eight values to the private constructor. The accessors return the stored fields. equals and
 * hashCode use the same eight properties, so equal instances hash alike, and toString lists every
 * property by name.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_NavigateFromInboxToConversationEvent extends NavigateFromInboxToConversationEvent {

  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  public final Boolean isNewConversation;
  /**
   * A primitive int, so an instance can never hold a null from; the Builder rejects a build where
   * from was never set.
   */
  public final int from;
  public final String extraTrackingData;

  /**
   * Private, so within this class only Builder.build can call it; values are stored as given, and
   * all but from may be null.
   */
  private AutoValue_NavigateFromInboxToConversationEvent(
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
  public String toString() {
    // A null field is printed by string concatenation as the text null, for example
    // "subject=null".
    return "NavigateFromInboxToConversationEvent{"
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
    // Accepts any instance of the parent type, not only this class, and reads the other side
    // through its accessors, so another subclass holding the same eight values compares equal.
    if (o instanceof NavigateFromInboxToConversationEvent) {
      NavigateFromInboxToConversationEvent that = (NavigateFromInboxToConversationEvent) o;
      // Each reference property is compared null-safely: two nulls match, null against non-null
      // does not, otherwise equals decides; from is compared with == as an int.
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

  @Override
  public int hashCode() {
    // Starts at 1; before each property the hash is multiplied by 1000003, letting int overflow
    // wrap, then XORed with that property's hash, where null counts as 0. With a null itemType the
    // first step gives 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (itemType == null) ? 0 : itemType.hashCode();
    h$ *= 1000003;
    h$ ^= (itemId == null) ? 0 : itemId.hashCode();
    h$ *= 1000003;
    h$ ^= (partnerId == null) ? 0 : partnerId.hashCode();
    h$ *= 1000003;
    h$ ^= (conversationId == null) ? 0 : conversationId.hashCode();
    h$ *= 1000003;
    h$ ^= (subject == null) ? 0 : subject.hashCode();
    h$ *= 1000003;
    h$ ^= (isNewConversation == null) ? 0 : isNewConversation.hashCode();
    h$ *= 1000003;
    // from is XORed in as its own int value rather than through a hashCode call.
    h$ ^= from;
    h$ *= 1000003;
    h$ ^= (extraTrackingData == null) ? 0 : extraTrackingData.hashCode();
    return h$;
  }

  /**
   * Gathers values in public mutable fields; each setter overwrites the previous value and returns
   * this builder for chaining. build may be called more than once, and each call makes a new
   * instance from the current values.
   */
  public static final class Builder extends NavigateFromInboxToConversationEvent.Builder {
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Integer, not int, so null can mark "never set" apart from an explicit 0.
     */
    public Integer from;
    public String extraTrackingData;
    @Override
    public NavigateFromInboxToConversationEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder from(int from) {
      // The int is boxed into the Integer field, so once this runs, build no longer fails on from.
      this.from = from;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent build() {
      // Collects the names of unset required properties, each with a leading space; only from is
      // checked, so the message reads "Missing required properties: from".
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.from is unboxed to int for the constructor, which cannot hit a null here because of
      // the check above.
      return new AutoValue_NavigateFromInboxToConversationEvent(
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
