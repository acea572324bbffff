/*
 * Implements both item-information interfaces using the bare item id as the key, with no item type
 * added. Most overloads just read the item id from a result, conversation or UI model. The
 * stanza-id overload wraps the whole stanza id as an id with no type. The request overload chooses
 * between the request and creation data. ItemTypeIdExtractor is the counterpart that joins the
 * type and id instead.
 */
package com.oblera.domain.messaging.utils;

import com.oblera.domain.messaging.model.Conversation;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.ItemDataUi;
import com.oblera.domain.messaging.model.ItemInfoDAO;
import com.oblera.domain.messaging.repositories.model.api.ConversationResult;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ItemIdExtractor implements ItemIdFromConversationRequest, ItemInformationExtractor {


    @Override
    public final String itemId(ConversationResult conversationResult) {
        if (conversationResult == null) {
            Intrinsics.checkParameterIsNotNull(conversationResult, "conversationResult");
        }

        return conversationResult.getItemId();

    }

    @Override
    public final String    itemId(Conversation conversationModel) {
        if (conversationModel == null) {
            Intrinsics.checkParameterIsNotNull(conversationModel, "conversationModel");
        }
        return conversationModel.getItemId();
    }

    @Override
    public final ItemInfoDAO  itemId(String  stanzaId) {
        if (stanzaId == null) {
            Intrinsics.checkParameterIsNotNull(stanzaId, "stanzaId");
        }

        // The whole stanza id becomes the item id, and the type and the third constructor argument
        // stay null; ItemTypeIdExtractor instead splits off a type and keeps the stanza id as the
        // third argument.
        return new ItemInfoDAO(null, stanzaId,null);
    }

    @Override
    public final String    itemId(ItemDataUi itemDataUi) {
        if (itemDataUi == null) {
            Intrinsics.checkParameterIsNotNull(itemDataUi, "itemDataUi");
        }

        return itemDataUi.getItemId();


    }


    @Override
    public final ItemInfoDAO  itemId(ConversationRequest request, CreateConversationData data) {
        if (request == null) {
            Intrinsics.checkParameterIsNotNull(request, "request");
        }

        // Creation data is used only when the request says it lacks an item id and the data is
        // non-null and has one. In every other case the request's own type and id are used, even
        // if they are empty. Either way, the id is passed both as the id and as the third
        // argument.
        if (request.getHasNoItemId()    && data != null && data.hasItemId() ) {
            return new ItemInfoDAO(    data.getItemType(), data.getItemId(), data.getItemId());
        } else {
            return  new ItemInfoDAO( request.getItemType() , request.getItemId(),   request.getItemId());

        }
    }


}
