package com.oblera.domain.messaging.ui.presenters

import android.os.Bundle
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.actions.IntegrationPerAreaProvider
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import io.reactivex.disposables.CompositeDisposable

/**
 * By default, work runs on the createIoMainThread() context and its disposables go into a new
 * CompositeDisposable.
 */
data class ConversationReplyBarPresenter constructor(
        override val ui: Ui,
        override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
        override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
        private val integrationPerAreaProvider: IntegrationPerAreaProvider,
        private val conversationRequestPublisher: ConversationRequestPublisher

) : Presenter<ConversationReplyBarPresenter.Ui> {

    /**
     * The bundle is not read; every call starts a new load.
     */
    override fun initialize(bundle: Bundle?) {
        loadReplyBarIntegrations()
    }

    private fun loadReplyBarIntegrations() {
        // switchMap queries the integrations again for each emitted conversation request, so the Ui
        // is updated each time a new request arrives, and drops the previous request's query.
        executeUseCase(
                conversationRequestPublisher.conversationRequest().switchMap {
                    // 1 is the reply bar area
                    integrationPerAreaProvider.execute(it, 1)
                }
        ) { integrationProviderList -> ui.updateReplyBarIntegrations(integrationProviderList) }
    }

    interface Ui : Presenter.Ui {

        fun updateReplyBarIntegrations(integrationProviders: List<IntegrationProvider>)
    }
}
