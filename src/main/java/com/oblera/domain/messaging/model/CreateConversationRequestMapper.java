package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper;
import com.oblera.domain.messaging.repositories.model.dto.CreateConversationDTO;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationMessageApiRequest;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest;

import io.reactivex.functions.Function;

/**
 * Builds the body of a create-conversation call from the item, partner and subject of the DTO and
 * its first message. As for replies, the message type is sent under its server name and the
 * attachment by its remote path and content type.
 */
public class CreateConversationRequestMapper implements Function<CreateConversationDTO, CreateConversationRequest> {

    private final MessageTypeMapper messageTypeMapper;

    public CreateConversationRequestMapper(MessageTypeMapper messageTypeMapper) {
        this.messageTypeMapper = messageTypeMapper;
    }

    @Override
    public CreateConversationRequest apply(CreateConversationDTO createConversationDTO) {
        MessageModel message = createConversationDTO.getMessage();
        AttachmentEmbeddedModel attachment = message.getAttachment();
        CreateConversationMessageApiRequest messageRequest = new CreateConversationMessageApiRequest(
                messageTypeMapper.executeInternalToServer(message.getType()),
                message.getClientId(),
                message.getText(),
                message.getTypeAttributes(),
                attachment != null ? attachment.getRemotePath() : null,
                attachment != null ? attachment.getContentType() : null);
        return new CreateConversationRequest(
                createConversationDTO.getItemId(),
                createConversationDTO.getItemType(),
                createConversationDTO.getPartnerId(),
                createConversationDTO.getSubject(),
                messageRequest);
    }
}
