/*
 * Decides whether to fetch message templates for a conversation and returns the agent's
 * Single<Boolean>. When the feature switch is off, the conversation has no usable server id, or no
 * stored message carries a server id, it returns a Single of false instead. execute gets the
 * conversation server id either straight from the request or from the locally stored conversation.
 * getTemplates then looks up the newest message that has a server id, requests the template list
 * and records a tracking event.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.ConversationAgent;
import com.oblera.domain.messaging.MessageTemplateAgent;
import com.oblera.domain.messaging.base.Function;
import com.oblera.domain.messaging.database.dao.message.GetNewestMessageWithServerIdDAO;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.MessageTemplateRequest;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.RequestMessageTemplateListEvent;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class GetMessageTemplateList {

  public final MessageTemplateAgent messageTemplateAgent;
  public final ConversationAgent conversationAgent;
  public final GetNewestMessageWithServerIdDAO newestMessageWithServerIdDAO;
  /**
   * Passed unchanged into every MessageTemplateRequest; unlike the other constructor arguments it
   * is not null-checked.
   */
  public final String messageTemplateLanguage;
  /**
   * Feature switch read first by execute: when false, execute does no database read, template
   * request or tracking and just returns false.
   */
  public final boolean isActiveMessageTemplate;
  public final TrackerManager trackerManager;

  public GetMessageTemplateList(MessageTemplateAgent messageTemplateAgent,
      ConversationAgent conversationAgent,
      GetNewestMessageWithServerIdDAO newestMessageWithServerIdDAO,
      String messageTemplateLanguage,
      boolean isActiveMessageTemplate,
      TrackerManager trackerManager) {
    Intrinsics.checkParameterIsNotNull(messageTemplateAgent, "messageTemplateAgent");
    Intrinsics.checkParameterIsNotNull(conversationAgent, "conversationAgent");
    Intrinsics.checkParameterIsNotNull(newestMessageWithServerIdDAO, "newestMessageWithServerIdDAO");
    Intrinsics.checkParameterIsNotNull(trackerManager, "trackerManager");
    this.messageTemplateAgent = messageTemplateAgent;
    this.conversationAgent = conversationAgent;
    this.newestMessageWithServerIdDAO = newestMessageWithServerIdDAO;
    this.trackerManager = trackerManager;

    this.messageTemplateLanguage = messageTemplateLanguage;
    this.isActiveMessageTemplate = isActiveMessageTemplate;
  }

  /**
   * Runs synchronously when called, so the DAO read and the tracking event happen before the
   * returned Single is subscribed. Calling it inside a flatMap, as execute does, moves that work
   * to subscription time.
   */
  final Single<Boolean> getTemplates(String conversationServerId,
      String itemId,
      String partnerId,
      String adId) {
    Single<Boolean> getMessageTemplateList;
    // The newest message for the conversation counts only if it has a server id; otherwise doIf
    // yields null and the method falls through to a Single of false.
    String serverId =
        newestMessageWithServerIdDAO.executeAtomic(new ConversationRequest(conversationServerId))
            .filter(it -> it.hasServerId())
            .doIf(MessageModel::getMessageServerId, () -> null);
    if (serverId != null) {
      getMessageTemplateList = messageTemplateAgent.getMessageTemplateList(
          new MessageTemplateRequest(conversationServerId, serverId, adId, messageTemplateLanguage));
      // The event is sent as soon as the request Single is built, whether or not that Single later
      // succeeds or is ever subscribed; the two nulls and the two -1 values are fixed arguments.
      trackerManager.trackEvent(new RequestMessageTemplateListEvent(serverId, null, itemId,
          partnerId, conversationServerId,
          null, -1, -1));
      // If the agent hands back no Single, the caller still gets a Single of false rather than
      // null.
      if (getMessageTemplateList != null) {
        return getMessageTemplateList;
      }
    }
    getMessageTemplateList = MessagingExtensionsKt.singleJust(false);
    return getMessageTemplateList;
  }

  /**
   * templateId is forwarded to getTemplates as its adId argument. For example, with the switch on,
   * a request that has a conversation id goes straight to getTemplates, while any other request
   * first reads the stored conversation.
   */
  public final Single<Boolean> execute(ConversationRequest request,
      String templateId) {
    Intrinsics.checkParameterIsNotNull(request, "request");

    Single<Boolean> result;
    if (isActiveMessageTemplate) {
      if (request.getHasConversationId()) {
        result = Single.just(false)
            .flatMap(it -> {
              String conversationId = request.getConversationId();
              if (conversationId == null) {
                Intrinsics.throwNpe();
                throw null;
              }
              return getTemplates(conversationId, request.getItemId(),
                  request.getPartnerId(), templateId);
            });
      } else {
        // Without an id in the request, the stored conversation supplies the server id; an absent
        // conversation, or one without a conversation id, yields Single.just(false).
        result = conversationAgent.getConversationSingleFromDatabase(request).flatMap(
            conversationModelOptional -> {
              if (conversationModelOptional == null) {
                Intrinsics.checkParameterIsNotNull(conversationModelOptional, "conversationModelOptional");
                throw null;
              } else {
                return conversationModelOptional.filter(it -> it.hasConversationId())
                    .flatMapIfPresent(Single.just(false),
                        (Function<ConversationModel, Single<Boolean>>) conversationModel -> {
                          ObjectsUtilsKt.requireNonNull(conversationModel.getConversationServerId());
                          String conversationServerId = conversationModel.getConversationServerId();
                          if (conversationServerId == null) {
                            Intrinsics.throwNpe();
                            throw null;
                          }
                          return getTemplates(conversationServerId,
                              request.getItemId(),
                              request.getPartnerId(), templateId);
                        });
              }
            });
      }
      Intrinsics.checkExpressionValueIsNotNull(result, "when {\n        request.h\u2026      }\n        }\n      }");
    } else {
      result = MessagingExtensionsKt.singleJust(false);
    }
    return result;
  }
}
