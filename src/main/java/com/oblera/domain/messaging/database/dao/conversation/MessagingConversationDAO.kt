/*
 * Keeps stored conversations, partners and the single user row in step with conversation data from
 * the server, on top of abstract queries and writes that a subclass supplies. populate is the main
 * path. updateConversationWithDatabase merges a ConversationResult into a stored or new
 * ConversationModel and writes the partner along the way. updateUserWithDatabase then adjusts the
 * user's oldest page hash and profile picture. The internal populate checks both snapshots against
 * the database again, then saves the user before the conversation. The other concrete methods turn
 * lists into JSON with GSON, or apply per-conversation real-time changes, before calling the
 * abstract writes.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.action.ConfigureRealTime
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAOKt.GSON
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel
import com.oblera.domain.messaging.database.model.UserModel
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.repositories.mapper.IntegrationContextApiMapper
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.utils.getDate
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNotNull
import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber

abstract class MessagingConversationDAO {
    abstract fun bulkSelectionConversationList():List<ConversationModel>

    abstract fun deleteConversation(partnerId: String, itemId: String, itemType: String): Int

    abstract fun deleteConversation(partnerId: String): Int

    abstract fun deleteAllConversations(): Int

    /**
     * Gives the result's pageHash only when a stored conversation with that server id exists and
     * passes the check: isNotNull() is false for it, or its lastMessageDate differs from the
     * parsed lastMessageDate. Otherwise it gives null, which includes a null result, no stored
     * row, or equal dates.
     */
    private fun extractPageHashIfConversationChanged(conversationResult: ConversationResult?): String? =
            conversationResult?.run {
                getConversationFromServerId(conversationId)
                        ?.takeIf { !it.isNotNull() || it.lastMessageDate != getDate(lastMessageDate) }
                        ?.let { pageHash }
            }

    abstract fun getConversation(conversationId: String): ConversationModel?

    abstract fun getConversation(id: Long): ConversationModel?

    abstract fun getConversationFromServerId(conversationId: String): ConversationModel?

    abstract fun getConversationFlowable(conversationId: String): Flowable<ConversationModel>

    abstract fun getConversationFlowable(id: Long): Flowable<ConversationModel>

    abstract fun getConversationSingle(conversationId: String): Single<ConversationModel>

    abstract fun getConversationSingle(itemId: String, itemType: String, partnerId: String): Single<ConversationModel>

    abstract fun getConversationFlowable(itemId: String, itemType: String, partnerId: String): Flowable<ConversationModel>

    abstract fun getConversation(itemId: String, itemType: String, partnerId: String): ConversationModel?

    abstract fun getConversationByItemIdAndPartnerId(itemId: String, partnerId: String): ConversationModel?

    abstract fun getConversationAtomic(itemId: String): ConversationModel?

    abstract fun getConversationList(): Flowable<List<ConversationModel>>

    abstract fun getSingleConversationList(): Single<List<ConversationModel>>

    abstract fun getUnsortedConversationListAtomic(): List<ConversationModel>

    abstract fun getConversationsByPartnerId(partnerId: String): List<ConversationModel>

    abstract fun getMessageFromServerId(messageId: String): MessageModel?

    abstract fun getPartner(partnerId: String): PartnerModel?

    abstract fun getPartnerFromConversationId(conversationId: String): PartnerModel?

    abstract fun getUser(): UserModel?

    private fun getOrCreateUser(): UserModel = getUser() ?: UserModel()

    abstract fun getNewestConversation(): Single<ConversationModel>

    abstract fun getOldestConversation(): ConversationModel?

    private fun lastConversationPageHashInDatabase(): ConversationModel? = getOldestConversation()

    abstract fun insertConversation(conversationModel: ConversationModel): Long

    abstract fun insertPartner(partnerModel: PartnerModel): Long

    abstract fun invalidateStaleTyping(messageId: String)

    /**
     * Looks up by server conversation id first, then by the three-argument lookup. If both miss,
     * it builds an unsaved ConversationModel from the item id and type, so callers always get a
     * model back.
     */
    private fun mapToConversationModelFromDatabase(conversationResult: ConversationResult): ConversationModel =
            getConversation(conversationResult.conversationId) ?: getConversation(conversationResult.partnerId, conversationResult.itemType, conversationResult.itemId) ?: ConversationModel(conversationResult.itemId, conversationResult.itemType)

    abstract fun markAllConversationListAsSelectedToBulkDeletion()

    abstract fun markConversationAsSelectedToBulkDeletion(itemId: String, itemType: String, partnerId: Long)

    abstract fun markConversationAsSelectedToBulkDeletion(conversationId: String)

    abstract fun markConversationAsNotSelectedToBulkDeletion(itemId: String, itemType: String, partnerId: Long)

    abstract fun markConversationAsNotSelectedToBulkDeletion(conversationId: String)

    abstract fun markConversationListAsNotSelectedToBulkDeletion()

    abstract fun markConversationAsShouldNotLoadMoreConversations(conversationId: String)

    abstract fun markItemAsNotAvailable(partnerId: String, itemId: String)

    abstract fun markItemAsNotAvailable(conversationId: String)

    /**
     * Finds the partner by partner id, then by conversation id. If neither exists, it inserts a
     * new partner and keeps the row id returned by insertPartner. That id becomes the
     * conversation's partnerId.
     */
    private fun populatePartner(partnerProfilePictureUrl: String?, partnerId: String, partnerName: String?, conversationId: String): PartnerModel {
        var partnerModel: PartnerModel? = getPartner(partnerId) ?: getPartnerFromConversationId(conversationId)

        if (partnerModel == null) {
            partnerModel = PartnerModel(partnerId, partnerName, partnerProfilePictureUrl)
            partnerModel = partnerModel.copy(id = insertPartner(partnerModel))
        } else {
            // Only non-empty server values replace stored ones, so a blank name or picture never
            // erases what is already saved.
            if (partnerProfilePictureUrl.isNotEmpty()) {
                partnerModel = partnerModel.copy(profilePictureUrl = partnerProfilePictureUrl)
            }
            if (partnerName.isNotEmpty()) {
                partnerModel = partnerModel.copy(name = partnerName)
            }
            updatePartner(partnerModel)
        }

        return partnerModel
    }

    abstract fun updateConversation(conversationModel: ConversationModel): Int

    abstract fun updateConversations(conversationModel: List<ConversationModel>): Int

    abstract fun updatePartner(partnerModel: PartnerModel)

    abstract fun updateUser(userModel: UserModel): Long

    abstract fun updateItemData(id: String, type: String, price: String?, name: String?, imageUrl: String?)

    abstract fun updateMessageTemplateList(conversationId: String, messageTemplateList: String)

    abstract fun updateMessageTemplateList(partnerId: String, itemId: String, itemType: String, messageTemplateList: String)

    abstract fun updateItemDataWithIntegrations(id: String, type: String, price: String?, name: String?, imageUrl: String?, integrations: String)

    /**
     * Integrations go through the JSON-storing variant only when isNotEmpty() holds for the list.
     * Otherwise the five-argument update runs without them.
     */
    fun updateItemData(id: String, type: String, price: String?, name: String?, imageUrl: String?, itemIntegrations: List<String>?) = when (itemIntegrations.isNotEmpty()) {
        true -> {
            val integrationJson = GSON.toJson(itemIntegrations)
            updateItemDataWithIntegrations(id, type, price, name, imageUrl, integrationJson)
        }
        else -> updateItemData(id, type, price, name, imageUrl)
    }

    /**
     * The list is stored as one JSON string. The same applies to the partner/item overload below.
     */
    fun updateMessageTemplateList(conversationId: String, messageTemplateList: List<MessageTemplate>) {
        val tmp = GSON.toJson(messageTemplateList)
        updateMessageTemplateList(conversationId, tmp)
    }

    fun updateMessageTemplateList(partnerId: String, itemId: String, itemType: String, messageTemplateList: List<MessageTemplate>) {
        val tmp = GSON.toJson(messageTemplateList)
        updateMessageTemplateList(partnerId, itemId, itemType, tmp)
    }

    /**
     * Does nothing when no conversation matches conversationId.
     */
    open fun populateMessageTemplateList(messageTemplateList: List<MessageTemplate>, conversationId: String) {
        getConversation(conversationId)?.run {
            this.messageTemplateList = messageTemplateList
            updateConversation(this)
        }
    }

    /**
     * Applies the status to every conversation of the partner and returns the row count from the
     * batch update.
     */
    open fun updateRtmStatus(realTimeStatus: String, jid: String?, partnerId: String, configureRealTime: ConfigureRealTime): Int =
            updateRtmStatus(getConversationsByPartnerId(partnerId), realTimeStatus, jid, configureRealTime)

    /**
     * Each model's realTime comes from configureRealTime.execute. All models are then written in a
     * single updateConversations call.
     */
    private fun updateRtmStatus(conversationModel: List<ConversationModel>, status: String, jid: String?, configureRealTime: ConfigureRealTime): Int {
        conversationModel.forEach {
            it.realTime = configureRealTime.execute(it, status, jid)
        }
        return updateConversations(conversationModel)
    }

    fun populate(
            conversationApi: ConversationResult,
            integrationContextApiMapper: IntegrationContextApiMapper,
            jwtEnabled: Boolean,
            freshTokenCallback: String?,
            localConversationResult: ConversationResult?
    ): ConversationModel {
        // The conversation is merged first because updateUserWithDatabase may set
        // shouldLoadMoreConversations on the merged model.
        val updateConversationWithDatabase: ConversationData = updateConversationWithDatabase(conversationApi, integrationContextApiMapper)

        return populate(
                conversationApi,
                integrationContextApiMapper,
                jwtEnabled,
                freshTokenCallback,
                localConversationResult,
                updateConversationWithDatabase,
                updateUserWithDatabase(conversationApi, localConversationResult, updateConversationWithDatabase.updated))
    }

    /**
     * conversationData and userData each pair a snapshot taken before changes (seed) with the
     * changed model (updated).
     */
    internal open fun populate(
            conversationApi: ConversationResult,
            integrationContextApiMapper: IntegrationContextApiMapper,
            jwtEnabled: Boolean,
            freshTokenCallback: String?,
            localConversationResult: ConversationResult?,
            conversationData: ConversationData,
            userData: UserData
    ): ConversationModel {

        // If the stored conversation no longer equals the snapshot, the merge runs again on fresh
        // data instead of saving over the newer row.
        val conversationUpdated = if (mapToConversationModelFromDatabase(conversationApi) != conversationData.seed) {
            updateConversationWithDatabase(conversationApi, integrationContextApiMapper).updated
        } else {
            conversationData.updated
        }
        // The user is checked the same way. A rebuilt user is derived from the conversation chosen
        // above.
        val userUpdated = if (getOrCreateUser() != userData.seed) {
            updateUserWithDatabase(conversationApi, localConversationResult, conversationUpdated).updated
        } else {
            userData.updated
        }
        // The user is saved before the conversation. The conversation may carry a
        // shouldLoadMoreConversations flag set while the user was built.
        updateUser(userUpdated)

        Timber.d("MessagingConversationDAO update %s", conversationUpdated)
        // A model without an id is inserted, and the new row id is stored on it, so the returned
        // model is always persisted.
        if (conversationUpdated.hasId()) {
            updateConversation(conversationUpdated)
        } else {
            conversationUpdated.id = insertConversation(conversationUpdated)
        }

        return conversationUpdated
    }

    /**
     * userSeed is changed in place and returned as UserData.updated. The untouched copy is
     * returned as UserData.seed.
     */
    private fun updateUserWithDatabase(
            conversationResult: ConversationResult,
            localConversationResult: ConversationResult?,
            conversationUpdated: ConversationModel
    ): UserData {
        val userSeed = getOrCreateUser()
        val user = userSeed.copy()
        // Page-hash changes happen only when a local result is given and equals the server result.
        // A null local result gives false.
        val isUserChangeAllowed = localConversationResult?.run {
            conversationResult == localConversationResult
        } ?: false
        if (isUserChangeAllowed) {
            // When the matching stored conversation changed, its page hash becomes the user's
            // oldest hash and the current conversation is flagged to load more.
            extractPageHashIfConversationChanged(localConversationResult).takeIf { it.isNotNull() }?.let {
                userSeed.oldestPageHash = it
                conversationUpdated.shouldLoadMoreConversations = true
            }
                    ?: lastConversationPageHashInDatabase()?.run {
                        if (userSeed.oldestPageHash != pageHash) {
                            userSeed.oldestPageHash = pageHash
                            this.shouldLoadMoreConversations = true
                            // When the oldest conversation is the one being populated, the flag is
                            // copied onto the model that is saved later. Writing the row now would
                            // be overwritten by that save.
                            if (conversationUpdated.id == this.id) {
                                conversationUpdated.shouldLoadMoreConversations = this.shouldLoadMoreConversations
                            } else {
                                updateConversation(this)
                            }
                        }
                    }
        }
        // The user's picture comes from userProfilePictureUrl and is replaced only when it is
        // non-empty.
        val partnerProfilePictureUrl = conversationResult.userProfilePictureUrl
        if (partnerProfilePictureUrl.isNotEmpty()) {
            userSeed.profilePictureUrl = partnerProfilePictureUrl
        }
        return UserData(user, userSeed)
    }

    /**
     * The partner row is inserted or updated here, before populate compares any snapshots.
     */
    private fun updateConversationWithDatabase(
            conversationResult: ConversationResult,
            errorResolver: IntegrationContextApiMapper
    ): ConversationData {
        val conversation = mapToConversationModelFromDatabase(conversationResult)
        // This copy is the pre-merge snapshot that populate compares with the database.
        val seed = conversation.copy()
        val partnerId = populatePartner(conversationResult.partnerProfilePictureUrl, conversationResult.partnerId, conversationResult.partnerName, conversationResult.conversationId).id
        conversation.apply {
            itemName = conversationResult.itemName
            itemPrice = conversationResult.itemPrice
            itemImage = conversationResult.itemImage
            // Integration list and unread count are overwritten only when the server sends them.
            // Null keeps the stored values.
            conversationResult.itemIntegrationList?.let<List<String>,Unit> {
                itemIntegrationList = it
            }
            conversationServerId = conversationResult.conversationId
            this.partnerId = partnerId
            itemId = conversationResult.itemId
            itemType = conversationResult.itemType
            conversationResult.unreadMessages?.let{
                unreadMessages = it.toInt()
            }
            lastMessageDate = getDate(conversationResult.lastMessageDate)
            lastMessagePreview = conversationResult.lastMessagePreview
            pageHash = conversationResult.pageHash
            integrationContextList = errorResolver.apply(conversationResult.integrationContextApiResults)
            // A null availability flag counts as unavailable.
            isAvailable = conversationResult.isAvailable == true
            // Once a server id is present, an initializedStatus of 2 is reset to 0. Other values
            // are left alone.
            if (conversationServerId.isNotNull() && initializedStatus == 2) {
                initializedStatus = 0
            }

            conversationResult.realtimeContext?.run {
                val isTyping = realTime?.isTyping() == true
                // Presence status wins only when it is non-empty and the existing realTime is not
                // typing. Otherwise the existing status is kept, or "unknown" when there is none.
                // Example: existing realTime typing with status "away" and presence "online" gives
                // status "away" with isTyping true.
                val status = if (presenceStatus.isNotEmpty() && !isTyping) {
                    presenceStatus
                } else {
                    realTime?.status ?: "unknown"
                }
                realTime = RealTimeEmbeddedModel(
                        status,
                        if (jid.isNotEmpty()) {
                            jid
                        } else {
                            realTime?.jid
                        },
                        isTyping
                )
            }
        }

        return ConversationData(seed, conversation)
    }
}
