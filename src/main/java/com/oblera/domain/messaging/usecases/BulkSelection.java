/*
 * Keeps the selection-mode flag in memory and passes every selection change to
 * UpdateConversationDAO. Each add or remove is chained with flatMap to a new size query, so the
 * emitted count is read only after the write has emitted.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO;
import com.oblera.domain.messaging.database.model.ConversationModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * The inbox selection for bulk deletion. Whether selection mode is on is kept here; which
 * conversations are selected is kept in the database. Every change emits the new number of
 * selected conversations.
 */
public final class BulkSelection {

    public final UpdateConversationDAO updateConversationDAO;
    /**
     * Only activate and deactivate change this flag, and neither touches the stored selection, so
     * leaving selection mode keeps the selected rows until removeConversationList runs.
     */
    public boolean active;

    public BulkSelection(UpdateConversationDAO updateConversationDAO) {
        this.updateConversationDAO = updateConversationDAO;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isNotActive() {
        return !active;
    }

    public final void activate() {
        active = true;
    }

    public final void deactivate() {
        active = false;
    }

    public final Observable<Optional<List<ConversationModel>>> conversationList() {
        return updateConversationDAO.bulkSelectionConversationList().toObservable();
    }

    public final Single<Optional<Integer>> conversationListSize() {
        return updateConversationDAO.bulkSelectionConversationListSize();
    }

    public final Single<Optional<Integer>> addConversation(ConversationModel conversationModel) {
        // The value of the write is ignored; if the write fails, the size query is never
        // subscribed and the error passes through.
        return updateConversationDAO.addConversationToBulkSelection(conversationModel)
                .flatMap(added -> conversationListSize());
    }

    public final Single<Optional<Integer>> removeConversation(ConversationModel conversationModel) {
        return updateConversationDAO.removeConversationFromBulkSelection(conversationModel)
                .flatMap(removed -> conversationListSize());
    }

    public final Single<Optional<Integer>> addAllConversationList() {
        return updateConversationDAO.addAllConversationListFromBulkSelection()
                .flatMap(added -> conversationListSize());
    }

    /**
     * Returns the DAO's Disposable instead of a Single, so no count follows this clear.
     */
    public final Disposable removeConversationList() {
        return updateConversationDAO.removeConversationListFromBulkSelection();
    }
}
