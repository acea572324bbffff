/*
 * Turns server message results into MessageModel objects, splitting one message with several
 * attachments into one model per kept attachment. Each result passes through internalMapper, which
 * filters attachments and calls generateMessageModel once for each output. That method reuses a
 * given model or looks one up through the DAO, then overwrites its fields. A caller-supplied model
 * is applied only to the first output of the first result.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.action.GetTimestampFromUUID
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult
import com.oblera.domain.messaging.utils.getDate
import io.reactivex.functions.Function

class MessagesListApiMapper(private val messageDAO: GetMessageDAO,private val timestampFromUUID: GetTimestampFromUUID, private val messageTypeApiMapper: MessageTypeApiMapper, private val attachmentApiMapper: AttachmentApiMapper) : Function<MessageApiResult, List<MessageModel>> {

    //region public methods

    fun apply(messageApiResult: MessageApiResult, messageModel: MessageModel?): List<MessageModel> {
        return internalMapper(messageApiResult, messageModel)
    }
    @JvmOverloads
    fun apply(messageApiResultList: List<MessageApiResult>, messageModel: MessageModel? = null): List<MessageModel> {
        val list = mutableListOf<MessageModel>()
        // Only the first result receives messageModel; later results get null and fall back to the
        // DAO lookup.
        messageApiResultList.forEachIndexed { resultIndex, messageApiResult ->
            list.addAll(apply(messageApiResult, messageModel.takeIf { resultIndex == 0 }))
        }
        return list
    }
    override fun apply(messageApiResult: MessageApiResult): List<MessageModel> {
        return internalMapper(messageApiResult, null)
    }

    //endregion

    //region private methods

    private fun internalMapper(messageApiResult: MessageApiResult, messageModel: MessageModel?): List<MessageModel> {
        val attachmentsApi = messageApiResult.attachments
        return if (attachmentsApi != null) {
            val listFiltered = attachmentsApi
                    .filter { !it.path.isNullOrEmpty() || messageApiResult.text.isNullOrEmpty() }
            if (listFiltered.isNotEmpty()) {
                listFiltered.mapIndexed { index, attachmentApi -> generateMessageModel(messageApiResult, attachmentApi, index, messageModel.takeIf { index == 0 }) }
            } else {
                // No attachment kept: the message is mapped once, without attachment
                listOf(generateMessageModel(messageApiResult,attachmentApi = null,index = 0, messageModel = messageModel))
            }
        } else {
            listOf(generateMessageModel(messageApiResult,attachmentApi = null,index = 0, messageModel = messageModel))
        }
    }

    internal fun generateMessageModel(messageApiResult: MessageApiResult, attachmentApi: AttachmentApiResult?, index: Int, messageModel: MessageModel?): MessageModel {
        val uuid = messageApiResult.id
        val sendDate = messageApiResult.date.getDate()
        val isIncoming = messageApiResult.isDirectionIn
        // Incoming messages use isRead and outgoing ones use isPartnerRead, and a null flag counts
        // as received.
        val received = (if (isIncoming) messageApiResult.isRead else messageApiResult.isPartnerRead) ?: true
        val text = messageApiResult.text ?: ""
        val metaData = messageApiResult.typeAttributes
        val isFirst = index == 0
        val messageServerId = generateCompatibleUUID(isFirst,uuid,index)

        // A non-null messageModel is used as is; otherwise the DAO is queried by the derived
        // server id and client id, and an empty result yields a new MessageModel.
        @Suppress("DEPRECATION") val messageModelFetched = messageModel?.let { Optional.of(it) } ?: messageDAO.executeAtomic(messageServerId, messageApiResult.clientId)
        val messageModelResult = messageModelFetched.orElse(MessageModel())
        return messageModelResult.apply {
            this.messageServerId = messageServerId
            if (messageApiResult.id.isNotEmpty()) {
                timestampFromMessageServerId = timestampFromUUID.execute(messageApiResult.id)
            }
            if (sendDate != null){
                this.sendDate = sendDate
            }
            isDirectionIn = isIncoming
            // Only the first split model carries the text, so it appears on one model only.
            this.text = if (isFirst) text else ""
            type = messageTypeApiMapper.execute(attachmentApi, messageApiResult)
            typeAttributes = metaData
            this.isFirst = isFirst
            if (attachmentApi != null) {
                attachment = attachmentApiMapper.apply(this, attachmentApi)
            }
            updateStatusReadOrComplete(received)
        }
    }

    /**
     * Index 0 keeps the server id and later indexes append the index, so id "abc" at index 2
     * becomes "abc2" and each split model gets a distinct id.
     */
    private fun generateCompatibleUUID(isFirst: Boolean,uuid: String,index: Int): String {
        return if (isFirst){
            uuid
        } else {
            uuid + index
        }
    }



    //endregion
}
