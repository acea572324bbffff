/*
 * Implements DeleteMessage as an immutable value holding one non-null MessagingAgent. Equality,
 * hashing and toString all follow that one field.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.MessagingAgent;

final class AutoValue_DeleteMessage extends DeleteMessage {

  private final MessagingAgent messagingAgent;

  AutoValue_DeleteMessage(MessagingAgent messagingAgent) {
    // Rejecting null here is what lets equals and hashCode use the field without checks.
    if (messagingAgent == null) {
      throw new NullPointerException("Null messagingAgent");
    }
    this.messagingAgent = messagingAgent;
  }

  @Override
  public MessagingAgent messagingAgent() {
    return messagingAgent;
  }

  @Override
  public String toString() {
    return "DeleteMessage{"
        + "messagingAgent=" + messagingAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any DeleteMessage, not only this class, through its messagingAgent() accessor.
    if (o instanceof DeleteMessage) {
      DeleteMessage that = (DeleteMessage) o;
      return this.messagingAgent.equals(that.messagingAgent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= messagingAgent.hashCode();
    return h;
  }

}
