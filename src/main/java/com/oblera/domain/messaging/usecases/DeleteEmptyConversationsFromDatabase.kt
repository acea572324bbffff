/*
 * Loads the stored conversation list once and keeps those with initialized status 2. It turns each
 * into a request and deletes it through the DAO, all in one stream that the executor runs.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase
import com.oblera.domain.messaging.database.dao.conversation.DeleteConversationDAO
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

internal class DeleteEmptyConversationsFromDatabase(
    private val observableExecutor: ObservableExecutor,
    private val loadConversationListFromDatabase: LoadConversationListFromDatabase,
    private val deleteConversationDAO: DeleteConversationDAO,
    private val conversationRequestFromConversationModel: ConversationRequestFromConversationModel
) {

    fun execute(): Disposable {
        // If the list is absent, the chain ends with nothing deleted; a present but null list
        // becomes empty through orEmpty.
        val loadObservable = loadConversationListFromDatabase.executeSingle()
            .filter { it.isPresent }
            .map { it.getOrNull().orEmpty() }
            .flatMapObservable { optConversations ->
                // only conversations with initialized status 2 are deleted
                val emptyConversations = optConversations.filter { it.initializedStatus == 2 }
                // flatMap merges the conversions as they arrive, so deletions can happen in any
                // order; each delete runs as a side effect when its request is emitted.
                Observable.fromIterable(emptyConversations)
                    .flatMap { conversationModel ->
                        conversationRequestFromConversationModel.execute(conversationModel)
                            .doOnNext { conversationRequest -> deleteConversationDAO.execute(conversationRequest) }
                    }
            }
        return observableExecutor.execute(ObservableExecutor.paramBuilder(loadObservable))
    }
}
