/*
 * Reads the list of conversations from the inbox agent, either as a Flowable of Optional lists or
 * as a one-shot Single. It adds no logic of its own beyond the constructor's non-null check on the
 * agent.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.InboxAgent;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadConversationListFromDatabase {
  public final InboxAgent inboxAgent;

  public LoadConversationListFromDatabase(InboxAgent inboxAgent) {
    if (inboxAgent != null) {
      this.inboxAgent = inboxAgent;
    } else {
      Intrinsics.checkParameterIsNotNull(inboxAgent, "inboxAgent");
      throw null;
    }
  }

  public final Flowable<Optional<List<ConversationModel>>> execute() {
    return this.inboxAgent.getConversationListFromDatabase();
  }

  /**
   * The Single gives one value and ends, where execute returns a Flowable.
   */
  public final Single<Optional<List<ConversationModel>>> executeSingle() {
    return this.inboxAgent.getConversationListFromDatabaseSingle();
  }
}
