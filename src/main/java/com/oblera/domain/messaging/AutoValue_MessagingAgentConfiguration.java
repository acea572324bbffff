/*
 * Immutable set of six on/off switches for the messaging agent, built through the nested Builder,
 * which refuses to build unless each switch was set explicitly. Instances compare by value: equals
 * checks the six flags through the getters of any MessagingAgentConfiguration, and hashCode mixes
 * the same six flags in the same order, so equal instances always hash alike. toString prints all
 * six.
 */
package com.oblera.domain.messaging;

final class AutoValue_MessagingAgentConfiguration extends MessagingAgentConfiguration {

  private final boolean activeUserTypingIndicator;
  private final boolean activeUserPresenceIndicator;
  private final boolean activeSendMessageAttachments;
  private final boolean activeDisplayAvatars;
  private final boolean activeDisplayMessageStatus;
  private final boolean activeLocationMessage;

  /**
   * Private, so within this class only Builder.build creates instances.
   */
  private AutoValue_MessagingAgentConfiguration(
      boolean activeUserTypingIndicator,
      boolean activeUserPresenceIndicator,
      boolean activeSendMessageAttachments,
      boolean activeDisplayAvatars,
      boolean activeDisplayMessageStatus,
      boolean activeLocationMessage) {
    this.activeUserTypingIndicator = activeUserTypingIndicator;
    this.activeUserPresenceIndicator = activeUserPresenceIndicator;
    this.activeSendMessageAttachments = activeSendMessageAttachments;
    this.activeDisplayAvatars = activeDisplayAvatars;
    this.activeDisplayMessageStatus = activeDisplayMessageStatus;
    this.activeLocationMessage = activeLocationMessage;
  }

  @Override
  public boolean isActiveUserTypingIndicator() {
    return activeUserTypingIndicator;
  }

  @Override
  public boolean isActiveUserPresenceIndicator() {
    return activeUserPresenceIndicator;
  }

  @Override
  public boolean isActiveSendMessageAttachments() {
    return activeSendMessageAttachments;
  }

  @Override
  public boolean isActiveDisplayAvatars() {
    return activeDisplayAvatars;
  }

  @Override
  public boolean isActiveDisplayMessageStatus() {
    return activeDisplayMessageStatus;
  }

  @Override
  public boolean isActiveLocationMessage() {
    return activeLocationMessage;
  }

  @Override
  public String toString() {
    return "MessagingAgentConfiguration{"
        + "activeUserTypingIndicator=" + activeUserTypingIndicator + ", "
        + "activeUserPresenceIndicator=" + activeUserPresenceIndicator + ", "
        + "activeSendMessageAttachments=" + activeSendMessageAttachments + ", "
        + "activeDisplayAvatars=" + activeDisplayAvatars + ", "
        + "activeDisplayMessageStatus=" + activeDisplayMessageStatus + ", "
        + "activeLocationMessage=" + activeLocationMessage
        + "}";
  }

  /**
   * The same instance returns true at once. Otherwise the argument only needs to be some
   * MessagingAgentConfiguration, because its values are read through getters rather than fields,
   * so a different subclass with the same six flags counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // null fails the instanceof test, so equals(null) falls through to false.
    if (o instanceof MessagingAgentConfiguration) {
      MessagingAgentConfiguration that = (MessagingAgentConfiguration) o;
      return (this.activeUserTypingIndicator == that.isActiveUserTypingIndicator())
           && (this.activeUserPresenceIndicator == that.isActiveUserPresenceIndicator())
           && (this.activeSendMessageAttachments == that.isActiveSendMessageAttachments())
           && (this.activeDisplayAvatars == that.isActiveDisplayAvatars())
           && (this.activeDisplayMessageStatus == that.isActiveDisplayMessageStatus())
           && (this.activeLocationMessage == that.isActiveLocationMessage());
    }
    return false;
  }

  /**
   * Starts at 1 and, for each flag in declaration order, multiplies by 1000003 and then XORs in
   * 1231 for true or 1237 for false, the same pair Boolean.hashCode uses. Int overflow in the
   * multiplication simply wraps. Example: the first step with the typing flag true gives 1 *
   * 1000003 = 1000003, then 1000003 ^ 1231 = 1001100. Reordering the steps changes the hash of
   * every instance.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= activeUserTypingIndicator ? 1231 : 1237;
    h *= 1000003;
    h ^= activeUserPresenceIndicator ? 1231 : 1237;
    h *= 1000003;
    h ^= activeSendMessageAttachments ? 1231 : 1237;
    h *= 1000003;
    h ^= activeDisplayAvatars ? 1231 : 1237;
    h *= 1000003;
    h ^= activeDisplayMessageStatus ? 1231 : 1237;
    h *= 1000003;
    h ^= activeLocationMessage ? 1231 : 1237;
    return h;
  }

  /**
   * The fields are boxed Booleans that stay null until their setter runs, which is how build tells
   * an unset switch from one set to false.
   */
  static final class Builder extends MessagingAgentConfiguration.Builder {
    private Boolean activeUserTypingIndicator;
    private Boolean activeUserPresenceIndicator;
    private Boolean activeSendMessageAttachments;
    private Boolean activeDisplayAvatars;
    private Boolean activeDisplayMessageStatus;
    private Boolean activeLocationMessage;
    @Override
    public MessagingAgentConfiguration.Builder setActiveUserTypingIndicator(boolean activeUserTypingIndicator) {
      this.activeUserTypingIndicator = activeUserTypingIndicator;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveUserPresenceIndicator(boolean activeUserPresenceIndicator) {
      this.activeUserPresenceIndicator = activeUserPresenceIndicator;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveSendMessageAttachments(boolean activeSendMessageAttachments) {
      this.activeSendMessageAttachments = activeSendMessageAttachments;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveDisplayAvatars(boolean activeDisplayAvatars) {
      this.activeDisplayAvatars = activeDisplayAvatars;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveDisplayMessageStatus(boolean activeDisplayMessageStatus) {
      this.activeDisplayMessageStatus = activeDisplayMessageStatus;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveLocationMessage(boolean activeLocationMessage) {
      this.activeLocationMessage = activeLocationMessage;
      return this;
    }
    /**
     * Gathers the name of every unset switch before failing, so one exception reports all of them.
     * If only the typing and presence switches were set, the message is "Missing required
     * properties: activeSendMessageAttachments activeDisplayAvatars activeDisplayMessageStatus
     * activeLocationMessage". No defaults are applied.
     */
    @Override
    public MessagingAgentConfiguration build() {
      String missing = "";
      if (activeUserTypingIndicator == null) {
        missing += " activeUserTypingIndicator";
      }
      if (activeUserPresenceIndicator == null) {
        missing += " activeUserPresenceIndicator";
      }
      if (activeSendMessageAttachments == null) {
        missing += " activeSendMessageAttachments";
      }
      if (activeDisplayAvatars == null) {
        missing += " activeDisplayAvatars";
      }
      if (activeDisplayMessageStatus == null) {
        missing += " activeDisplayMessageStatus";
      }
      if (activeLocationMessage == null) {
        missing += " activeLocationMessage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every field is known to be non-null here, so unboxing into the primitive constructor
      // cannot throw.
      return new AutoValue_MessagingAgentConfiguration(
          this.activeUserTypingIndicator,
          this.activeUserPresenceIndicator,
          this.activeSendMessageAttachments,
          this.activeDisplayAvatars,
          this.activeDisplayMessageStatus,
          this.activeLocationMessage);
    }
  }

}
