/*
 * Streams the messages of the conversation a request identifies, loading them from the database
 * through the messaging agent as a Flowable of message lists. It only checks the request for null
 * and delegates, so list contents and order are whatever the agent emits.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import java.util.List;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMessageFromDatabase {
  public final MessagingAgent messagingAgent;

  public LoadMessageFromDatabase(MessagingAgent messagingAgent) {
    if (messagingAgent != null) {
      this.messagingAgent = messagingAgent;
    } else {
      Intrinsics.checkParameterIsNotNull(messagingAgent, "messagingAgent");
      throw null;
    }
  }

  /**
   * A null request throws before the agent is reached.
   */
  public final Flowable<List<MessageModel>> execute(ConversationRequest conversationRequest) {
    if (conversationRequest != null) {
      return this.messagingAgent.getMessagesFromDatabase(conversationRequest);
    }
    Intrinsics.checkParameterIsNotNull(conversationRequest, "request");
    throw null;
  }
}
