/*
 * Stores one immutable value of eight properties, created through the nested Builder. Setters on
 * the Builder record each value, and build() throws unless from has been set, then calls the
 * private constructor with all eight. Accessors hand back the fields. equals and hashCode agree by
 * using the same eight properties, and toString lists each one with its name.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_OpenMenuViewEvent extends OpenMenuViewEvent {

  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  public final Boolean isNewConversation;
  /**
   * Primitive, so a built instance always has a numeric from; null is ruled out by the Builder's
   * check.
   */
  public final int from;
  public final String extraTrackingData;

  /**
   * Private, so instances come from Builder.build inside this class; the reference arguments are
   * stored even when null.
   */
  private AutoValue_OpenMenuViewEvent(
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
    // Unset or null properties appear as the text null, for example "conversationId=null".
    return "OpenMenuViewEvent{"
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
    // Matches any instance of the parent type and reads its values through the accessors, so
    // equality does not depend on the concrete subclass.
    if (o instanceof OpenMenuViewEvent) {
      OpenMenuViewEvent that = (OpenMenuViewEvent) o;
      // Two null properties are equal and null versus non-null is not; otherwise the reference
      // values decide with equals, while from is an int compared with ==.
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
    // Begins at 1; each property multiplies the hash by 1000003 with wrapping overflow, then XORs
    // in that property's hash or 0 for null. For example, a null itemType gives 1 * 1000003 =
    // 1000003 ^ 0 = 1000003.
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
    // from contributes its own int value to the XOR.
    h$ ^= from;
    h$ *= 1000003;
    h$ ^= (extraTrackingData == null) ? 0 : extraTrackingData.hashCode();
    return h$;
  }

  /**
   * Each setter overwrites its field and returns the builder, so calls chain and the last value
   * set wins; build can be called repeatedly, each time producing a new instance.
   */
  public static final class Builder extends OpenMenuViewEvent.Builder {
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Integer lets null stand for "not yet set", which a plain int holding 0 could not.
     */
    public Integer from;
    public String extraTrackingData;
    @Override
    public OpenMenuViewEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder from(int from) {
      // Stored boxed; from here on build will not report from as missing.
      this.from = from;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public OpenMenuViewEvent build() {
      // Names of unset required properties are appended with a leading space; only from is
      // checked, giving "Missing required properties: from".
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passing this.from unboxes it to int, which cannot meet null after the check above.
      return new AutoValue_OpenMenuViewEvent(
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
