/*
 * Deletes every conversation through the single handler and reports success as Optional.of(true).
 * Work happens only when the returned Single is subscribed.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

import java.util.concurrent.Callable;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeleteAllConversationsDAO {

  public final SingleDatabaseHandler singleDatabaseHandler;

  public DeleteAllConversationsDAO(@NotNull SingleDatabaseHandler singleDatabaseHandler) {
    this.singleDatabaseHandler = singleDatabaseHandler;
  }

  @NotNull
  public final Single<Optional<Boolean>> execute() {
    // Deferring means nothing is deleted when execute is called; each subscription runs the
    // deletion anew.
    Single<Optional<Boolean>> single = Single.defer(new Callable() {
      @Override public final Single<Optional<Boolean>> call() {
        // The handler's own result is discarded and replaced with true; an error from the handler
        // still reaches the subscriber.
        return singleDatabaseHandler.executeConversation(it -> it.deleteAllConversations())
            .map(it -> Optional.of(true));
      }
    });
    // Checks that the deferred Single is not null before it is returned.
    Intrinsics.checkExpressionValueIsNotNull(single, "Single.defer {\n      sin…Optional.of(true) }\n    }");
    return single;
  }
}
