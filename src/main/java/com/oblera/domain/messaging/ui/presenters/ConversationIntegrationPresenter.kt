/*
 * Drives two integration strips of a conversation screen from the stream of conversation requests:
 * a reply bar list and an input action list. Both pipelines restart on each new request through
 * switchMap, so results for an earlier conversation are dropped once a newer request arrives. The
 * input action pipeline joins four sources, gates them on network and partner state, and turns
 * each new list into a DiffUtil result against the previous one before handing it to the Ui.
 * initialize must run before anything reaches the Ui, since it is the only place either pipeline
 * is built and passed to executeUseCase.
 */
package com.oblera.domain.messaging.ui.presenters

import android.os.Bundle

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.model.IntegrationContext
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.actions.IntegrationPerAreaProvider
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback
import com.oblera.domain.messaging.ui.integration.InputActionItem
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable
import com.oblera.domain.messaging.utils.containsIntegrationName

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import androidx.recyclerview.widget.DiffUtil

/**
 * Gets its use cases and the Ui through the constructor; the scheduler pair and disposable
 * container have defaults.
 */
data class ConversationIntegrationPresenter(
    override val ui: Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    private val integrationPerAreaProvider: IntegrationPerAreaProvider,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val networkAvailable: IsNetworkAvailable
) : Presenter<ConversationIntegrationPresenter.Ui> {

    private fun loadInputActionIntegrations() {
        // combineLatest emits nothing until all four sources have emitted at least once, then
        // recomputes the list whenever any of them emits again.
        val inputActionObservable: Observable<UpdatedValues<InputActionItem>> =
            conversationRequestPublisher.conversationRequest()
                .switchMap { model: ConversationRequest ->
                    Observable.combineLatest(
                        // area 0: input action integrations
                        integrationPerAreaProvider.execute(model, 0),
                        loadPartnerFromDatabase.executeObservable(model),
                        loadConversationFromDatabase.executeObservable(model),
                        networkAvailable.listenStatus(),
                        { providers: List<IntegrationProvider>,
                          partnerOptional: Optional<PartnerModel>,
                          conversation: Optional<ConversationModel>,
                          networkOnline: Boolean ->

                            val inputActionIntegrationList: List<IntegrationAction> =
                                conversation
                                    .filter {
                                        // Conversation actions are shown only while the network is
                                        // online and a partner is present with isUnblock true;
                                        // otherwise the conversation is filtered out and the empty
                                        // ArrayList fallback is used.
                                        networkOnline && partnerOptional.flatMapIfPresent(false) { partner: PartnerModel -> partner.isUnblock }
                                    }
                                    .flatMapIfPresent(ArrayList()) { conversationValue: ConversationModel ->
                                        conversationValue.integrationContextList
                                            .flatMap { integrationContext: IntegrationContext ->
                                                integrationContext.integrationActionList
                                            }
                                    }

                            // Existing conversation actions come first in the combined list.
                            val inputActionIntegrations: List<InputActionItem> =
                                inputActionIntegrationList
                                    .map { InputAction ->
                                        InputActionItem(
                                            InputAction
                                        )
                                    }

                            // Uses the same online and unblocked gate, and also drops any provider
                            // whose name already appears in the conversation's integration
                            // contexts. For example, if the conversation has a context for "maps"
                            // with two actions and the providers are maps and pay, the result is
                            // two action items followed by one provider item for pay.
                            val inputActionIntegrationProvidersList: List<IntegrationProvider> =
                                providers
                                    .filter { provider: IntegrationProvider ->
                                        networkOnline && partnerOptional.flatMapIfPresent(false) { partner: PartnerModel -> partner.isUnblock } &&
                                                !conversation.flatMapIfPresent(false) { conversationValue: ConversationModel ->
                                                    containsIntegrationName(
                                                        conversationValue.integrationContextList,
                                                        provider.name
                                                    )
                                                }
                                    }

                            val inputActionIntegrationProviders: List<InputActionItem> =
                                inputActionIntegrationProvidersList
                                    .map { InputActionItem(integrationProvider = it) }

                            // The order matters to the adapter diff: action items come first, then
                            // provider items.
                            val combinedList: MutableList<InputActionItem> =
                                mutableListOf<InputActionItem>()
                            combinedList.addAll(inputActionIntegrations)
                            combinedList.addAll(inputActionIntegrationProviders)
                            combinedList
                        })
                }
                .scan(
                    UpdatedValues(ui.getActionItemListInView(), null),
                    { updatedValues: UpdatedValues<InputActionItem>,
                      actions: List<InputActionItem> ->
                        val diffResult: DiffUtil.DiffResult =
                            DiffUtil.calculateDiff(
                                AdapterDiffCallback(
                                    updatedValues.items,
                                    actions
                                )
                            )
                        // Each new list is diffed against the list from the previous step. Because
                        // scan sits outside switchMap, the first list for a new conversation is
                        // diffed against the last list of the previous one.
                        UpdatedValues(actions, diffResult)
                    })
                .filter { it.hasDiffResult }
        // The scan seed is built from ui.getActionItemListInView() once, when this chain is
        // assembled. Only values that report a diff result pass the filter, and the seed has null
        // in that place.
        executeUseCase(inputActionObservable) { integrationProviders ->
            ui.updateInputActionIntegrations(integrationProviders)
        }
    }

    private fun loadReplyBarIntegrations() {
        // Unlike the input action pipeline, this one does no gating or diffing: each provider list
        // is passed to the Ui as it is emitted.
        val replyBarObservable: Observable<List<IntegrationProvider>> =
            conversationRequestPublisher.conversationRequest()
                .switchMap { model: ConversationRequest ->
                    // area 1: reply bar integrations
                    integrationPerAreaProvider.execute(
                        model,
                        1
                    )
                }
        executeUseCase(replyBarObservable) { integrationProviders ->
            ui.updateReplyBarIntegrations(integrationProviders)
        }
    }

    /**
     * savedInstanceState is not used here; each call builds and hands off a fresh pair of
     * subscriptions.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        loadReplyBarIntegrations()
        loadInputActionIntegrations()
    }

    interface Ui : Presenter.Ui {

        /**
         * Receives the new list together with the DiffUtil result computed from the previously
         * delivered list.
         */
        fun updateInputActionIntegrations(inputActionIntegrations: UpdatedValues<InputActionItem>)

        fun updateReplyBarIntegrations(replyBarIntegrations: List<IntegrationProvider>)

        /**
         * Read once, when the input action chain is built, to seed the diff so that the first
         * emission is compared with what the view already shows.
         */
        fun getActionItemListInView(): List<InputActionItem>
    }
}
