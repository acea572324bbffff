package com.oblera.domain.messaging.utils;

import com.oblera.domain.messaging.model.Conversation;
import com.oblera.domain.messaging.model.ItemDataUi;
import com.oblera.domain.messaging.model.ItemInfoDAO;
import com.oblera.domain.messaging.repositories.model.api.ConversationResult;

/**
 * Reads the item id of a conversation from each place it is found: the API result, the
 * conversation, the item data and the real-time stanza id.
 */
public interface ItemInformationExtractor {

    String itemId(ConversationResult conversationResult);

    String itemId(Conversation conversationModel);

    String itemId(ItemDataUi itemDataUi);

    ItemInfoDAO itemId(String stanzaId);
}
