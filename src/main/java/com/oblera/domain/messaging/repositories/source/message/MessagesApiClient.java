/*
 * Network-backed MessageDataSource. getMessages runs a request object against MessageApiRest,
 * pairs the result with ads from FetchAds, and maps it with the request type into a DTO, turning
 * HTTP 404 into ConversationNotFoundException. replyMessage and setMessageAsRead update the local
 * row through UpdateMessageDAO before calling the server, and setMessageAsRead marks the row
 * complete on any error. The populate hooks defer to the no-op interface defaults.
 */
package com.oblera.domain.messaging.repositories.source.message;

import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.exceptions.ConversationNotFoundException;
import com.oblera.domain.messaging.repositories.mapper.ConversationMessagesApiMapper;
import com.oblera.domain.messaging.repositories.mapper.MessageApiMapper;
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper;
import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult;
import com.oblera.domain.messaging.repositories.model.api.ReadMessage;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.source.FetchAds;
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class MessagesApiClient implements MessageDataSource {

  public final MessageApiRest messagesApiRest;
  public final ConversationMessagesApiMapper conversationMessagesApiMapper;
  public final MessageApiMapper messageApiMapper;
  public final UpdateMessageDAO updateMessageDAO;
  public final FetchAds fetchAds;
  /**
   * Converts the internal message type into the server's type string when a reply body is built.
   */
  public final MessageTypeMapper mapper;

  public MessagesApiClient(MessageApiRest messagesApiRest,
      ConversationMessagesApiMapper conversationMessagesApiMapper,
      MessageApiMapper messageApiMapper, UpdateMessageDAO updateMessageDAO,
      FetchAds fetchAds, MessageTypeMapper mapper) {
    // All six collaborators are required: the first null one, in parameter order, throws before
    // any field is assigned, so no partly built client can exist.
    if (messagesApiRest == null) {
      Intrinsics.checkParameterIsNotNull(messagesApiRest, "messagesApiRest");
      throw null;
    }
    if (conversationMessagesApiMapper == null) {
      Intrinsics.checkParameterIsNotNull(conversationMessagesApiMapper, "conversationMessagesApiMapper");
      throw null;
    }
    if (messageApiMapper == null) {
      Intrinsics.checkParameterIsNotNull(messageApiMapper, "messageApiMapper");
      throw null;
    }
    if (updateMessageDAO == null) {
      Intrinsics.checkParameterIsNotNull(updateMessageDAO, "updateMessageDAO");
      throw null;
    }
    if (fetchAds == null) {
      Intrinsics.checkParameterIsNotNull(fetchAds, "fetchAds");
      throw null;
    }
    if (mapper == null) {
      Intrinsics.checkParameterIsNotNull(mapper, "mapper");
      throw null;
    }
    this.messagesApiRest = messagesApiRest;
    this.conversationMessagesApiMapper = conversationMessagesApiMapper;
    this.messageApiMapper = messageApiMapper;
    this.updateMessageDAO = updateMessageDAO;
    this.fetchAds = fetchAds;
    this.mapper = mapper;
  }

  @Override public Observable<ConversationMessagesDTO> getMessages(
      GetMessageRequest request) {
    if (request == null) {
      Intrinsics.checkParameterIsNotNull(request, "request");
      throw null;
    }
    // The request object decides which call is made on messagesApiRest; each result it emits is
    // then expanded in flatMap.
    Observable<ConversationMessagesDTO> observable =
        request.execute(messagesApiRest).flatMap((Function) v -> {
          ConversationMessagesApiResult conversationApiResult = (ConversationMessagesApiResult) v;
          if (conversationApiResult == null) {
            Intrinsics.checkParameterIsNotNull(conversationApiResult, "conversationMessageApiResult");
            throw null;
          }
          // The single conversation result is wrapped in a one-element list for
          // fetchAds.executeMessages, and each list that call emits is paired with the original
          // API result, so one API result gives as many pairs as fetchAds emits.
          return fetchAds.executeMessages(
              CollectionsKt.listOf(conversationApiResult.getConversationApiResult())).map((Function) it -> {
            if (it == null) {
              Intrinsics.checkParameterIsNotNull(it, "it");
              throw null;
            }
            return new Pair<>(conversationApiResult, it);
          });
        }).zipWith(Observable.just(request.getType()), conversationMessagesApiMapper)
            .onErrorResumeNext((Function<Throwable, ObservableSource<ConversationMessagesDTO>>) it -> {
              if (it == null) {
                Intrinsics.checkParameterIsNotNull(it, "throwable");
                throw null;
              }
              // Only a 404 from the server becomes ConversationNotFoundException; every other
              // error, HTTP or not, passes through unchanged. Errors raised by fetchAds or the
              // mapper also reach this handler.
              if (it instanceof HttpException && ((HttpException) it).code() == HttpURLConnection.HTTP_NOT_FOUND) {
                return Observable.error(new ConversationNotFoundException());
              } else {
                return Observable.error(it);
              }
            });
    Intrinsics.checkExpressionValueIsNotNull(observable, "request.execute(messages…able)\n        }\n\n      })");
    return observable;
  }

  @Override public void populate(ConversationMessagesDTO dto) {
    if (dto == null) {
      Intrinsics.checkParameterIsNotNull(dto, "dto");
      throw null;
    }
    // Delegates to the default helper, which repeats the null check and does nothing else;
    // populateMessage and populateMessageAsRead below behave the same way, so nothing is stored
    // here.
    MessageDataSource.DefaultImpls.populate(this, dto);
  }

  @Override public void populateMessage(MessageModel message) {
    if (message == null) {
      Intrinsics.checkParameterIsNotNull(message, "message");
      throw null;
    }
    MessageDataSource.DefaultImpls.populateMessage(this, message);
  }

  @Override public void populateMessageAsRead(String messageId, Boolean isBuyer) {
    if (messageId == null) {
      Intrinsics.checkParameterIsNotNull(messageId, "messageId");
      throw null;
    }
    MessageDataSource.DefaultImpls.populateMessageAsRead(this, messageId, isBuyer);
  }

  @Override public Observable<MessageModel> replyMessage(String userId,
      MessageModel message, String conversationId) {
    if (userId == null) {
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      throw null;
    }
    if (message == null) {
      Intrinsics.checkParameterIsNotNull(message, "message");
      throw null;
    }
    if (conversationId == null) {
      Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
      throw null;
    }
    // The local message is marked as sending first: the REST call is created only inside
    // flatMapObservable, after markSending emits, so a failed database update means no request is
    // sent.
    Observable<MessageModel> observable =
        updateMessageDAO.markSending(message).flatMapObservable((Function) messageModelOptional -> {
          if (messageModelOptional == null) {
            Intrinsics.checkParameterIsNotNull(messageModelOptional, "it");
            throw null;
          }
          // The reply body is built from the original message, not from the emitted value; the
          // server reply is zipped with that message, and messageApiMapper combines the two into
          // the returned MessageModel.
          return messagesApiRest.replyMessage(userId, conversationId,
              new ReplyMessageApiRequest(message, mapper))
              .zipWith(MessagingExtensionsKt.observableJust(message), messageApiMapper);
        });
    Intrinsics.checkExpressionValueIsNotNull(observable, "updateMessageDAO.markSen…messageApiMapper)\n      }");
    return observable;
  }

  @Override public Observable<Boolean> setConversationAsRead(String userId,
      String conversationId) {
    if (userId == null) {
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      throw null;
    }
    if (conversationId == null) {
      Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
      throw null;
    }
    // Unlike setMessageAsRead, no local write happens here. Because the endpoint returns a raw
    // Response, a non-2xx status gives false instead of an error.
    Observable<Boolean> observable =
        messagesApiRest.setConversationAsRead(userId, conversationId).map((Function<Response<ResponseBody>, Boolean>) response -> {
          if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
          }
          return response.isSuccessful();
        });
    Intrinsics.checkExpressionValueIsNotNull(observable, "messagesApiRest.setConve…> response.isSuccessful }");
    return observable;
  }

  @Override public Observable<Boolean> setMessageAsRead(String userId,
      String conversationId, String messageId) {
    if (userId == null) {
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      throw null;
    }
    if (conversationId == null) {
      Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
      throw null;
    }
    if (messageId == null) {
      Intrinsics.checkParameterIsNotNull(messageId, "messageId");
      throw null;
    }
    // Order is markSendingRead on the local row, then the PUT with a fresh ReadMessage body, then
    // isSuccessful mapped to a Boolean.
    Observable<Boolean> observable = updateMessageDAO.markSendingRead(messageId)
        .flatMapObservable(
            (Function) messageModelOptional -> {
              if (messageModelOptional == null) {
                Intrinsics.checkParameterIsNotNull(messageModelOptional, "it");
                throw null;
              }
              ReadMessage readMessage = ReadMessage.create();
              Intrinsics.checkExpressionValueIsNotNull(readMessage, "ReadMessage.create()");
              return messagesApiRest.setMessageAsRead(userId, conversationId, messageId, readMessage)
                  .map((Function<Response<ResponseBody>, Boolean>) response -> {
                    if (response == null) {
                      Intrinsics.checkParameterIsNotNull(response, "response");
                      throw null;
                    }
                    return response.isSuccessful();
                  });
            }).doOnError(new Consumer<Throwable>() {
          @Override public final void accept(Throwable it) {
            updateMessageDAO.markComplete(messageId);
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(observable, "updateMessageDAO.markSen…markComplete(messageId) }");
    return observable;
  }
}
