/*
 * Receives the result of looking up a stored conversation and chooses between returning it and
 * creating a new one. It carries the extractor, request and conversation data, which every nested
 * step reads through its outer reference. Those values are therefore fixed when execute builds
 * this object.
 */
package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ConversationExtractor$execute$1<T, R> implements Function {

  public final ConversationExtractor extractor;

  public final ConversationRequest request;

  public final CreateConversationData createConversationData;

  public final Single<Optional<ConversationModel>> apply(Optional<ConversationModel> optional) {
    // The present branch comes first and the absent branch second; both yield a Single of Optional
    // conversation.
    return (Single) optional.doIf(new ConversationExtractor$execute$1$1(optional),
        new ConversationExtractor$execute$1$2(this));
  }

  @Override
  public Object apply(Object optional) {
    return apply(((Optional) optional));
  }

  public ConversationExtractor$execute$1(ConversationExtractor extractor, ConversationRequest request,
      CreateConversationData createConversationData) {
    this.extractor = extractor;
    this.request = request;
    this.createConversationData = createConversationData;
  }
}
