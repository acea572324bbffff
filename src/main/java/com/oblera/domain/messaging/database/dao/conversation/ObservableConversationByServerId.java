/*
 * Fetches a conversation by server id from the whole MessagingDatabase by taking its conversation
 * DAO and calling getConversationAtomic; GetConversationDAO.executeObservable runs it through
 * ObservableDatabaseHandler and maps a missing row to ConversationDoesNotExistException.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.database.MessagingDatabase;
import com.oblera.domain.messaging.database.model.ConversationModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObservableConversationByServerId
    extends Lambda<ConversationModel>
    implements Function1<MessagingDatabase, ConversationModel> {

  public final String conversationServerId;

  @Override
  public final ConversationModel invoke(MessagingDatabase database) {
    return database.getConversationDAO().getConversationAtomic(this.conversationServerId);
  }

  public ObservableConversationByServerId(final String conversationServerId) {
    super(1);
    this.conversationServerId = conversationServerId;
  }
}
