/*
 * Wraps a streaming lookup by conversation id as a one-argument function over
 * MessagingConversationDAO; GetConversationDAO passes it to FlowableDatabaseHandler, which returns
 * the stream as a Flowable of Optional.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlowableConversationById
    extends Lambda<Flowable<ConversationModel>>
    implements Function1<MessagingConversationDAO, Flowable<ConversationModel>> {

  public final String conversationId;

  @Override
  public final Flowable<ConversationModel> invoke(MessagingConversationDAO dao) {
    return dao.getConversationFlowable(this.conversationId);
  }

  public FlowableConversationById(final String conversationId) {
    super(1);
    this.conversationId = conversationId;
  }
}
