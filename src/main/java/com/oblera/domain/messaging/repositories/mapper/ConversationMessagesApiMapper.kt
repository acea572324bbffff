/*
 * Combines a fetched message page and its conversation into one ConversationMessagesDTO, as an
 * RxJava BiFunction that also receives a state sequence number. Messages are converted through
 * MessagesListApiMapper, and the page hash is taken from the page's previous params by
 * SplitParameters.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.action.SplitParameters
import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import io.reactivex.functions.BiFunction

class ConversationMessagesApiMapper(
    private val messagesApiMapper: MessagesListApiMapper,
    private val splitParameters: SplitParameters
) : BiFunction<Pair<ConversationMessagesApiResult, List<ConversationResult>>, Int, ConversationMessagesDTO> {

    override fun apply(
        pair: Pair<ConversationMessagesApiResult, List<ConversationResult>>,
        stateSequenceNumber: Int
    ): ConversationMessagesDTO {


        // first() throws NoSuchElementException when the conversation list is empty, and only the
        // first entry is ever used.
        val conversationResult = pair.second.first()
        val messages = pair.first.messages.messages


        // 3 is the NEWEST state
        return ConversationMessagesDTO.create(
            messagesApiMapper.apply(messages),
            conversationResult,
            stateSequenceNumber != 3,
            splitParameters.extractPageHash(pair.first.previousParams)
        )
    }
}
