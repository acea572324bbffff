/*
 * Holds values shared by the conversation DAO code.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.oblera.domain.messaging.utils.MessagingGsonAdapterFactory;

public final class MessagingConversationDAOKt {
   /**
    * One Gson instance, configured with the messaging adapter factory and created once when the
    * class loads.
    */
   public static final Gson GSON = (new GsonBuilder())
            .registerTypeAdapterFactory(MessagingGsonAdapterFactory.create()).create();

   /**
    * Room query text binding :serverConversationId against conversationId and returning at most
    * one row.
    */
   public static final String SELECT_FROM_CONVERSATIONS_WHERE_SAME_CONVERSATION_ID_AND_SERVER_CONVERSATION_ID_LIMIT_1 = "select * from conversations where conversationId == :serverConversationId limit 1";
}
