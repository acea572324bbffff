/*
 * Unwraps the Optional list of idle messages for GetIdleMessages.execute and marks every message
 * with setStatusCreated in place. An empty Optional becomes an empty list, so the mapped Single
 * never emits null.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.MessageModel;

import java.util.Iterator;
import java.util.List;

import com.oblera.domain.messaging.base.Function;

import kotlin.collections.CollectionsKt;

final class OptionalToMessageList<T, R> implements Function<Optional<List<MessageModel>>, List<MessageModel>> {
  public static final OptionalToMessageList INSTANCE = new OptionalToMessageList();

  public final List<MessageModel> apply(Optional<List<MessageModel>> optional) {
    if (optional == null) {
      throw new IllegalArgumentException("optional must not be null");
    }

    List<MessageModel> messages = optional.getOrNull();

    if (messages != null) {
      Iterator<MessageModel> iterator = messages.iterator();

      while (iterator.hasNext()) {
        MessageModel msg = iterator.next();
        // This changes the models themselves, so the returned list holds the same objects, now
        // updated.
        msg.setStatusCreated();
      }
    } else {
      messages = CollectionsKt.emptyList();
    }

    return messages;
  }
}
