/*
 * Holds one immutable record of an info-area-seen tracking event: three info-area texts plus the
 * message, item, partner, conversation and tracking fields, all final and set once through the
 * private constructor. Callers fill a mutable Builder with chained setters and call build, which
 * checks that from and status were given and then copies every builder field into a new instance.
 * Equality, hashing and toString all walk the same fourteen fields in the same order, so two
 * events with equal field values are equal, hash alike and print alike.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_InfoAreaSeenEvent extends InfoAreaSeenEvent {
  /**
   * Reference fields may be null: neither the builder nor the constructor checks or defaults any
   * of them, and the accessors below hand them back unchanged.
   */
  public final String infoAreaTitle;
  public final String infoAreaContent;
  public final String infoAreaShowMoreText;
  public final String messageId;
  public final String messageContent;
  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  /**
   * Boxed Boolean, so it has three states: true, false, or null when the builder never set it.
   */
  public final Boolean isNewConversation;
  /**
   * Primitive here, unlike in the builder; build only reaches the constructor once both from and
   * status are known to be non-null.
   */
  public final int from;
  public final int status;
  public final String extraTrackingData;

  /**
   * Private, so instances come only from Builder.build; it stores the arguments as given without
   * validating them.
   */
  private AutoValue_InfoAreaSeenEvent(
      String infoAreaTitle,
      String infoAreaContent,
      String infoAreaShowMoreText,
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
    this.infoAreaTitle = infoAreaTitle;
    this.infoAreaContent = infoAreaContent;
    this.infoAreaShowMoreText = infoAreaShowMoreText;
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
   * Each accessor returns its field as stored, so a null set on the builder comes back as null.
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
  public String infoAreaContent() {
    return infoAreaContent;
  }

  @Override
  public String infoAreaShowMoreText() {
    return infoAreaShowMoreText;
  }

  @Override
  public String infoAreaTitle() {
    return infoAreaTitle;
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
   * Accepts any InfoAreaSeenEvent, not only this class, and reads the other side through its
   * accessors rather than its fields.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfoAreaSeenEvent) {
      InfoAreaSeenEvent that = (InfoAreaSeenEvent) o;
      // Each reference field is compared null-safely: two nulls match, a null against a value does
      // not, otherwise equals decides; from and status compare as ints. The chain stops at the
      // first mismatch.
      return ((this.infoAreaTitle == null) ? (that.infoAreaTitle() == null) : this.infoAreaTitle.equals(that.infoAreaTitle()))
           && ((this.infoAreaContent == null) ? (that.infoAreaContent() == null) : this.infoAreaContent.equals(that.infoAreaContent()))
           && ((this.infoAreaShowMoreText == null) ? (that.infoAreaShowMoreText() == null) : this.infoAreaShowMoreText.equals(that.infoAreaShowMoreText()))
           && ((this.messageId == null) ? (that.messageId() == null) : this.messageId.equals(that.messageId()))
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
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // the field hash, so field order matters and int overflow simply wraps. A null field adds 0
    // but still gets the multiply; for example with a null title the first two steps leave h at 1
    // * 1000003 ^ 0 = 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (infoAreaTitle == null) ? 0 : this.infoAreaTitle.hashCode();
    h *= 1000003;
    h ^= (infoAreaContent == null) ? 0 : this.infoAreaContent.hashCode();
    h *= 1000003;
    h ^= (infoAreaShowMoreText == null) ? 0 : this.infoAreaShowMoreText.hashCode();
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
    // The int fields are XORed in as they are, with no hashCode call.
    h ^= this.from;
    h *= 1000003;
    h ^= this.status;
    h *= 1000003;
    h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Prints every field, including message content and extra tracking data, with nulls shown as
    // the text null by string concatenation.
    return "InfoAreaSeenEvent{"
         + "infoAreaTitle=" + infoAreaTitle + ", "
         + "infoAreaContent=" + infoAreaContent + ", "
         + "infoAreaShowMoreText=" + infoAreaShowMoreText + ", "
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
   * Mutable, with public fields and no reset; build can be called repeatedly and each call copies
   * the current values into a fresh event, so later setter calls do not touch events already
   * built.
   */
  public static final class Builder extends InfoAreaSeenEvent.Builder {
    public String infoAreaTitle;
    public String infoAreaContent;
    public String infoAreaShowMoreText;
    public String messageId;
    public String messageContent;
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Boxed so build can tell an unset value (null) from a real 0; the int setters autobox into
     * them.
     */
    public Integer from;
    public Integer status;
    public String extraTrackingData;
    /**
     * Each setter overwrites the field, even with null, and returns this so calls can be chained;
     * the last value set wins.
     */
    @Override
    public InfoAreaSeenEvent.Builder infoAreaTitle(String infoAreaTitle) {
      this.infoAreaTitle = infoAreaTitle;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder infoAreaContent(String infoAreaContent) {
      this.infoAreaContent = infoAreaContent;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder infoAreaShowMoreText(String infoAreaShowMoreText) {
      this.infoAreaShowMoreText = infoAreaShowMoreText;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder messageContent(String messageContent) {
      this.messageContent = messageContent;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder status(int status) {
      this.status = status;
      return this;
    }
    @Override
    public InfoAreaSeenEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public InfoAreaSeenEvent build() {
      // Collects the names of unset required properties, each with a leading space, so the message
      // reads naturally after the colon.
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        // For example, with neither from nor status set the message is Missing required
        // properties: from status, and no event is created.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Integer from and status unbox to int here, which cannot fail because both were checked for
      // null just above.
      return new AutoValue_InfoAreaSeenEvent(
          this.infoAreaTitle,
          this.infoAreaContent,
          this.infoAreaShowMoreText,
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
