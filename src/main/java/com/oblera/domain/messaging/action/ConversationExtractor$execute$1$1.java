/*
 * Serves the found-conversation branch of the lookup step: it receives the stored conversation but
 * emits the Optional it was built with as a one-item Single.
 */
package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.base.Function;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.Single;

public final class ConversationExtractor$execute$1$1 implements Function {

  public final Optional optional;

  @Override
  public Object apply(Object conversation) {
    return apply((ConversationModel) conversation);
  }

  /**
   * The conversation argument is unused; the captured Optional is emitted as it is.
   */
  public final Single apply(ConversationModel conversation) {
    return Single.just(optional);
  }

  public ConversationExtractor$execute$1$1(Optional optional) {
    this.optional = optional;
  }
}
