/*
 * Serves as the onErrorResumeNext handler for a conversation lookup by server id. A Room
 * EmptyResultSetException, which signals that a query expected to return a row returned none,
 * becomes a ConversationDoesNotExistException that carries a ConversationRequest built from the
 * same server id and keeps the original error as its cause. Any other throwable is re-emitted
 * unchanged, so only the no-row case changes type for subscribers.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.exceptions.ConversationDoesNotExistException;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import androidx.room.EmptyResultSetException;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Turns errors of type {@code b} into a {@link ConversationDoesNotExistException}; other errors pass through.
 */
public final class ConversationNotFoundMapper<T, R> implements Function<Throwable, ObservableSource<? extends Optional<ConversationModel>>> {

  public final String conversationServerId;

  @Override
  public final ObservableSource<? extends Optional<ConversationModel>> apply(Throwable throwable) {
    return throwable instanceof EmptyResultSetException ?
        Observable.error(new ConversationDoesNotExistException(new ConversationRequest(this.conversationServerId), throwable)) :
        Observable.error(throwable);
  }

  public ConversationNotFoundMapper(String conversationServerId) {
    this.conversationServerId = conversationServerId;
  }
}
