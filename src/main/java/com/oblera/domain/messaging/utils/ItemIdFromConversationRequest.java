package com.oblera.domain.messaging.utils;

import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.ItemInfoDAO;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

/**
 * Tells which item a conversation request is about.
 */
public interface ItemIdFromConversationRequest {

    ItemInfoDAO itemId(ConversationRequest request, CreateConversationData data);
}
