/*
 * Reacts to a Throwable on behalf of a ConversationPresenter, using its Ui, request, use cases and
 * error resolver. A ConversationNotFoundException is not shown as an error: the login view is
 * hidden, the partner's name is shown if known, and the cached conversations are checked by
 * conversation id, with the result passed to closeConversationIfDeleted. Any other error is
 * wrapped in a MessagingException and shown through the error resolver.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.exceptions.ConversationNotFoundException
import com.oblera.domain.messaging.ui.base.executeUseCase

internal class ErrorLoadingHandler(private val presenter: ConversationPresenter) :
        (Throwable) -> Unit {

    override fun invoke(th: Throwable) {
        when (th) {
            // The conversation was not found: instead of showing an error, show the partner's
            // name and check the cached conversations
            is ConversationNotFoundException -> {

                presenter.ui.hideLoginViewIfVisible()

                presenter.createConversationData?.partner?.name?.let {
                    presenter.ui.showPartnerName(it)
                }

                // Without a conversation id the cache check is skipped.
                presenter.request.conversationId?.let { conversationId ->
                    presenter.executeUseCase(
                            SingleExecutor.paramBuilderK(
                                    presenter.checkCacheConversations.execute(
                                            conversationId)) {
                                presenter.closeConversationIfDeleted(it)
                            })
                }
            }
            else -> {
                presenter.errorResolver.displayError(
                        MessagingException(th, false),
                        presenter.ui)
            }
        }
    }

}
