/*
 * After GetMessages finishes for one conversation, marks that conversation as initialized and
 * saves it through the UpdateConversationDAO of the owning InitializeConversationListMessages. The
 * Optional from GetMessages is not read; only its arrival matters, so the update runs only after
 * messages were fetched without error.
 */
package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class InitializeConversationListMessages$execute$3$2$1$1<T, R> implements Function<Optional<ConversationRequest>, Single<Optional<ConversationModel>>> {
    public final InitializeConversationListMessages$execute$3$2$1 outer;

    public InitializeConversationListMessages$execute$3$2$1$1(InitializeConversationListMessages$execute$3$2$1 outer) {
        this.outer = outer;
    }

    public final Single<Optional<ConversationModel>> apply(Optional<ConversationRequest> optional) {
        if (optional == null) {
            Intrinsics.checkParameterIsNotNull(optional, "<anonymous parameter 0>");
            throw null;
        }
        ConversationModel conversationModel = this.outer.$conversation;
        // Mutates the same model object taken from the loaded list; 1 is the status that the
        // filter in execute$3 skips.
        conversationModel.setInitializedStatus(1);
        // Walks outer three times, through $3$2$1, then $3$2, then $3, which holds the
        // InitializeConversationListMessages.
        UpdateConversationDAO updateConversationDAO = this.outer.outer.outer.messages.updateConversationDAO;
        Intrinsics.checkExpressionValueIsNotNull(conversationModel, "it");
        return updateConversationDAO.executeSingle(conversationModel);
    }
}
