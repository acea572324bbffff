/*
 * Builds the list of input action items for a conversation screen and sends each change of that
 * list to the UI. initialize starts a stream keyed on conversation requests. For each request it
 * merges integration providers, the partner, the conversation and network status into one ordered
 * item list. Each new list is diffed against the previous one, and the result is passed to
 * Ui.updateInputActionItems with a flag saying whether any item carries a message template.
 */
package com.oblera.domain.messaging.ui.presenters

import android.os.Bundle
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.ui.actions.IntegrationPerAreaProvider
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback
import com.oblera.domain.messaging.ui.conversation.InputActionItem
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable
import com.oblera.domain.messaging.utils.containsIntegrationName
import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4

/**
 * isActiveMessageTemplate gates only the message-template items. Integration actions and providers
 * are gated by network status instead.
 */
data class ConversationInputActionPresenter(
    override val ui: Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    private val integrationPerAreaProvider: IntegrationPerAreaProvider,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val networkAvailable: IsNetworkAvailable,
    private val isActiveMessageTemplate: Boolean
) : Presenter<ConversationInputActionPresenter.Ui> {

    /**
     * Wraps each template in an InputActionItem with only messageTemplate set. An empty template
     * list yields an empty item list.
     */
    private fun iterableInputActionItem(messageTemplateList: List<MessageTemplate>): List<InputActionItem> {
        return messageTemplateList.map { InputActionItem(messageTemplate = it) }
    }

    /**
     * actionItemListInView supplies the seed that the first diff is computed against.
     * updateInputActionItems then receives each new list together with its diff.
     */
    interface Ui : Presenter.Ui {
        val actionItemListInView: List<InputActionItem>
        fun updateInputActionItems(updatedValues: UpdatedValues<InputActionItem>, showSendButton: Boolean)
    }

    /**
     * The arguments bundle is not read; initialization only starts the item stream.
     */
    override fun initialize(arguments: Bundle?) {
        loadInputActionItems()
    }

    private fun loadInputActionItems() {
        // Each conversation request starts its own combined stream, and switchMap drops the
        // previous request's stream. combineLatest emits nothing until all four sources have
        // emitted once, then rebuilds the whole list whenever any source changes. The scan is seeded with the items
        // already in view, so the first diff is taken against what is shown. The filter drops that
        // seed, which has no diff result.
        val observable = conversationRequestPublisher.conversationRequest().switchMap { conversationRequest ->
            Observable.combineLatest(integrationPerAreaProvider.execute(conversationRequest, 0),
                loadPartnerFromDatabase.executeObservable(conversationRequest),
                loadConversationFromDatabase.executeObservable(conversationRequest),
                networkAvailable.listenStatus(),
                Function4 { integrationProviderList, optionalPartner, optionalConversation, networkAvailable ->

                    // Conversation integration actions, then providers not yet integrated, then message templates
                    optionalConversation.filter { networkAvailable && optionalPartner.get().isUnblock }
                        .flatMapIfPresent(arrayListOf<IntegrationAction>()) { it.integrationContextList.flatMap { it.integrationActionList } }
                        .map { InputActionItem(integrationAction = it) } +

                            integrationProviderList.filter {
                                // A provider whose name already appears among the conversation's
                                // integration contexts is left out. This way it shows up through
                                // its actions rather than a second time as an offer. For example,
                                // if the conversation has a context named A, provider A is dropped
                                // and provider B is kept. Templates are not filtered on network
                                // status, so offline with an unblocked partner only templates
                                // remain.
                                networkAvailable && optionalPartner.get().isUnblock &&
                                        !containsIntegrationName(optionalConversation.get().integrationContextList, it.name)
                            }.map { InputActionItem(integrationProvider = it) } +

                            iterableInputActionItem(optionalConversation.flatMapIfPresent(arrayListOf<MessageTemplate>()) { it.messageTemplateList })
                                .filter { optionalPartner.get().isUnblock && isActiveMessageTemplate }
                }
            )
        }.scan(UpdatedValues(ui.actionItemListInView, null)) { updatedValues, actionItems ->
            UpdatedValues(actionItems, DiffUtil.calculateDiff(AdapterDiffCallback(updatedValues.items, actionItems)))
        }.filter { it.hasDiffResult }
        // The send button is shown when at least one item holds a message template. In the offline
        // case above this is true whenever templates are active and the conversation has any
        // templates.
        executeUseCase(observable) { updatedValues ->
            val showSendButton = updatedValues.items.any { it.hasMessageTemplate() }
            ui.updateInputActionItems(updatedValues, showSendButton)
        }
    }
}
