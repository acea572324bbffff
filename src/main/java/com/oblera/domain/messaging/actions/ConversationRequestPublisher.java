/*
 * Holds the latest conversation request in a BehaviorSubject, so each new subscriber receives the
 * most recent request and then later ones. Callers push with updateConversationRequest and read
 * either as a stream or as a single current value.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationRequestPublisher {
  public final BehaviorSubject<ConversationRequest> conversationRequestSubject;

  public ConversationRequestPublisher() {
    BehaviorSubject<ConversationRequest> subject = BehaviorSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create()");
    this.conversationRequestSubject = subject;
  }

  /**
   * The subject is returned typed as a plain Observable, so readers see no way to push into it.
   */
  public final Observable<ConversationRequest> conversationRequest() {
    return this.conversationRequestSubject;
  }

  /**
   * Takes the first item the subject emits: the stored request if one has been pushed, otherwise
   * the Single waits for the next push. The empty Optional is emitted only if the subject
   * completes without any item.
   */
  public final Single<Optional<ConversationRequest>> conversationRequestSingle() {
    Single<Optional<ConversationRequest>> single = this.conversationRequestSubject.map(ConversationRequestPublisher$conversationRequestSingle$1.INSTANCE).first(MessagingExtensionsKt.emptyOptional());
    Intrinsics.checkExpressionValueIsNotNull(single, "conversationRequestSubje\u2026 }.first(emptyOptional())");
    return single;
  }

  /**
   * A null request throws here instead of reaching the subject, because RxJava subjects reject
   * null items.
   */
  public final void updateConversationRequest(ConversationRequest conversationRequest) {
    if (conversationRequest != null) {
      this.conversationRequestSubject.onNext(conversationRequest);
    } else {
      Intrinsics.checkParameterIsNotNull(conversationRequest, "conversationRequest");
      throw null;
    }
  }
}
