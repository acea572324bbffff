/*
 * Middle step of the create path: after the user step finishes, it gets or creates the partner for
 * the request and passes the result to the conversation step.
 */
package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.UserModel;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ConversationExtractor$execute$1$2$1<T, R> implements Function {

  public final ConversationExtractor$execute$1$2 outer;

  public final Single<Optional<ConversationModel>> apply(Optional<UserModel> optional) {
    ConversationExtractor$execute$1 execute = outer.execute;
    // The user Optional is not read; flatMap only builds the partner Single once the user Single
    // succeeds, so it serves to order partner work after user work.
    return execute.extractor.generatePartner$messagingagent_release(execute.request, execute.createConversationData).flatMap(new ConversationExtractor$execute$1$2$1$1(this));
  }

  @Override
  public Object apply(Object optional) {
    return apply(((Optional) optional));
  }

  public ConversationExtractor$execute$1$2$1(ConversationExtractor$execute$1$2 outer) {
    this.outer = outer;
  }
}
