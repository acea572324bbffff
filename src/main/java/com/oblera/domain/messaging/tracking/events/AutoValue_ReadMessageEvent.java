/*
 * Holds one immutable snapshot of the eleven properties of the ReadMessageEvent contract,
 * available as public final fields and through the overridden accessors. Instances are created
 * through the nested Builder, whose build() requires from and status to have been set and passes
 * every value to the private constructor. equals and hashCode read all eleven properties in the
 * same order, so events built from equal values are interchangeable as map keys or set members.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_ReadMessageEvent extends ReadMessageEvent {

  /**
   * Every String field may be null, since build() checks none of them; only from and status are
   * required.
   */
  public final String messageId;
  public final String messageContent;
  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  /**
   * null means the builder never set the flag, while true and false pass through unchanged.
   */
  public final Boolean isNewConversation;
  public final int from;
  public final int status;
  public final String extraTrackingData;

  /**
   * Reachable only from Builder.build() within this class. It stores each argument as given,
   * without validation or copying.
   */
  private AutoValue_ReadMessageEvent(
      String messageId,
      String messageContent,
      String itemType,
      String itemId,
      String partnerId,
      String conversationId,
      String subject,
      Boolean isNewConversation,
      int from,
      int status,
      String extraTrackingData) {
    this.messageId = messageId;
    this.messageContent = messageContent;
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
  public String messageId() {
    return messageId;
  }

  @Override
  public String messageContent() {
    return messageContent;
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
    // Null properties render as the word null rather than being skipped.
    return "ReadMessageEvent{"
        + "messageId=" + messageId + ", "
        + "messageContent=" + messageContent + ", "
        + "itemType=" + itemType + ", "
        + "itemId=" + itemId + ", "
        + "partnerId=" + partnerId + ", "
        + "conversationId=" + conversationId + ", "
        + "subject=" + subject + ", "
        + "isNewConversation=" + isNewConversation + ", "
        + "from=" + from + ", "
        + "status=" + status + ", "
        + "extraTrackingData=" + extraTrackingData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ReadMessageEvent qualifies, not only this class, and the other side is read through its
    // accessors. String and Boolean fields match when both are null or when they are equal by
    // equals(); from and status are compared by value.
    if (o instanceof ReadMessageEvent) {
      ReadMessageEvent that = (ReadMessageEvent) o;
      return (this.messageId == null ? that.messageId() == null : this.messageId.equals(that.messageId()))
          && (this.messageContent == null ? that.messageContent() == null : this.messageContent.equals(that.messageContent()))
          && (this.itemType == null ? that.itemType() == null : this.itemType.equals(that.itemType()))
          && (this.itemId == null ? that.itemId() == null : this.itemId.equals(that.itemId()))
          && (this.partnerId == null ? that.partnerId() == null : this.partnerId.equals(that.partnerId()))
          && (this.conversationId == null ? that.conversationId() == null : this.conversationId.equals(that.conversationId()))
          && (this.subject == null ? that.subject() == null : this.subject.equals(that.subject()))
          && (this.isNewConversation == null ? that.isNewConversation() == null : this.isNewConversation.equals(that.isNewConversation()))
          && this.from == that.from()
          && this.status == that.status()
          && (this.extraTrackingData == null ? that.extraTrackingData() == null : this.extraTrackingData.equals(that.extraTrackingData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs a multiply-then-XOR chain over the same eleven properties that equals uses, with null
    // contributing 0. For a null messageId, the first round gives 1 * 1000003 = 1000003, and XOR
    // with 0 leaves 1000003 before the next multiply. Int overflow in later rounds wraps around,
    // which does not break the agreement with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (messageId == null) ? 0 : messageId.hashCode();
    h$ *= 1000003;
    h$ ^= (messageContent == null) ? 0 : messageContent.hashCode();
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
    h$ ^= this.from;
    h$ *= 1000003;
    h$ ^= this.status;
    h$ *= 1000003;
    h$ ^= (extraTrackingData == null) ? 0 : extraTrackingData.hashCode();
    return h$;
  }

  /**
   * Mutable holder filled through chained setters. Each setter overwrites any earlier value, and
   * the builder keeps its state after build(), so it can produce several equal events.
   */
  public static final class Builder extends ReadMessageEvent.Builder {
    public String messageId;
    public String messageContent;
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Boxed so that null marks a required int property as unset until its setter runs.
     */
    public Integer from;
    public Integer status;
    public String extraTrackingData;
    @Override
    public ReadMessageEvent.Builder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public ReadMessageEvent.Builder messageContent(String messageContent) {
      this.messageContent = messageContent;
      return this;
    }
    @Override
    public ReadMessageEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public ReadMessageEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public ReadMessageEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public ReadMessageEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public ReadMessageEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public ReadMessageEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public ReadMessageEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public ReadMessageEvent.Builder status(int status) {
      this.status = status;
      return this;
    }
    @Override
    public ReadMessageEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public ReadMessageEvent build() {
      // Collects the names of unset required properties, each with a leading space. If neither is
      // set, the exception reads "Missing required properties: from status".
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
      // Unboxing from and status cannot throw at this point, because both passed the null checks
      // above.
      return new AutoValue_ReadMessageEvent(
          this.messageId,
          this.messageContent,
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
