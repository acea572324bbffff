/*
 * Acts as the local database side of the messaging repository: it reads conversations and messages
 * through DAOs and writes server results back into the tables. Read methods hand back the DAOs'
 * Flowable or Single streams, usually wrapped in Optional. The populate methods call DAOs directly
 * and return nothing. For a conversation payload, populate(dto) first upserts the conversation and
 * partner, and only when that yields a stored model does it write the messages under that model's
 * id. closeSession wipes messages, then conversations, then partners as one chained job on the
 * execution context's schedulers.
 */
package com.oblera.domain.messaging.repositories.source.message

import com.oblera.domain.messaging.action.UpdateMessageTimelineAndGroup
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.conversation.DeleteAllConversationsDAO
import com.oblera.domain.messaging.database.dao.conversation.DeleteConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.GetConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.GetConversationListDAO
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.database.dao.message.DeleteAllMessagesDAO
import com.oblera.domain.messaging.database.dao.message.DeleteMessageDAO
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.dao.message.GetMessagesListDAO
import com.oblera.domain.messaging.database.dao.message.InsertMessageDAO
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.dao.partner.DeleteAllPartnersDAO
import com.oblera.domain.messaging.database.dao.partner.UpdatePartnerDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.source.ConversationDataSource
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.blocking.BlockDataSource
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource
import com.oblera.domain.messaging.repositories.source.messagetemplate.MessageTemplateDataSource
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

/**
 * Implements six source interfaces over one set of DAOs. updateAttachmentStatus reads messages
 * through getMessageDAO, while setMessageAsRead reads them through messageDAO.
 */
