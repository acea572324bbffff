/*
 * Chooses between an incremental fetch and initialisation for a conversation's messages, producing
 * one Single<Boolean>. The stored conversation must exist and have a conversation id; otherwise
 * the result is a Single of false. All lookups run inside flatMap on the conversation Single, so
 * nothing is read until the result is subscribed.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.ConversationAgent;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.base.Function;
import com.oblera.domain.messaging.database.dao.message.GetNewestMessageWithServerIdDAO;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Use case to get new messages from Server
 *
 * It receives a ConversationRequest to get the conversation from local database.
 * Once the conversation is found we get the newest Message from local Database.
 * If the server id of the message is not empty we'll request the new messages from the server, if
 * the server id is empty we initialise the conversation.
 */
public final class GetNewMessages {

  public final MessagingAgent messagingAgent;
  public final ConversationAgent conversationAgent;
  public final GetNewestMessageWithServerIdDAO newestMessageWithServerIdDAO;

  public GetNewMessages(MessagingAgent messagingAgent,
      ConversationAgent conversationAgent,
      GetNewestMessageWithServerIdDAO newestMessageWithServerIdDAO) {
    Intrinsics.checkParameterIsNotNull(messagingAgent, "messagingAgent");
    Intrinsics.checkParameterIsNotNull(conversationAgent, "conversationAgent");
    Intrinsics.checkParameterIsNotNull(newestMessageWithServerIdDAO, "newestMessageWithServerIdDAO");
    this.messagingAgent = messagingAgent;
    this.conversationAgent = conversationAgent;
    this.newestMessageWithServerIdDAO = newestMessageWithServerIdDAO;
  }

  public final Single<Boolean> execute(ConversationRequest request) {
    Intrinsics.checkParameterIsNotNull(request, "request");

    Single<Boolean> result =
        conversationAgent.getConversationSingleFromDatabase(request)
            .flatMap(optional -> {
              if (optional == null) {
                Intrinsics.checkParameterIsNotNull(optional, "optional");
                throw null;
              } else {
                // Conversations without a conversation id are skipped with Single.just(false), so
                // no server call is made for them.
                return optional.filter(it -> it.hasConversationId())
                    .flatMapIfPresent(Single.just(false), (Function<ConversationModel, Single<Boolean>>) (conversationModel) -> {
                          String pageHash = conversationModel.getPageHash();
                          if (pageHash != null) {
                            StringsKt.isBlank(pageHash);
                          }

                          ObjectsUtilsKt.requireNonNull(conversationModel.getConversationServerId());
                          // The newest-message lookup uses the caller's request, not the stored
                          // conversation, and a missing message or one without a server id gives
                          // the empty string. Example: a newest message whose server id is set
                          // yields that id and an incremental fetch, while none yields an empty
                          // string and initialisation.
                          String lastMessageId =
                              newestMessageWithServerIdDAO.executeAtomic(
                                  request)
                                  .filter(it -> it.hasServerId())
                                  .doIf(MessageModel::getMessageServerId, () -> "");
                          Intrinsics.checkExpressionValueIsNotNull(lastMessageId, "lastMessageId");
                          Single<Boolean> newMessages;
                          if (lastMessageId.length() > 0) {
                             MessagingAgent agent = this.messagingAgent;
                              // This value was already required non-null above; if it were null
                              // here, an NPE would be thrown before any server call.
                              String conversationServerId = conversationModel.getConversationServerId();
                              if (conversationServerId == null) {
                                Intrinsics.throwNpe();
                                throw null;
                              }

                              newMessages = agent.getNewMessages(conversationServerId, lastMessageId);
                          } else {
                              // Initialisation receives the original request rather than the
                              // stored conversation model.
                              newMessages = this.messagingAgent.initialiseConversationMessages(request);
                            }

                          return newMessages;
                        });
              }
            });
    Intrinsics.checkExpressionValueIsNotNull(result, "conversationAgent.getCon\u2026)\n        }\n      }\n    }");
    return result;
  }

}
