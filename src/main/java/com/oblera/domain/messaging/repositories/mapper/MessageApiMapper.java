/*
 * Copies a message from the API onto an existing MessageModel and returns that same instance, so
 * the caller's model is changed in place. It derives a timestamp from the server id, picks the
 * read flag by direction, merges the first attachment through AttachmentApiMapper and asks
 * MessageTypeApiMapper for the type.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.action.GetTimestampFromUUID;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult;
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult;
import com.oblera.domain.messaging.utils.DateFormatUtilKt;

import java.util.Date;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.BiFunction;

public final class MessageApiMapper implements BiFunction<MessageApiResult, MessageModel, MessageModel> {

    public final MessageTypeApiMapper messageTypeApiMapper;
    public final AttachmentApiMapper attachmentApiMapper;
    public final GetTimestampFromUUID timestampFromUUID;

    public MessageApiMapper(MessageTypeApiMapper messageTypeApiMapper,
                     AttachmentApiMapper attachmentApiMapper,
                     GetTimestampFromUUID timestampFromUUID) {

        this.messageTypeApiMapper = messageTypeApiMapper;
        this.attachmentApiMapper = attachmentApiMapper;
        this.timestampFromUUID = timestampFromUUID;
    }

    @Override
    public MessageModel apply(MessageApiResult messageApiResult, MessageModel messageModel) {

        String messageId = messageApiResult.getId();
        Date sendDate = DateFormatUtilKt.getDate(messageApiResult.getDate());
        boolean directionIn = messageApiResult.isDirectionIn();
        // Missing read flags count as unread.
        Boolean partnerRead = messageApiResult.isPartnerRead();
        boolean isPartnerRead = partnerRead != null ? partnerRead : false;
        Boolean read = messageApiResult.isRead();
        boolean isRead = read != null ? read : false;
        String text = messageApiResult.getText();
        Map<String, String> typeAttributes = messageApiResult.getTypeAttributes();
        List<AttachmentApiResult> attachment = messageApiResult.getAttachments();

        messageModel.setMessageServerId(messageId);
        // Skipped for an empty id, which has nothing to read a timestamp from; messageId must not
        // be null, since isEmpty is called on it.
        if (!messageId.isEmpty()) messageModel.setTimestampFromMessageServerId(timestampFromUUID.execute(messageId));

        // A null date from getDate keeps the model's previous send date; a null text below keeps
        // the old text the same way.
        if (sendDate != null) {
            messageModel.setSendDate(sendDate);
        }
        messageModel.setDirectionIn(directionIn);
        messageModel.setTypeAttributes(typeAttributes);

        if (text != null) {

            messageModel.setText(text);
        }
        // Incoming messages use the user's own read flag, outgoing ones the partner's: an incoming
        // message with read true and partnerRead false counts as read.
        boolean messageRead = (directionIn ? isRead : isPartnerRead);
        messageModel.updateStatusReadOrComplete(messageRead);

        // Only the first attachment is used; later ones are ignored.
        AttachmentApiResult firstAttachmentResult =
                (attachment != null && !attachment.isEmpty()) ? attachment.get(0) : null;

        if (firstAttachmentResult != null) {
            messageModel.setAttachment(attachmentApiMapper.apply(messageModel, firstAttachmentResult));
        }
        // Runs even without an attachment, passing null as the attachment argument.
        messageModel.setType(messageTypeApiMapper.execute(firstAttachmentResult, messageApiResult));

        return messageModel;
    }
}
