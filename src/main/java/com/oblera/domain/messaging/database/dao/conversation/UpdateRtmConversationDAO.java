package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.action.ConfigureRealTime;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel;
import com.oblera.domain.messaging.model.ItemInfoDAO;
import com.oblera.domain.messaging.utils.ItemInformationExtractor;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Applies real-time status updates to stored conversations, either to every conversation of a
 * partner or to the one matching a raw item ID.
 */
public final class UpdateRtmConversationDAO {
    public final AtomicDatabaseHandler atomicDatabaseHandler;
    public final SingleDatabaseHandler singleDatabaseHandler;
    public final ConfigureRealTime configureRealTime;
    public final ItemInformationExtractor itemIdExtractor;

    public UpdateRtmConversationDAO(AtomicDatabaseHandler atomicDatabaseHandler,
                             SingleDatabaseHandler singleDatabaseHandler,
                             ConfigureRealTime configureRealTime,
                             ItemInformationExtractor itemIdExtractor) {
        this.atomicDatabaseHandler = atomicDatabaseHandler;
        this.singleDatabaseHandler = singleDatabaseHandler;
        this.configureRealTime = configureRealTime;
        this.itemIdExtractor = itemIdExtractor;
    }

    /**
     * Updates the real time status of the conversations of a partner atomically.
     *
     * @param realTimeStatus the new real time status
     * @param realTimeJid real time JID
     * @param partnerId partner ID
     */
    public final void execute(String realTimeStatus, String realTimeJid, String partnerId) {
        // An empty status or partner ID makes this a no-op, and a null one throws from length().
        // realTimeJid is passed on unchecked.
        if (realTimeStatus.length() > 0 && partnerId.length() > 0) {
            atomicDatabaseHandler.executeConversation(dao -> dao.updateRtmStatus(
                    realTimeStatus,
                    realTimeJid,
                    partnerId,
                    configureRealTime));
        }
    }

    /**
     * Updates the real time status of a conversation asynchronously.
     *
     * @param realTimeStatus the new real time status
     * @param realTimeJid real time JID
     * @param partnerId partner ID
     * @param rawItemId raw item ID of the conversation
     * @return Single with an Optional of the updated conversation, empty if the arguments are blank
     */
    public final Single<Optional<ConversationModel>> executeSingle(String realTimeStatus, String realTimeJid,
                                                      String partnerId, String rawItemId) {
        Single<Optional<ConversationModel>> result;
        // The status only has to be non-empty, but the partner and item IDs must be non-blank, so
        // whitespace-only IDs get the empty result.
        if (realTimeStatus.length() > 0 && !StringsKt.isBlank(partnerId) && !(rawItemId == null || StringsKt.isBlank(rawItemId))) {
            result = singleDatabaseHandler.executeConversation(dao -> {
                ConversationModel conversationModel = null;

                ItemInfoDAO item = itemIdExtractor.itemId(rawItemId);

                // RTM for item specific conversations
                if (item.getItemId() != null && item.getItemType() != null) {
                    conversationModel =  dao.getConversation(partnerId, item.getItemType(), item.getItemId());

                    if (conversationModel != null) {
                        // The stored flag is whatever configureRealTime derives from the current
                        // model, status and JID, not the raw status string.
                        RealTimeEmbeddedModel newRtmStatus = configureRealTime.execute(conversationModel, realTimeStatus, realTimeJid);

                        conversationModel.setRealTime(newRtmStatus);

                        dao.updateConversation(conversationModel);
                    }
                }
                // Fall back to a lookup by item ID and partner ID
                if (conversationModel == null && item.getItemId() != null) {

                    conversationModel = dao.getConversationByItemIdAndPartnerId(item.getItemId(), partnerId);

                    if (conversationModel != null) {
                        RealTimeEmbeddedModel newRtmStatus = configureRealTime.execute(conversationModel, realTimeStatus, realTimeJid);

                        conversationModel.setRealTime(newRtmStatus);

                        dao.updateConversation(conversationModel);
                    }
            }

            // Null when the extracted item has no item ID or no stored conversation matches.
            return conversationModel;
        });
        } else {
        result = Single.just(MessagingExtensionsKt.emptyOptional());
    }

        return result;
}

    public final void invalidateStaleTyping(String conversationId) {
        atomicDatabaseHandler.executeConversationConsumer(dao -> {
            // Thrown inside the handler's block, not before the block is handed over.
            if (conversationId == null) {
                throw new NullPointerException();
            }
            dao.invalidateStaleTyping(conversationId);
            return Unit.INSTANCE;
        });
    }
}
