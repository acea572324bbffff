/*
 * Declares the operations a message source offers: fetching a conversation's messages, replying,
 * marking a conversation or message as read, and populate hooks. Default methods delegate to
 * static DefaultImpls helpers that reject null arguments and then either do nothing or return an
 * empty Observable, so an implementer overrides only what it supports. MessagesApiClient overrides
 * every method but still routes the populate calls to these no-op helpers.
 */
package com.oblera.domain.messaging.repositories.source.message;

import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class is an abstraction of the data sources.
 */

public interface MessageDataSource {
  /**
   * By default this gives an Observable that completes without emitting, so a source that does not
   * override it contributes no messages.
   */
  default Observable<ConversationMessagesDTO> getMessages(GetMessageRequest request) { return DefaultImpls.getMessages(this, request); }

  void populate(ConversationMessagesDTO dto);

  void populateMessage(MessageModel message);

  void populateMessageAsRead(String messageId, Boolean isBuyer);

  default Observable<MessageModel> replyMessage(String userId, MessageModel message, String conversationId) { return DefaultImpls.replyMessage(this, userId, message, conversationId); }

  default Observable<Boolean> setConversationAsRead(String userId, String conversationId) { return DefaultImpls.setConversationAsRead(this, userId, conversationId); }

  /**
   * Unlike replyMessage and setConversationAsRead, this method has no default, so every
   * implementer must supply it even though DefaultImpls has a matching helper.
   */
  Observable<Boolean> setMessageAsRead(String userId, String conversationId, String messageId);

  final class DefaultImpls {
    /**
     * A null request throws at call time, before any Observable exists; a non-null request is
     * otherwise ignored and an empty stream is returned.
     */
    public static Observable<ConversationMessagesDTO> getMessages(MessageDataSource $receiver,
        GetMessageRequest request) {
      if (request == null) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        throw null;
      }
      Observable<ConversationMessagesDTO> observable = Observable.empty();
      Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.empty()");
      return observable;
    }

    /**
     * Checks dto for null and otherwise does nothing; populateMessage and populateMessageAsRead
     * follow the same pattern, and isBuyer is never checked, so it may be null.
     */
    public static void populate(MessageDataSource $receiver, ConversationMessagesDTO dto) {
      if (dto == null) {
        Intrinsics.checkParameterIsNotNull(dto, "dto");
        throw null;
      }
    }

    public static void populateMessage(MessageDataSource $receiver, MessageModel message) {
      if (message == null) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        throw null;
      }
    }

    public static void populateMessageAsRead(MessageDataSource $receiver, String messageId,
        Boolean isBuyer) {
      if (messageId == null) {
        Intrinsics.checkParameterIsNotNull(messageId, "messageId");
        throw null;
      }
    }

    /**
     * Arguments are checked in the order userId, message, conversationId, so the first null one is
     * the name reported; when all are present the result completes empty.
     */
    public static Observable<MessageModel> replyMessage(MessageDataSource $receiver, String userId,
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
      Observable<MessageModel> observable = Observable.empty();
      Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.empty()");
      return observable;
    }

    public static Observable<Boolean> setConversationAsRead(MessageDataSource $receiver,
        String userId, String conversationId) {
      if (userId == null) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        throw null;
      }
      if (conversationId == null) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        throw null;
      }
      Observable<Boolean> observable = Observable.empty();
      Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.empty()");
      return observable;
    }

    /**
     * This helper exists alongside the abstract setMessageAsRead; because the interface method has
     * no default, it runs only when called explicitly.
     */
    public static Observable<Boolean> setMessageAsRead(MessageDataSource $receiver, String userId,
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
      Observable<Boolean> observable = Observable.empty();
      Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.empty()");
      return observable;
    }
  }
}
