/*
 * Carries one immutable value of eight properties, made through its nested Builder. The Builder's
 * setters record values, and build() refuses to continue unless from was given, then hands
 * everything to the private constructor. Accessors return the fields unchanged. equals compares
 * all eight properties against any instance of the parent type, hashCode mixes the same
 * properties, and toString prints them by name.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_OpenItemViewEvent extends OpenItemViewEvent {

  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  public final Boolean isNewConversation;
  /**
   * Held as a primitive, so it cannot be null once built; the Builder enforces that it was set.
   */
  public final int from;
  public final String extraTrackingData;

  /**
   * Only code inside this class, in practice Builder.build, can call this private constructor;
   * every argument except from may be null.
   */
  private AutoValue_OpenItemViewEvent(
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
    // String concatenation turns null properties into the word null, for example "itemId=null".
    return "OpenItemViewEvent{"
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
    // The check is against the parent type, so an instance of another subclass with equal values
    // is equal to this one; its values come from its accessors.
    if (o instanceof OpenItemViewEvent) {
      OpenItemViewEvent that = (OpenItemViewEvent) o;
      // Null-safe for each reference property (both null matches, one null does not);
      // isNewConversation is compared as a Boolean with equals, from with ==.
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
    // Start at 1, then for each property multiply by 1000003 (overflow wraps) and XOR in its hash,
    // null giving 0. A null itemType leaves 1000003 after the first step. The properties match
    // those in equals, so equal values give equal hashes.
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
    // The int from is mixed in directly as its value.
    h$ ^= from;
    h$ *= 1000003;
    h$ ^= (extraTrackingData == null) ? 0 : extraTrackingData.hashCode();
    return h$;
  }

  /**
   * Mutable holder whose setters replace any earlier value and return the builder; calling build
   * again makes a fresh instance from whatever the fields hold then.
   */
  public static final class Builder extends OpenItemViewEvent.Builder {
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Boxed so that null means from was never supplied, which differs from a supplied 0.
     */
    public Integer from;
    public String extraTrackingData;
    @Override
    public OpenItemViewEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder from(int from) {
      // Boxes the argument; after this call build passes its required-property check.
      this.from = from;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public OpenItemViewEvent build() {
      // Gathers the names of unset required properties with a leading space each; from is the only
      // one checked, so the message is "Missing required properties: from".
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing this.from for the int parameter cannot meet null here, since build threw above if
      // it was unset.
      return new AutoValue_OpenItemViewEvent(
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
