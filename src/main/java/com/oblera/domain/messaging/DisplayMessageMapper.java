/*
 * Turns domain Message objects into DisplayMessage rows for display. A message without attachments
 * becomes one row; a message with N attachments becomes N rows sharing one builder, the first
 * keeping the message's id and text and each later row carrying a derived id, empty text and its
 * own attachment. internalMap does the field copying and the status choice used by both paths.
 */
package com.oblera.domain.messaging;

import android.net.Uri;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.model.Message;
import com.oblera.domain.messaging.repositories.model.MessageDirection;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DisplayMessageMapper {

    /**
     * A null list yields an empty result; rows keep the input order, with the rows of one message
     * adjacent.
     */
    public static List<DisplayMessage> mapMessages(List<Message> messages) {
        List<DisplayMessage> result = new ArrayList<>();
        if (messages != null) {
            for (int i = 0; i < messages.size(); i++) {
                Message message = messages.get(i);
                result.addAll(mapMessage(message));
            }
        }
        return result;
    }

    public static List<DisplayMessage> mapMessage(Message message) {
        final List<DisplayMessage> result;
        if (message.hasAttachments()) {
            result = mapWithAttachments(message);
        } else {
            result = mapWithNoAttachment(message);
        }
        return result;
    }

    private static List<DisplayMessage> mapWithNoAttachment(Message message) {
        return Collections.singletonList(internalMap(message).build());
    }

    private static DisplayMessage.Builder internalMap(Message message) {

        Date date = message.getDate();
        // Any direction string other than in, including a different letter case, maps to OUT.
        MessageDirection messageDirection = message.getDirection().equals("in") ? MessageDirection.IN : MessageDirection.OUT;

        DisplayAttachment displayAttachment = null;
        if (message.hasAttachments()) {
            Attachment attachment = message.getFirstAttachment();
            // An attachment with no local path is IDLE; one with a local path is CREATED and also
            // gets a file Uri built from that path.
            DisplayAttachment.Status attachmentStatus = StringUtils.isEmpty(attachment.getLocalPath()) ?
                    DisplayAttachment.Status.IDLE :
                    DisplayAttachment.Status.CREATED;

            displayAttachment = DisplayAttachment.create(attachment.getRemotePath(),
                    attachment.getContentType(),
                    attachmentStatus);

            if (!StringUtils.isEmpty(attachment.getLocalPath())) {
                Uri attachmentUri = Uri.fromFile(new File(attachment.getLocalPath()));
                displayAttachment.setLocalUri(attachmentUri);
            }
        }

        String fromName = message.getFromName();
        boolean isRead = message.isRead();
        String messageSubject = message.getSubject();
        String messageText = message.getText();
        String toName = message.getToName();
        String id = message.getId();
        String conversationId = message.getConversationId();
        String profilePictureUrl = message.getProfilePictureUrl();
        // Status comes from DisplayMessageUtil, so a read message may be shown as READ rather than
        // with its send status.
        DisplayMessage.Status status = DisplayMessageUtil.extractStatus(message);

        return
                DisplayMessage.builder()
                        .setDate(date)
                        .setDirection(messageDirection)
                        .setFromName(fromName)
                        .setRead(isRead)
                        .setSubject(messageSubject)
                        .setText(messageText)
                        .setToName(toName)
                        .setId(id)
                        .setConversationId(conversationId)
                        .setAttachment(displayAttachment)
                        .setStatus(status)
                        .setProfilePictureUrl(profilePictureUrl);
    }

    private static List<DisplayMessage> mapWithAttachments(Message message) {
        List<DisplayMessage> messages = new ArrayList<>();

        // The builder is reused across iterations, so values changed for one row carry into the
        // next: once the second row sets empty text, every later row keeps it, and read, status
        // and profile picture are shared by all rows.
        DisplayMessage.Builder builder = internalMap(message);
        for (int i = 0; i < message.getAttachments().size(); i++) {
            Attachment attachment = message.getAttachments().get(i);
            boolean first = i == 0;

            // For three attachments this gives rows with first true, false, false; only row 0
            // keeps the message id, while rows 1 and 2 get ids derived from their remote paths via
            // setAttachmentId.
            if (!first) {
                builder.setAttachmentId(message, attachment);
                builder.setText("");
            }

            String attachmentLocalPath = attachment.getLocalPath();
            DisplayAttachment.Status attachmentStatus = StringUtils.isEmpty(attachmentLocalPath) ?
                    DisplayAttachment.Status.IDLE :
                    DisplayAttachment.Status.CREATED;

            DisplayAttachment displayAttachment = DisplayAttachment.create(attachment.getRemotePath(),
                    attachment.getContentType(),
                    attachmentStatus);

            if (!StringUtils.isEmpty(attachmentLocalPath)) {
                Uri attachmentUri = Uri.fromFile(new File(attachmentLocalPath));
                displayAttachment.setLocalUri(attachmentUri);
            }

            // Each row gets a new DisplayAttachment, replacing the one internalMap built from the
            // first attachment.
            builder.setFirst(first)
                    .setAttachment(displayAttachment);

            messages.add(builder.build());
        }

        return messages;
    }
}
