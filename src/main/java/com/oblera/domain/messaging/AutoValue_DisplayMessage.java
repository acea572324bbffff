/*
 * Immutable DisplayMessage with nine values, built through its nested Builder, whose autoBuild
 * checks that direction and first were set before it calls the private constructor. toBuilder
 * copies every value into a fresh Builder, so a message is changed by copying and rebuilding it
 * rather than by mutating it. Any value except direction and first may be null, and the Date is
 * stored as given rather than copied. toString lists all nine values in declaration order.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.repositories.model.MessageDirection;

import java.util.Date;

final class AutoValue_DisplayMessage extends DisplayMessage {

  private final Date date;
  private final MessageDirection direction;
  private final String fromName;
  private final String subject;
  private final String text;
  private final String toName;
  private final String id;
  private final String conversationId;
  private final boolean first;

  private AutoValue_DisplayMessage(
      Date date,
      MessageDirection direction,
      String fromName,
      String subject,
      String text,
      String toName,
      String id,
      String conversationId,
      boolean first) {
    this.date = date;
    this.direction = direction;
    this.fromName = fromName;
    this.subject = subject;
    this.text = text;
    this.toName = toName;
    this.id = id;
    this.conversationId = conversationId;
    this.first = first;
  }

  @Override
  public Date getDate() {
    return date;
  }

  @Override
  public MessageDirection getDirection() {
    return direction;
  }

  @Override
  public String getFromName() {
    return fromName;
  }

  @Override
  public String getSubject() {
    return subject;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getToName() {
    return toName;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getConversationId() {
    return conversationId;
  }

  @Override
  public boolean isFirst() {
    return first;
  }

  @Override
  public String toString() {
    return "DisplayMessage{"
        + "date=" + date + ", "
        + "direction=" + direction + ", "
        + "fromName=" + fromName + ", "
        + "subject=" + subject + ", "
        + "text=" + text + ", "
        + "toName=" + toName + ", "
        + "id=" + id + ", "
        + "conversationId=" + conversationId + ", "
        + "first=" + first
        + "}";
  }

  /**
   * The returned Builder starts from this message's values, so building it without changes gives a
   * new message with the same contents.
   */
  @Override
  public DisplayMessage.Builder toBuilder() {
    return new AutoValue_DisplayMessage.Builder(this);
  }

  /**
   * Mutable, chainable collector for a DisplayMessage. The no-argument constructor starts with
   * every value null, and the private constructor starts from an existing message.
   */
  static final class Builder extends DisplayMessage.Builder {
    private Date date;
    private MessageDirection direction;
    private String fromName;
    private String subject;
    private String text;
    private String toName;
    private String id;
    private String conversationId;
    /**
     * Boxed so that autoBuild can tell a value that was never set (null) from false. setFirst and
     * the copy constructor both box the primitive.
     */
    private Boolean first;
    Builder() {
    }
    private Builder(DisplayMessage source) {
      this.date = source.getDate();
      this.direction = source.getDirection();
      this.fromName = source.getFromName();
      this.subject = source.getSubject();
      this.text = source.getText();
      this.toName = source.getToName();
      this.id = source.getId();
      this.conversationId = source.getConversationId();
      // isFirst returns a primitive, so a copied Builder always has first set. Direction is copied
      // from a message that has already passed the checks, so a copied Builder can be built right
      // away.
      this.first = source.isFirst();
    }
    @Override
    public DisplayMessage.Builder setDate(Date date) {
      this.date = date;
      return this;
    }
    @Override
    public DisplayMessage.Builder setDirection(MessageDirection direction) {
      // Direction is rejected here as soon as a null arrives, so autoBuild reports it missing only
      // when setDirection was never called.
      if (direction == null) {
        throw new NullPointerException("Null direction");
      }
      this.direction = direction;
      return this;
    }
    @Override
    public DisplayMessage.Builder setFromName(String fromName) {
      this.fromName = fromName;
      return this;
    }
    @Override
    public DisplayMessage.Builder setSubject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public DisplayMessage.Builder setText(String text) {
      this.text = text;
      return this;
    }
    @Override
    public DisplayMessage.Builder setToName(String toName) {
      this.toName = toName;
      return this;
    }
    @Override
    public DisplayMessage.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public DisplayMessage.Builder setConversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public DisplayMessage.Builder setFirst(boolean first) {
      this.first = first;
      return this;
    }
    /**
     * Collects every missing required value before failing, so one exception names them all. With
     * neither value set, the message reads "Missing required properties: direction first". All
     * other values may stay null.
     */
    @Override
    DisplayMessage autoBuild() {
      String missing = "";
      if (direction == null) {
        missing += " direction";
      }
      if (first == null) {
        missing += " first";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DisplayMessage(
          this.date,
          this.direction,
          this.fromName,
          this.subject,
          this.text,
          this.toName,
          this.id,
          this.conversationId,
          this.first);
    }
  }

}
