/*
 * Deletes a conversation and its messages for a ConversationRequest. The extractor resolves the
 * request and calls one of two callbacks. The first is given a conversation id, and the second is
 * given item type, item id and partner id. Each callback deletes the messages first and then the
 * conversation, returning the conversation deletion's result. Execute itself returns nothing.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class DeleteConversationDAO {

  public final AtomicDatabaseHandler atomicDatabaseHandler;
  public final ConversationRequestExtractor extractor;

  public DeleteConversationDAO(@NotNull AtomicDatabaseHandler atomicDatabaseHandler,
                               @NotNull ConversationRequestExtractor extractor) {
    this.atomicDatabaseHandler = atomicDatabaseHandler;
    this.extractor = extractor;
  }

  public final void execute(@NotNull ConversationRequest request) {
    Function1<String, Optional<Integer>> executeFunction = new Function1<String, Optional<Integer>>() {
      @NotNull
      @Override
      public final Optional<Integer> invoke(@NotNull final String conversationId) {
        // Messages are removed before the conversation, and the result of removing them is
        // ignored.
        atomicDatabaseHandler.executeMessages(dao -> dao.deleteMessages(conversationId));

        return atomicDatabaseHandler.executeConversation(dao -> dao.deleteConversation(conversationId));
      }
    };

    // The two callbacks are paired into one Callback, and which one runs depends on how the
    // extractor resolves the request.
    extractor.execute(request, ConversationRequestExtractor.Callback.Companion.create(executeFunction,
        (itemType, itemId, partnerId) -> {
          // The message deletion matches on the item id, item type and partner id passed to this
          // lambda.
          atomicDatabaseHandler.executeMessages(dao -> dao.deleteMessages(itemId, itemType, partnerId));

          // The conversation deletion reads its keys from the request itself rather than from the
          // lambda's arguments.
          return atomicDatabaseHandler.executeConversation(
              dao -> dao.deleteConversation(request.getItemId(), request.getItemType(), request.getPartnerId()));
        }
    ));
  }
}
