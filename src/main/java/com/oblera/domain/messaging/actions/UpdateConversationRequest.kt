/*
 * Fills gaps in a conversation request by chaining optional lookups onto one Single: a stored
 * conversation first, then the partner, with each step running only when its field is missing.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.PartnerAgent
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Single

class UpdateConversationRequest(private val conversationAgent: ConversationAgent,
                                private val partnerAgent: PartnerAgent) {

    fun execute(requestParameter:ConversationRequest): Single<ConversationRequest> {
        // Starting from the request itself means the Single emits it unchanged when nothing is
        // missing.
        var single: Single<ConversationRequest> = Single.just(requestParameter)
        // Either missing field triggers the database lookup.
        if (requestParameter.hasNoConversationId || requestParameter.hasNoItemTypeAndItemId) {
            single = single.flatMap { _ -> conversationAgent.getConversationSingleFromDatabase(requestParameter) }
                    .map { conversationModelOptional ->
                        conversationModelOptional.flatMapIfPresent(requestParameter) { conversationModel ->
                            requestParameter.copyFromConversationModel(conversationModel)
                        }
                    }
        }

        if (requestParameter.hasNoPartnerId) {
            // Runs after the conversation step, so the partner lookup receives any values copied
            // from the stored conversation; partners without a server id are filtered out.
            single = single.flatMap { request ->
                partnerAgent.getSinglePartner(request)
                        .map { userModelOptional ->
                            userModelOptional.filter { it.hasServerId() }
                                    .flatMapIfPresent(request) {
                                        (partnerId) -> request.copy(partnerId = partnerId)
                                    }
                        }
            }
        }

        return single
    }
}
