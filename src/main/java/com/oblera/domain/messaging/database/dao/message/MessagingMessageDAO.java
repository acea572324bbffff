/*
 * Declares the abstract message data-access surface that the other classes here call:
 * single-message reads, list reads as plain lists, Flowable or Single, inserts, status updates and
 * deletes. It also holds SQL text fragments that use named parameters such as :clientId.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.database.model.MessageModel;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.Flowable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MessagingMessageDAO
{
    /**
     * Ends with "in" so a parenthesized subquery can follow. For example, appending
     * SELECT_FROM_CONVERSATION_ID gives select * from messages where conversation in (select id
     * from conversations where conversationId == :conversationServerId), which matches messages by
     * the internal id of the conversation that has that server id.
     */
    public static final String SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN = "select * from messages where conversation in ";
    public static final String SELECT_FROM_CONVERSATION_ID = " (select id from conversations where conversationId == :conversationServerId) ";
    /**
     * Resolves a conversation by item type and item id, plus a partner whose userServerId equals
     * :partnerId. The partner is therefore matched by server id, not by the partners table's own
     * id.
     */
    public static final String SELECT_FROM_CONVERSATION_INFO = " (select id from conversations where itemType == :itemType and itemId == :itemId and partnerId in (select id from partners where userServerId = :partnerId)) ";
    /**
     * limit 1 returns at most one row, even if several messages share a client id.
     */
    public static final String SELECT_FROM_MESSAGES_WHERE_CLIENT_MESSAGE_ID_LIMIT_1 = "select * from messages where clientId == :clientId limit 1";
    public static final String SELECT_FROM_MESSAGES_WHERE_MESSAGE_ID_SERVER_ID_LIMIT_1 = "select * from messages where messageId == :serverId limit 1";
    public static final Companion Companion = new Companion(null);

    public abstract MessageModel getMessageFromClientId(String clientId);

    public abstract MessageModel getMessageAtomic(long messageId);

    public abstract io.reactivex.Single<MessageModel> getMessage(long messageId);

    public abstract MessageModel getMessageFromServerId(String serverId);

    public abstract io.reactivex.Single<MessageModel> getMessageFromServerIdSingle(String serverId);
    
    public abstract List<MessageModel> getMessagesFromConversationId(long conversationId);

    public abstract List<MessageModel> getMessagesFromConversationServerId(String conversationServerId);

    public abstract Flowable<List<MessageModel>> getMessagesFromConversationIdFlowable(String conversationServerId);

    public abstract Flowable<List<MessageModel>> getMessagesFromConversationInfoFlowable(String itemType,
                                                                                        String itemId,
                                                                                        String partnerId);

    /**
     * Returns the new row's id, which InsertMessageDAO passes straight to getMessageAtomic.
     */
    public abstract long insertMessage(MessageModel messageModel);

    public abstract int updateMessage(MessageModel message);

    public abstract int markAttachmentStatusAsIf(int oldStatus, int newStatus);

    public abstract int markAttachmentStatusAsIf(long oldStatus, int newStatus, int attachmentUri);

    public abstract int updateMessageStatus(long messageIdentifier, int newStatus);

    public abstract int updateMessageStatus(String clientMessageId, int newStatus);

    public abstract int updateAttachmentStatus(String clientAttachmentId, int newStatus);

    public abstract int updateAttachmentStatus(long messageIdentifier, int newStatus);

    public abstract MessageModel getNewestMessageWithServerIdFromConversationServerId(String conversationId);

    public abstract MessageModel getNewestMessageWithServerIdFromConversationInfo(String itemType, String itemId, String partnerId);

    public abstract long getLastMessageDateFromConversationId(long conversationId);

    public abstract int deleteMessages(String conversationId);

    public abstract int deleteMessages(String itemId, String itemType, String partnerId);

    /**
     * GetMessagesListDAO passes IDLE_MESSAGE_STATUS here as statuses.
     */
    public abstract Single<List<MessageModel>> getIdleMessages(String conversationId, int[] statuses);

    public abstract Single<List<MessageModel>> getIdleMessages(String itemType, String itemId, String partnerId, int[] statuses);

    public abstract int deleteMessage(long messageId);

    public abstract int deleteAllMessages();

    public static final class Companion
    {
        public Companion() {}

        /**
         * Ignores the marker and delegates to the no-argument constructor. The static Companion
         * field is created through this form, with null as the marker.
         */
        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }
}
