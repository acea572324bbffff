/*
 * Absent-conversation branch: it either ends with an empty result or starts the user, then
 * partner, then conversation chain.
 */
package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.base.Callable;
import com.oblera.domain.messaging.base.Optional;

import io.reactivex.Single;

public final class ConversationExtractor$execute$1$2 implements Callable {

  public final ConversationExtractor$execute$1 execute;

  @Override
  public final Single call() {
    // When getHasNoItemTypeItemIdAndPartnerId is true, no user, partner or conversation work
    // starts and an empty Optional is emitted.
    if (execute.request.getHasNoItemTypeItemIdAndPartnerId()) {
      return Optional.emptySingle();
    } else {
      return execute.extractor.updateUserInfo$messagingagent_release(execute.createConversationData).flatMap(new ConversationExtractor$execute$1$2$1(this));
    }
  }

  public ConversationExtractor$execute$1$2(ConversationExtractor$execute$1 execute) {
    this.execute = execute;
  }
}
