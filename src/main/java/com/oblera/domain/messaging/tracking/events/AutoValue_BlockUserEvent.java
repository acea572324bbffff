/*
 * Immutable value holding the nine properties of a block-user tracking event, with equals,
 * hashCode and toString based on those values. Instances come only from the nested Builder. Its
 * setters fill mutable fields, and build checks that the two int properties from and status were
 * set before copying everything into the private constructor. All other properties may stay null.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_BlockUserEvent extends BlockUserEvent {

  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  /**
   * Boxed, so it can be true, false or null, and null takes part in equality and hashing.
   */
  public final Boolean isNewConversation;
  public final int from;
  public final int status;
  public final String extraTrackingData;

  /**
   * Private, so Builder.build is the only way in; nothing here rejects nulls.
   */
  private AutoValue_BlockUserEvent(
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
  public String toString() {
    return "BlockUserEvent{" +
        "itemType=" + itemType + ", " +
        "itemId=" + itemId + ", " +
        "partnerId=" + partnerId + ", " +
        "conversationId=" + conversationId + ", " +
        "subject=" + subject + ", " +
        "isNewConversation=" + isNewConversation + ", " +
        "from=" + from + ", " +
        "status=" + status + ", " +
        "extraTrackingData=" + extraTrackingData +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false. Any BlockUserEvent subclass
    // with the same accessor values counts as equal.
    if (o instanceof BlockUserEvent) {
      BlockUserEvent that = (BlockUserEvent) o;
      // Each reference field is compared null-safely, so two nulls match, while from and status
      // are compared with ==.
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

  @Override
  public int hashCode() {
    // Each field in turn multiplies h by 1000003 and then xors in its hash, with null counting as
    // 0. For example, the first step gives 1000003 ^ itemType.hashCode(). Int overflow simply
    // wraps. Since the same nine fields are used as in equals, equal events hash alike.
    int h = 1;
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
    // The int values are xored in directly as their own hashes.
    h ^= this.from;
    h *= 1000003;
    h ^= this.status;
    h *= 1000003;
    h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h;
  }

  public static final class Builder extends BlockUserEvent.Builder {
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Boxed, so null marks "never set", which build detects; the primitive event fields could not
     * show that.
     */
    public Integer from;
    public Integer status;
    public String extraTrackingData;
    @Override
    public BlockUserEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public BlockUserEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public BlockUserEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public BlockUserEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public BlockUserEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public BlockUserEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public BlockUserEvent.Builder from(int from) {
      // The int argument is autoboxed, so any value, including 0, counts as set.
      this.from = from;
      return this;
    }
    @Override
    public BlockUserEvent.Builder status(int status) {
      this.status = status;
      return this;
    }
    @Override
    public BlockUserEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public BlockUserEvent build() {
      // Every missing name is collected before the throw. If neither was set, the message is
      // "Missing required properties: from status".
      String missing = "";
      if (from == null) {
        missing += " from";
      }
      if (status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing cannot fail here after the checks above. The values are copied into final fields,
      // so later setter calls on this Builder do not change an event already built.
      return new AutoValue_BlockUserEvent(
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
