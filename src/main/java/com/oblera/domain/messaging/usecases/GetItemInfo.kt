/*
 * Contract for a step that takes a conversation request and optional creation data, then completes
 * or errors.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Completable

interface GetItemInfo {
    fun execute(conversationRequest: ConversationRequest, data: CreateConversationData? = null): Completable
}
