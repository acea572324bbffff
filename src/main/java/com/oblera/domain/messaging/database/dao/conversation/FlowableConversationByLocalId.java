/*
 * Wraps a streaming lookup by the numeric local conversation id as a function over
 * MessagingConversationDAO; GetConversationDAO.execute(long) uses it directly, with no
 * ConversationRequest or extractor.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlowableConversationByLocalId
    extends Lambda<Flowable<ConversationModel>>
    implements Function1<MessagingConversationDAO, Flowable<ConversationModel>> {

  /**
   * A long, unlike the string ids of the other lookups, so invoke reaches the
   * getConversationFlowable(long) overload.
   */
  public final long localConversationId;

  @Override
  public final Flowable<ConversationModel> invoke(MessagingConversationDAO dao) {
    return dao.getConversationFlowable(this.localConversationId);
  }

  public FlowableConversationByLocalId(final long localConversationId) {
    super(1);
    this.localConversationId = localConversationId;
  }
}
