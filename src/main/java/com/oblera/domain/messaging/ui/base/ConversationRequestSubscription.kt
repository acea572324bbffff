package com.oblera.domain.messaging.ui.base

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.disposables.Disposable

/**
 * Follows the conversation request the screen publishes: every request that differs from
 * [current] is handed to [onNext], so a presenter keeps its copy of the request up to date.
 */
fun <T : Presenter.Ui> Presenter<T>.subscribe(
    conversationRequestPublisher: ConversationRequestPublisher,
    current: ConversationRequest?,
    onNext: (ConversationRequest) -> Unit
): Disposable = executeUseCase(
    conversationRequestPublisher.conversationRequest().filter { it != current },
    onNext
)