internal class DatabaseDataSource(private val conversationDAO: GetConversationDAO,
                                  private val messagesDAO: GetMessagesListDAO,
                                  private val messageDAO: GetMessageDAO,
                                  private val conversationListDAO: GetConversationListDAO,
                                  private val updateConversationDAO: UpdateConversationDAO,
                                  private val insertMessageDAO: InsertMessageDAO,
                                  private val updateMessageDAO: UpdateMessageDAO,
                                  private val deleteAllMessagesDAO: DeleteAllMessagesDAO,
                                  private val updatePartnerDAO: UpdatePartnerDAO,
                                  private val deleteMessageDAO: DeleteMessageDAO,
                                  private val executionContext: ExecutionContext,
                                  private val deleteAllConversationsDAO: DeleteAllConversationsDAO,
                                  private val deleteAllPartnersDAO: DeleteAllPartnersDAO,
                                  private val deleteConversationDAO: DeleteConversationDAO,
                                  private val updateMessageTimelineAndGroup: UpdateMessageTimelineAndGroup,
                                  private val getMessageDAO: GetMessageDAO) : MessageDatabaseSource,
    MessageDataSource, InboxDataSource, ConversationDataSource, BlockDataSource, MessageTemplateDataSource {

    override fun closeSession(): Unit {
        // flatMap starts each delete only after the previous one emits, so a failing step skips
        // the remaining ones and goes to the error logger. The subscription is not kept, so this
        // method returns before the deletes finish.
        deleteAllMessagesDAO.execute()
                .flatMap { deleteAllConversationsDAO.execute() }
                .flatMap { deleteAllPartnersDAO.execute() }
                .observeOn(executionContext.observeScheduler)
                .subscribeOn(executionContext.subscribeScheduler)
                .subscribe(
                        { Timber.d("Delete all database tables %s", it) },
                        { Timber.e(it, "Error deleting database tables") }
                )
    }

    override fun markMessageAsReadInDatabase(messageId: String?): Single<Optional<Boolean>> {
        // A null id never reaches the DAO and yields an empty Optional instead.
        return messageId?.let {
            updateMessageDAO.markRead(messageId)
        } ?: Optional.emptySingle()
    }

    override fun getConversationListFromDatabase(): Flowable<Optional<List<ConversationModel>>>
            = conversationListDAO.execute()

    override fun getSingleConversationsListFromDatabase(): Single<Optional<List<ConversationModel>>>
            = conversationListDAO.executeSingle()

    override fun hasConversationsList(): Single<Optional<Boolean>> =
            conversationListDAO.executeSingle().map { it.map { it.isNotEmpty() } }

    private fun populateUserPartnerAndConversation(conversationResult: ConversationResult,
                                                   storeOldestMessageId: Boolean,
                                                   oldestMessageId: String?,
                                                   nextConversationResult: ConversationResult? = null): ConversationModel? {
        // getOrNull turns an absent DAO result into null, which populate(dto) uses to skip writing
        // messages.
        return updateConversationDAO.populate(conversationResult, storeOldestMessageId, oldestMessageId, nextConversationResult).getOrNull()
    }

    // Used for list results, which never store an oldest message id and always pass the
    // neighbouring result along.
    private fun populateUserPartnerAndConversation(conversationResult: ConversationResult,
                                                   nextConversationResult: ConversationResult) =
            populateUserPartnerAndConversation(conversationResult, false, null, nextConversationResult)

    override fun getConversationFromDatabase(conversationId: Long): Flowable<Optional<ConversationModel>>
            = conversationDAO.execute(conversationId)

    override fun getConversationFromDatabase(request: ConversationRequest): Flowable<Optional<ConversationModel>>
            = conversationDAO.execute(request)

    override fun updateAttachmentStatusWithErrorPermissionAsIdle(): Single<Optional<Int>> {
        return updateMessageDAO.markAttachmentAsIdleIfErrorPermission()
    }

    override fun updateAttachmentStatus(messageId: Long, attachmentStatus: Int): Single<Optional<Boolean>> {
        // The update runs only when the message exists and its attachment status is not
        // error-permission. Otherwise the filter empties the Optional, no write is done, and the
        // stored status is left alone.
        return getMessageDAO.executeSingle(messageId)
                .flatMap { message ->
                    message.filter { !it.isAttachmentStatusErrorPermission() }
                            .flatMapOptionalSingleIfPresent {
                                updateMessageDAO.updateAttachmentStatus(messageId, attachmentStatus)
                            }
                }
    }

    // The last message of the list is flagged as the one from which older messages are loaded
    private fun populateMessages(messageModels: List<MessageModel>, conversationId: Long) =
            messageModels.mapIndexed { index, messageModel ->
                messageModel.apply {
                    // Only the final index is flagged. For three messages, indexes 0 and 1 get
                    // false and index 2 gets true; an empty list flags nothing.
                    loadPrevious = index == messageModels.size - 1
                    // A message without an id is new, so it is inserted after its conversation is
                    // set to conversationId. A message that has an id is updated as it stands, and
                    // its conversation field is not reassigned.
                    if (!this.hasId()) {
                        insertMessageDAO.executeAtomic(this.apply { this.conversation = conversationId })
                    } else {
                        updateMessageDAO.executeAtomic(this)
                    }
                }
            }

    override fun getIdleMessages(request: ConversationRequest): Single<Optional<List<MessageModel>>>
            = messagesDAO.getIdleMessages(request)

    override fun setMessageAsRead(userId: String, conversationId: String, messageId: String): Observable<Boolean> =
            messageDAO.executeSingle(messageId).flatMapObservable { it.filter { it.isReadOrMarkingRead }.doIf(Observable.just(true), Observable.empty()) }

    override fun populateMessage(message: MessageModel) {
        Timber.d("AFK1 populateMessage(${message.text} ${message.status})")

        // Follows the same insert-or-update rule as populateMessages, but does not set the
        // conversation, so the caller must have set it before an insert.
        if (message.hasId()) updateMessageDAO.executeAtomic(message) else insertMessageDAO.executeAtomic(message)
    }

    override fun populate(dto: ConversationMessagesDTO) {
        val conversationResult = dto.conversationResult()
        val conversationModel = populateUserPartnerAndConversation(conversationResult, dto.storeOldestMessageId(), dto.oldestMessageId())
        conversationModel?.let {
            // Messages are tied to the id of the conversation row just written, not to an id from
            // the DTO, and are skipped entirely if that write produced no model.
            populateMessages(dto.messages(), it.id)
        }
    }

    override fun populate(blockUserDTO: BlockUserDTO) {
        updatePartnerDAO.markAsBlocked(blockUserDTO.blockedUserId, blockUserDTO.isBlockedUser)
    }

    override fun populate(conversationList: List<ConversationResult>) {
        if (conversationList.isNotEmpty()) {
            for (conversationResult in conversationList) {
                // Every entry, including the last one itself, gets the list's last entry as its
                // next result. With entries A, B, C, each of the three is stored with C as next.
                populateUserPartnerAndConversation(conversationResult, conversationList.last())
            }
        }
    }

    override fun populateMessageAsRead(messageId: String, success: Boolean?) {
        // The message is marked read whatever success holds, including null.
        updateMessageDAO.markReadAtomic(messageId)
    }

    override fun populateMessageTemplateList(messageTemplateList: List<MessageTemplate>, conversationId: String) {
        updateConversationDAO.populateMessageTemplateList(messageTemplateList, conversationId)
    }

    override fun populateRemovedConversation(userId: String, conversationRequest: ConversationRequest, removed: Boolean) {
        // When removed is false the database is left untouched.
        if (removed) deleteConversationDAO.execute(conversationRequest)
    }

    override fun deleteMessage(messageId: Long): Single<Optional<Boolean>> = deleteMessageDAO.execute(messageId)

    override fun populateDeleteConversations(conversationIdList: List<String>) {
        // Each string id is wrapped in a ConversationRequest and deleted one at a time; an empty
        // list does nothing.
        conversationIdList.forEach { deleteConversationDAO.execute(ConversationRequest(it)) }
    }

    override fun getConversationSingleFromDatabase(request: ConversationRequest): Single<Optional<ConversationModel>>
            = conversationDAO.executeSingle(request)

    override fun getMessagesFromDatabase(request: ConversationRequest): Flowable<List<MessageModel>>
            = messagesDAO.execute(request).map { it.map { updateMessageTimelineAndGroup.execute(it) } }.map { it.getOrNull().orEmpty() }
}
