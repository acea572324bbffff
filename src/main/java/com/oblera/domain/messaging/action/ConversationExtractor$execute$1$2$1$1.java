/*
 * Final step of the create path: given the Optional partner from the partner step, it asks the
 * extractor to build and store the conversation for that partner and the original request.
 */
package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.base.Function;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Single;

public final class ConversationExtractor$execute$1$2$1$1<T, R> implements io.reactivex.functions.Function {

  public final ConversationExtractor$execute$1$2$1 outer;

  public final Single<Optional<ConversationModel>> apply(Optional<PartnerModel> optional1) {
    // The inner Function is handed a PartnerModel taken from the Optional, so a conversation is
    // only generated for a concrete partner.
    return optional1.flatMapOptionalSingleIfPresent((Function)(new Function() {
      public final Single<Optional<ConversationModel>> apply(PartnerModel partner) {
        // The extractor and request are reached through the chain of enclosing steps, back to the
        // top-level step that captured them.
        ConversationExtractor extractor = outer.outer.execute.extractor;
        return extractor.generateConversation$messagingagent_release(partner, outer.outer.execute.request);
      }

      @Override
      public Object apply(Object partner) {
        return apply((PartnerModel) partner);
      }
    }));
  }

  @Override
  public Object apply(Object optional) {
    return apply(((Optional) optional));
  }

  public ConversationExtractor$execute$1$2$1$1(ConversationExtractor$execute$1$2$1 outer) {
    this.outer = outer;
  }
}
