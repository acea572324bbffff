/*
 * Holds one immutable snapshot of the twelve properties of the OpenPartnerProfileEvent contract,
 * exposed both as public final fields and through the overridden accessor methods. Instances come
 * from the nested Builder. Callers set properties in any order through chained setters, then
 * build() checks that the three int properties were set and passes every value to the private
 * constructor. equals and hashCode both read every property, so two events built from equal values
 * compare equal and hash alike, and can serve as map keys or set members.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_OpenPartnerProfileEvent extends OpenPartnerProfileEvent {

  /**
   * source, from and status are primitives, so an event always carries a value for them. Every
   * reference field here may be null, because build() checks none of them.
   */
  public final int source;
  public final String messageId;
  public final String messageContent;
  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  /**
   * Boxed Boolean keeps three states: true, false, and null when the builder never set it.
   */
  public final Boolean isNewConversation;
  public final int from;
  public final int status;
  public final String extraTrackingData;

  /**
   * Private, so within this code an instance can only be created through Builder.build(), which
   * guarantees that the int arguments came from properties that were set. Values are stored as
   * given, with no copying or validation.
   */
  private AutoValue_OpenPartnerProfileEvent(
      int source,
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
    this.source = source;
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
  public int source() {
    return source;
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
    // Null fields print as the text null, and the entries follow the declaration order of the
    // fields.
    return "OpenPartnerProfileEvent{"
        + "source=" + source + ", "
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
    // Matches any OpenPartnerProfileEvent, not just this class, and reads the other side through
    // its accessors, so another subclass with the same values compares equal. Each reference field
    // is compared null-safely: two nulls count as equal, while a null and a non-null do not.
    if (o instanceof OpenPartnerProfileEvent) {
      OpenPartnerProfileEvent that = (OpenPartnerProfileEvent) o;
      return this.source == that.source()
          && (this.messageId == null ? that.messageId() == null : this.messageId.equals(that.messageId()))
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
    // Starts at 1 and, for each property, multiplies by 1000003 and then XORs in the property's
    // hash, with null counting as 0. It covers the same properties as equals, so equal events hash
    // alike. For example, if only source were hashed and source were 5, the result would be 1 *
    // 1000003 = 1000003, then 1000003 ^ 5 = 1000006. Later multiplications may overflow int and
    // wrap, which is acceptable for a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.source;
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
   * Collects property values before build(). Setters return this so calls can be chained, and
   * setting a property again overwrites the earlier value. The builder keeps its values after
   * build(), so it can be reused to make further events.
   */
  public static final class Builder extends OpenPartnerProfileEvent.Builder {
    /**
     * The int properties are held as boxed Integer so that null means never set, which is how
     * build() detects a missing required value.
     */
    public Integer source;
    public String messageId;
    public String messageContent;
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    public Integer from;
    public Integer status;
    public String extraTrackingData;
    @Override
    public OpenPartnerProfileEvent.Builder source(int source) {
      this.source = source;
      return this;
    }
    @Override
    public OpenPartnerProfileEvent.Builder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public OpenPartnerProfileEvent.Builder messageContent(String messageContent) {
      this.messageContent = messageContent;
      return this;
    }
    @Override
    public OpenPartnerProfileEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public OpenPartnerProfileEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public OpenPartnerProfileEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public OpenPartnerProfileEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public OpenPartnerProfileEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public OpenPartnerProfileEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public OpenPartnerProfileEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public OpenPartnerProfileEvent.Builder status(int status) {
      this.status = status;
      return this;
    }
    @Override
    public OpenPartnerProfileEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public OpenPartnerProfileEvent build() {
      // Appends the name of each unset required property with a leading space, in the order
      // source, from, status. If source and status were never set, the message becomes "Missing
      // required properties: source status" and no event is created.
      String missing = "";
      if (this.source == null) {
        missing += " source";
      }
      if (this.from == null) {
        missing += " from";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Auto-unboxing of source, from and status here cannot throw, because the checks above ruled
      // out null for all three.
      return new AutoValue_OpenPartnerProfileEvent(
          this.source,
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
