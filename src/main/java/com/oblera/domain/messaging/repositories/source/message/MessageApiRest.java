/*
 * Retrofit declarations for the messaging endpoints under api/hal/{userId}: fetching a
 * conversation's messages, posting a reply, and marking a conversation or one message as read.
 * Path placeholders are bound through the name constants in MessageApiRestKt, so each constant
 * must match the text inside the braces of its URL template exactly, or Retrofit cannot bind the
 * argument.
 */
package com.oblera.domain.messaging.repositories.source.message;

import static com.oblera.domain.messaging.repositories.source.message.MessageApiRestKt.CONVERSATION_ID;
import static com.oblera.domain.messaging.repositories.source.message.MessageApiRestKt.ITEM_ID;
import static com.oblera.domain.messaging.repositories.source.message.MessageApiRestKt.ITEM_TYPE;
import static com.oblera.domain.messaging.repositories.source.message.MessageApiRestKt.MESSAGE_ID;
import static com.oblera.domain.messaging.repositories.source.message.MessageApiRestKt.PARTNER_ID;
import static com.oblera.domain.messaging.repositories.source.message.MessageApiRestKt.USER_ID;

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult;
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult;
import com.oblera.domain.messaging.repositories.model.api.ReadMessage;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MessageApiRest {

  /**
   * Finds the conversation by item type, item id and partner id instead of by conversation id;
   * every entry of the properties map is appended as a query parameter.
   */
  @GET("api/hal/{userId}/conversations/{itemType}/{itemId}/{partnerId}/messages")
  Observable<ConversationMessagesApiResult> getConversationMessages(
          @Path(USER_ID) String userId,
          @Path(ITEM_TYPE) String itemType,
          @Path(ITEM_ID) String itemId,
          @Path(PARTNER_ID) String partnerId,
          @QueryMap Map<String, String> properties);

  /**
   * Same result type as the overload above but addressed by conversation id; the two overloads
   * differ only in their parameter lists.
   */
  @GET("api/hal/{userId}/conversations/{conversationId}/messages")
  Observable<ConversationMessagesApiResult> getConversationMessages(
          @Path(USER_ID) String userId,
          @Path(CONVERSATION_ID) String conversationId,
          @QueryMap Map<String, String> properties);

  /**
   * Posts the reply body built by ReplyMessageApiRequest and returns the server's
   * MessageApiResult.
   */
  @POST("api/hal/{userId}/conversations/{conversationId}/messages")
  Observable<MessageApiResult> replyMessage(
          @Path(USER_ID) String userId,
          @Path(CONVERSATION_ID) String conversationId,
          @Body ReplyMessageApiRequest replyMessageApiRequest);

  /**
   * Returns the raw Response, so a non-2xx status arrives as a value rather than as an error;
   * MessagesApiClient turns it into a Boolean with isSuccessful.
   */
  @PUT("api/hal/{userId}/conversations/{conversationId}/read")
  Observable<Response<ResponseBody>> setConversationAsRead(
          @Path(USER_ID) String userId,
          @Path(CONVERSATION_ID) String conversationId);

  /**
   * Sends a ReadMessage body with the PUT and, like the conversation variant, yields the raw
   * response.
   */
  @PUT("api/hal/{userId}/conversations/{conversationId}/messages/{messageId}/read")
  Observable<Response<ResponseBody>> setMessageAsRead(
          @Path(USER_ID) String userId,
          @Path(CONVERSATION_ID) String conversationId,
          @Path(MESSAGE_ID) String messageId,
          @Body ReadMessage readMessage);

}
