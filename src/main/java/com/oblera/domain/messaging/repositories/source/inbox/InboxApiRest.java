/*
 * Retrofit interface for the inbox endpoints under api/hal/{userId}/conversations: listing,
 * creating, checking and deleting conversations, each returned as an RxJava Observable.
 */
package com.oblera.domain.messaging.repositories.source.inbox;

import com.oblera.domain.messaging.repositories.model.api.CheckConversationApiResult;
import com.oblera.domain.messaging.repositories.model.api.CreateConversationApiResult;
import com.oblera.domain.messaging.repositories.model.api.InboxApiResult;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface InboxApiRest {

    /**
     * Each map entry becomes an extra query parameter beside presenceStatus=true; for example
     * reverse false and inclusive true add reverse=false&inclusive=true.
     */
    @GET("api/hal/{userId}/conversations?presenceStatus=true")
    Observable<InboxApiResult> inboxConversationList(@Path(InboxApiRestKt.USER_ID) String userId, @QueryMap Map<String, String> map);

    @POST("api/hal/{userId}/conversations")
    Observable<CreateConversationApiResult> createConversation(@Path(InboxApiRestKt.USER_ID) String userId, @Body CreateConversationRequest createConversationRequest);

    /**
     * The id list is sent as the request body, serialised by whichever converter the Retrofit
     * instance is built with.
     */
    @POST("api/hal/{userId}/conversations/check")
    Observable<CheckConversationApiResult> checkConversations(@Path(InboxApiRestKt.USER_ID) String userId, @Body List<String> conversationIdList);

    @DELETE("api/hal/{userId}/conversations/{conversationId}")
    Observable<Response<ResponseBody>> deleteConversation(
            @Path(InboxApiRestKt.USER_ID) String userId,
            @Path(InboxApiRestKt.CONVERSATION_ID) String conversationId,
            @Query(InboxApiRestKt.BULK_REQUEST_ID) String bulkRequestId
    );

}
