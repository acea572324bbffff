/*
 * Unwraps the optional conversation list so that the stream can emit each conversation on its own.
 * All uses share one stateless instance, created once in the static block.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteConversationList$execute$2 implements Function<Optional<List<ConversationModel>>, List<ConversationModel>> {
  public static final DeleteConversationList$execute$2 INSTANCE;

  @Override
  public final List<ConversationModel> apply(Optional<List<ConversationModel>> optional) {
    if (optional == null) {
      Intrinsics.checkParameterIsNotNull(optional, "optional");
    }

    // Unlike the tracking step, this step does not check that a value is present before calling
    // get.
    return optional.get();
  }

  static {
    DeleteConversationList$execute$2 instance = new DeleteConversationList$execute$2();
    INSTANCE = instance;
  }
}
