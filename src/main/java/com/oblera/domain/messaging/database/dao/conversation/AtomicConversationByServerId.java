/*
 * Wraps a lookup by server id as a one-argument function over MessagingConversationDAO, calling
 * getConversationAtomic rather than getConversation; GetConversationDAO.executeAtomic(String) runs
 * it through AtomicDatabaseHandler.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.database.model.ConversationModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AtomicConversationByServerId
    extends Lambda<ConversationModel>
    implements Function1<MessagingConversationDAO, ConversationModel> {

  public final String conversationServerId;

  @Override
  public final ConversationModel invoke(MessagingConversationDAO dao) {
    return dao.getConversationAtomic(this.conversationServerId);
  }

  public AtomicConversationByServerId(final String conversationServerId) {
    // Arity one for Kotlin's Lambda base.
    super(1);
    this.conversationServerId = conversationServerId;
  }
}
