/*
 * Builds item keys by joining item type and item id into one string, and splits a stanza id back
 * into those parts, taking its first two characters as the type. The model overloads all
 * concatenate type then id. The request overload picks between the request and the creation data
 * as ItemIdExtractor does, but checks for both type and id and fills the joined key as the third
 * argument.
 */
package com.oblera.domain.messaging.utils;

import com.oblera.domain.messaging.model.Conversation;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.ItemDataUi;
import com.oblera.domain.messaging.model.ItemInfoDAO;
import com.oblera.domain.messaging.repositories.model.api.ConversationResult;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ItemTypeIdExtractor implements ItemInformationExtractor, ItemIdFromConversationRequest {


    @Override
    public final ItemInfoDAO itemId(String stanzaId) {
        int startIndex = 2;
        if (stanzaId == null) {
            Intrinsics.checkParameterIsNotNull(stanzaId, "stanzaId");
        }

        // For example, a stanza id of ab123 gives type ab and id 123, and keeps ab123 as the third
        // argument. A string of two characters or fewer, such as ab, gets a null type with the
        // whole string as the id.
        return stanzaId.length() > startIndex ? new ItemInfoDAO(stanzaId.substring(0, startIndex), stanzaId.substring(startIndex), stanzaId ) : new ItemInfoDAO(null, stanzaId, stanzaId);
    }


    @Override
    public final String    itemId(ConversationResult conversationResult) {
        if (conversationResult == null) {
            Intrinsics.checkParameterIsNotNull(conversationResult, "conversationResult");
        }

        // Plain + turns a null part into the text null, so a null type with id 42 gives null42.
        return conversationResult.getItemType() + conversationResult.getItemId();

    }




    @Override
    public final ItemInfoDAO  itemId(ConversationRequest request, CreateConversationData data) {
        if (request == null) {
            Intrinsics.checkParameterIsNotNull(request, "request");
        }

        if (request.getHasNoItemTypeAndItemId()    && data != null && data.hasItemTypeAndItemId() ) {
            // The joined key here is type plus id, the same form the model overloads return, so
            // keys from creation data and from models line up.
            return new ItemInfoDAO(    data.getItemType(), data.getItemId(), data.getItemType() + data.getItemId());
        } else {
         // Intrinsics.stringPlus acts like + here, so a null type or id also shows up in the key
         // as the text null.
         return   new ItemInfoDAO(request.getItemType(), request.getItemId(),    Intrinsics.stringPlus(request.getItemType(), request.getItemId()));

        }
    }



    @Override
    public final String    itemId(Conversation conversationModel) {
        if (conversationModel == null) {
            Intrinsics.checkParameterIsNotNull(conversationModel, "conversationModel");
        }

        return conversationModel.getItemType() + conversationModel.getItemId();


    }

    @Override
    public final String    itemId(ItemDataUi itemDataUi) {
        if (itemDataUi == null) {
            Intrinsics.checkParameterIsNotNull(itemDataUi, "itemDataUi");
        }

        return Intrinsics.stringPlus(itemDataUi.getItemType(), itemDataUi.getItemId());


    }


}
