/*
 * Wraps a lookup by conversation id as a one-argument function over MessagingConversationDAO,
 * which GetConversationDAO.executeAtomic(ConversationRequest) runs through AtomicDatabaseHandler
 * to get an Optional at once.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.database.model.ConversationModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AtomicConversationById
    extends Lambda<ConversationModel>
    implements Function1<MessagingConversationDAO, ConversationModel> {

  public final String conversationId;

  @Override
  public final ConversationModel invoke(MessagingConversationDAO dao) {
    return dao.getConversation(this.conversationId);
  }

  public AtomicConversationById(final String conversationId) {
    // Kotlin's Lambda base takes the arity, here one parameter.
    super(1);
    this.conversationId = conversationId;
  }
}
