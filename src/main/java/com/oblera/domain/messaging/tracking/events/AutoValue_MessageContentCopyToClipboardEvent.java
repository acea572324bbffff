/*
 * Holds one immutable copy-to-clipboard tracking event: the message id and content, item, partner
 * and conversation details, a new-conversation flag, two required ints from and status, and extra
 * tracking data. A Builder gathers values through chained setters; build rejects the event when
 * from or status was never set and otherwise passes all eleven values to the private constructor.
 * equals, hashCode and toString each cover the same eleven fields in the same order, keeping equal
 * events hashing to the same value.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_MessageContentCopyToClipboardEvent extends MessageContentCopyToClipboardEvent {
  /**
   * Final fields of immutable types, so an instance cannot change once built; every reference
   * field may still be null.
   */
  public final String messageId;
  public final String messageContent;
  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  /**
   * Null here means the builder never set the flag, which is distinct from false and is kept
   * distinct by equals and hashCode.
   */
  public final Boolean isNewConversation;
  public final int from;
  public final int status;
  public final String extraTrackingData;

  /**
   * Reachable only from the nested Builder; no argument is checked, so nulls pass straight into
   * the fields.
   */
  private AutoValue_MessageContentCopyToClipboardEvent(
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

  /**
   * Accessors return the stored fields directly; equals on other instances relies on them rather
   * than on field access.
   */
  @Override
  public String conversationId() {
    return conversationId;
  }

  @Override
  public String extraTrackingData() {
    return extraTrackingData;
  }

  @Override
  public int from() {
    return from;
  }

  @Override
  public Boolean isNewConversation() {
    return isNewConversation;
  }

  @Override
  public String itemId() {
    return itemId;
  }

  @Override
  public String itemType() {
    return itemType;
  }

  @Override
  public String messageContent() {
    return messageContent;
  }

  @Override
  public String messageId() {
    return messageId;
  }

  @Override
  public String partnerId() {
    return partnerId;
  }

  @Override
  public int status() {
    return status;
  }

  @Override
  public String subject() {
    return subject;
  }

  /**
   * Any MessageContentCopyToClipboardEvent can be equal to this one, since the other object is
   * read only through its accessor methods.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageContentCopyToClipboardEvent) {
      MessageContentCopyToClipboardEvent that = (MessageContentCopyToClipboardEvent) o;
      // Reference fields match when both are null or when equals holds; the primitive from and
      // status need both values identical.
      return ((this.messageId == null) ? (that.messageId() == null) : this.messageId.equals(that.messageId()))
           && ((this.messageContent == null) ? (that.messageContent() == null) : this.messageContent.equals(that.messageContent()))
           && ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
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
    // h begins at 1 and each field in turn multiplies it by 1000003 and then XORs in that field's
    // hash, null counting as 0. Equal events produce equal hashes because equal fields feed
    // identical values through the same sequence; overflow wraps without error.
    int h = 1;
    h *= 1000003;
    h ^= (messageId == null) ? 0 : this.messageId.hashCode();
    h *= 1000003;
    h ^= (messageContent == null) ? 0 : this.messageContent.hashCode();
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

  @Override
  public String toString() {
    // Includes the full message content text; null fields print as null.
    return "MessageContentCopyToClipboardEvent{"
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

  /**
   * Public mutable fields and no reset: one builder can produce several events, each a snapshot of
   * the values at the time build runs.
   */
  public static final class Builder extends MessageContentCopyToClipboardEvent.Builder {
    public String messageId;
    public String messageContent;
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Integer rather than int so null can mark from and status as not yet supplied; the int
     * setters autobox into them.
     */
    public Integer from;
    public Integer status;
    public String extraTrackingData;
    /**
     * Setters assign and return this for chaining; passing null to a String or Boolean setter
     * clears that field.
     */
    @Override
    public MessageContentCopyToClipboardEvent.Builder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder messageContent(String messageContent) {
      this.messageContent = messageContent;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder status(int status) {
      this.status = status;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public MessageContentCopyToClipboardEvent build() {
      // Appends a space and the name of each missing required property, in the order from then
      // status.
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        // If only status is missing, the exception text is Missing required properties: status.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing from and status into the int constructor parameters cannot throw here because
      // both were checked for null above.
      return new AutoValue_MessageContentCopyToClipboardEvent(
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
