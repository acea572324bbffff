/*
 * Sends a chat message as one chain of RxJava Singles: ensure the conversation is set up, generate
 * a message model, then mark it sending, upload its file and send it. The public execute overloads
 * run the whole chain, while executeAfterDatabase can start from a message model that already
 * exists. Each step waits for the previous Single's result, and the Optional wrappers let an
 * absent message pass through without being uploaded or sent.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.FileAgent
import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.actions.DoesConversationExist
import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.utils.Mockable

import java.io.File

import io.reactivex.Single

import kotlin.Pair

/**
 * This use case will handle the sending of a message.
 */
@Mockable
class SendMessage(
        private val messagingAgent: MessagingAgent,
        private val fileAgent: FileAgent,
        private val generateMessage: GenerateMessage,
        private val updateMessageDAO: UpdateMessageDAO,
        private val transformer: SchedulersTransformer,
        private val doesConversationExist: DoesConversationExist) {

    /**
     * Before generating, the looked-up conversation chooses via doIf between Single.just(true) and
     * initialising the conversation's messages. The optional callback turns the generated message
     * into a tracking event, which is paired with the final result and is null when no callback is
     * given.
     */
    fun execute(
            message: String,
            file: File?,
            request: ConversationRequest,
            createConversationData: CreateConversationData?,
            afterGenerateMessage: ((Optional<MessageModel>) -> SendMessageEvent)? = null):
            Single<Pair<Optional<MessageModel>, SendMessageEvent?>> =

        doesConversationExist.execute(request)
                .flatMap { maybeCurrentConversation ->
                    maybeCurrentConversation.doIf(
                            Single.just(true),
                            messagingAgent.initialiseConversationMessages(request)
                    )
                }
                .flatMap { generateMessage.execute(message, file, request, createConversationData) }
                .flatMap { maybeMessageModel ->
                    val event = afterGenerateMessage?.invoke(maybeMessageModel)

                    // The event is built before the message is marked sending, and no subject is
                    // passed on this path.
                    executeAfterDatabase(maybeMessageModel, request, null)
                            .map { Pair(it, event) }
                }

    /**
     * Wraps a single model in an Optional so it goes through the same pipeline.
     */
    fun executeAfterDatabase(messageModel: MessageModel, request: ConversationRequest, subject: String? = null): Single<Optional<MessageModel>> =
            executeAfterDatabase(Optional.of(messageModel), request, subject)

    /**
     * Only messages whose isNonSending is true continue, and any other message yields an empty
     * Optional, so one already in flight is not sent twice.
     */
    fun executeAfterDatabase(optional: Optional<MessageModel>, request: ConversationRequest, subject: String?): Single<Optional<MessageModel>> =
            transformer.execute(optional
                    .filter { it.isNonSending }
                    .toSingle())
                    .map {
                        // The status is changed in memory first, and the DAO then saves that
                        // changed model.
                        it.map { messageModel ->
                            // Mark the message as sending before it is uploaded and sent
                            messageModel.setStatusSending()
                            updateMessageDAO.markAsSending(messageModel)
                            // The same instance is passed on, so the upload and the send see the
                            // sending status.
                            messageModel
                        }
                    }
                    .flatMap {
                        // The upload runs only for a present model, and the upload's own Optional
                        // result then decides whether the message is sent.
                        it.flatMapOptionalSingleIfPresent { messageModel ->
                            fileAgent.uploadFile(messageModel).flatMap {
                                it.flatMapOptionalSingleIfPresent { messageModel ->
                                    messagingAgent.sendMessage(messageModel, request, subject)
                                }
                            }
                        }
                    }

    /**
     * Uses only a conversation id, with no creation data and no callback, and drops the event from
     * the paired result.
     */
    fun execute(message: String, file: File?, conversationId: String):
            Single<Optional<MessageModel>> = execute(message, file, ConversationRequest(conversationId), null)
            .map { it.first }
}
