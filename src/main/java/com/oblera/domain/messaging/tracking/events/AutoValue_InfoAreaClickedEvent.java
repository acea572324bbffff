/*
 * Captures one immutable record of an info area being clicked, holding its title, content and
 * show-more text, the related message id and content, item, partner and conversation data,
 * subject, new-conversation flag, origin, status and extra tracking text. Callers fill the nested
 * Builder through chained setters. build() rejects the build unless both from and status were set,
 * and otherwise hands all fourteen values to the private constructor. The accessors, toString,
 * equals and hashCode then read those final fields, in the same declaration order each time.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * Creatable only through Builder.build(), because the constructor is private. Apart from from and
 * status, every property may be left null.
 */
public final class AutoValue_InfoAreaClickedEvent extends InfoAreaClickedEvent {

  /**
   * The three info-area texts are optional strings that nothing checks, so any of them may be null
   * or empty.
   */
  public final String infoAreaTitle;
  public final String infoAreaContent;
  public final String infoAreaShowMoreText;
  /**
   * Message id and content are stored as given. Nothing here links the id to the content or checks
   * that they agree.
   */
  public final String messageId;
  public final String messageContent;
  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  /**
   * Tri-state flag: null is a separate value from FALSE, both in equals and in hashCode, where
   * null adds 0 and FALSE adds Boolean.FALSE.hashCode().
   */
  public final Boolean isNewConversation;
  /**
   * from and status are the only primitive properties, and the builder refuses to build without
   * both.
   */
  public final int from;
  public final int status;
  public final String extraTrackingData;

  /**
   * Assigns all fourteen arguments as they are, without validation. The argument order must match
   * the order used in Builder.build().
   */
  private AutoValue_InfoAreaClickedEvent(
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

  @Override
  public String infoAreaTitle() {
    return infoAreaTitle;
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
    // Includes every property, with message content and the info-area texts printed in full and
    // nulls printed as null.
    return "InfoAreaClickedEvent{"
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any InfoAreaClickedEvent and compares through its accessors, so equality depends
    // only on the fourteen values, not on the concrete class. Null fails the instanceof test and
    // gives false.
    if (o instanceof InfoAreaClickedEvent) {
      InfoAreaClickedEvent that = (InfoAreaClickedEvent) o;
      // Evaluates left to right and stops at the first differing property. Strings use equals(),
      // with two nulls counting as equal; from and status use ==.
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
    // Folds the fourteen properties in declaration order, each step being h = (h × 1000003) ^
    // fieldHash, where null adds 0 and overflow wraps. For example, the first step with a null
    // title gives 1 × 1000003 ^ 0 = 1000003. Reordering these lines changes every hash value but
    // keeps hashCode consistent with equals.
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
    // The int properties are XORed in directly without hashing, so status 0 leaves h unchanged at
    // this step apart from the multiplication.
    h ^= this.from;
    h *= 1000003;
    h ^= this.status;
    h *= 1000003;
    h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h;
  }

  /**
   * A mutable holder with public fields; values can also be assigned directly, bypassing the
   * setters. It is not thread-safe, and reusing it carries earlier values into the next build().
   */
  public static final class Builder extends InfoAreaClickedEvent.Builder {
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
     * Boxed, so that an unset value stays null and can be reported by build().
     */
    public Integer from;
    public Integer status;
    public String extraTrackingData;
    /**
     * Each setter overwrites its field and returns the abstract builder type, letting callers
     * chain calls through InfoAreaClickedEvent.Builder.
     */
    @Override
    public InfoAreaClickedEvent.Builder infoAreaTitle(String infoAreaTitle) {
      this.infoAreaTitle = infoAreaTitle;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder infoAreaContent(String infoAreaContent) {
      this.infoAreaContent = infoAreaContent;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder infoAreaShowMoreText(String infoAreaShowMoreText) {
      this.infoAreaShowMoreText = infoAreaShowMoreText;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder messageContent(String messageContent) {
      this.messageContent = messageContent;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    /**
     * Takes a primitive int, so calling this setter always marks from as present, even when the
     * value is 0.
     */
    @Override
    public InfoAreaClickedEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder status(int status) {
      this.status = status;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public InfoAreaClickedEvent build() {
      // Appends one name per unset required property, from before status. With neither set the
      // message is "Missing required properties: from status"; with only status unset it ends in
      // ": status".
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
      // from and status unbox to int here, which is safe because both were checked for null above.
      // The remaining values, null or not, pass straight through.
      return new AutoValue_InfoAreaClickedEvent(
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
