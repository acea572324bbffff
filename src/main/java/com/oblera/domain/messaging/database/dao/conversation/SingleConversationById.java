/*
 * Wraps a lookup by conversation id as a function over MessagingConversationDAO that yields a
 * Single; GetConversationDAO.executeSingle gives it to SingleDatabaseHandler, which returns a
 * Single of Optional.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SingleConversationById
    extends Lambda<Single<ConversationModel>>
    implements Function1<MessagingConversationDAO, Single<ConversationModel>> {

  public final String conversationId;

  @Override
  public final Single<ConversationModel> invoke(MessagingConversationDAO dao) {
    return dao.getConversationSingle(this.conversationId);
  }

  public SingleConversationById(final String conversationId) {
    // Kotlin's Lambda base takes the arity, one.
    super(1);
    this.conversationId = conversationId;
  }
}
