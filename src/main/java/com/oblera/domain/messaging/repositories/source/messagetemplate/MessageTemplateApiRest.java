/*
 * Retrofit declaration of the followups endpoint. userId and conversationId fill the URL path,
 * while messageId, language and templateId become the query parameters messageId, locale and
 * clickedId.
 */
package com.oblera.domain.messaging.repositories.source.messagetemplate;

import com.oblera.domain.messaging.repositories.model.api.MessageTemplateListApiResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageTemplateApiRest {
    @GET("api/hal/{userId}/conversations/{conversationId}/followups")
    Observable<MessageTemplateListApiResult>getMessageTemplateList(@Path("userId") String userId, @Path("conversationId") String conversationId, @Query("messageId")  String messageId, @Query("locale") String language, @Query("clickedId") String templateId);
}
