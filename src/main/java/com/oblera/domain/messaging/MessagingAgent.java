/*
 * MessagingAgent gives one entry point for messaging operations. It checks arguments at call time,
 * so a bad argument throws IllegalArgumentException before any stream exists. Calls that need a
 * server session run inside authenticatedAgent, which hands a session whose id is passed to the
 * repositories. The other calls go straight to the repositories or DAOs. A ConversationRequest
 * names a conversation either by conversation id or by item type, item id and partner id, and
 * extractor sends it to the matching callback. closeSession clears messagesRepository and leaves
 * inboxRepository as it is.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.database.dao.conversation.GetConversationDAO;
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.repository.InboxRepository;
import com.oblera.domain.messaging.repositories.repository.MessagesRepository;
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor;
import com.oblera.domain.messaging.repositories.source.OptionalExtractorCallback;
import com.oblera.domain.messaging.repositories.source.SingleOptionalExtractorCallback;
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest;
import com.oblera.domain.messaging.repositories.source.message.request.GetNewMessagesRequest;
import com.oblera.domain.messaging.repositories.source.message.request.GetPreviousMessageRequest;
import com.oblera.domain.messaging.repositories.source.message.request.InitialiseWithConversationIdRequest;
import com.oblera.domain.messaging.repositories.source.message.request.InitialiseWithConversationInfoRequest;
import com.oblera.domain.messaging.usecases.CloseSession;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.Mockable;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import timber.log.Timber;

/**
 * Facade for all operation with the messaging module.
 */
@Mockable
public class MessagingAgent implements CloseSession {

    /**
     * The six collaborators are public, final and set once by the constructor, which rejects null
     * for each, so every method can use them without null checks.
     */
    public final InboxRepository inboxRepository;
    public final MessagesRepository messagesRepository;
    public final AuthenticatedAgent authenticatedAgent;
    public final ConversationRequestExtractor extractor;
    public final GetMessageDAO messageDAO;
    public final GetConversationDAO conversationDAO;

    public MessagingAgent(GetConversationDAO conversationDAO,
                          InboxRepository inboxRepository,
                          MessagesRepository messagesRepository,
                          AuthenticatedAgent authenticatedAgent,
                          ConversationRequestExtractor extractor,
                          GetMessageDAO messageDAO) {

        // The checks run in a fixed order, so when several arguments are null the exception names
        // the first one here, e.g. conversationDAO before messageDAO.
        if (conversationDAO == null) {
            throw new IllegalArgumentException("conversationDAO");
        }
        if (inboxRepository == null) {
            throw new IllegalArgumentException("inboxRepository");
        }
        if (messagesRepository == null) {
            throw new IllegalArgumentException("messagesRepository");
        }
        if (authenticatedAgent == null) {
            throw new IllegalArgumentException("authenticatedAgent");
        }
        if (extractor == null) {
            throw new IllegalArgumentException("extractor");
        }

        if (messageDAO == null) {
            throw new IllegalArgumentException("messageDAO");
        }

        this.conversationDAO = conversationDAO;

        this.inboxRepository = inboxRepository;
        this.messagesRepository = messagesRepository;

        this.authenticatedAgent = authenticatedAgent;
        this.extractor = extractor;
        this.messageDAO = messageDAO;
    }


    @Override
    public void closeSession() {
        // Only the message repository is cleared; the inbox repository and the DAOs are left
        // untouched.
        messagesRepository.clear();
    }

    /**
     * Delete a given conversation
     *
     * @param bulkRequestId id of the bulk delete request this deletion belongs to
     */
    public Observable<Boolean> deleteConversation(final ConversationRequest conversationRequest, final String bulkRequestId) {
        // The check throws on the caller's thread instead of emitting an error from the returned
        // Observable.
        if (conversationRequest == null) {
            throw new IllegalArgumentException("conversationRequest");
        }

        // The DTO from the inbox repository is reduced to its success flag. bulkRequestId is
        // passed on without a check, so it may be null.
        return authenticatedAgent.executeWithSession(hlSession -> inboxRepository.deleteConversation(hlSession.getId(), conversationRequest, bulkRequestId).map(
                DeleteConversationDTO::isSuccess));
    }

    /**
     * Deletes the message with the given id.
     *
     * @param messageId id of the message
     */
    public Single<Optional<Boolean>> deleteMessage(final long messageId) {
        // No session is used and no argument is checked; the repository's Single is returned as
        // is.
        return messagesRepository.deleteMessage(messageId);
    }

    /**
     * @return All idle messages from this conversation
     */
    public Single<Optional<List<MessageModel>>> getIdleMessages(final ConversationRequest request) {
        // Like the other checks in this class, this throws synchronously before anything is
        // subscribed.
        if (request == null) {
            throw new IllegalArgumentException("request");
        }

        return messagesRepository.getIdleMessages(request);
    }

    /**
     * @return the messages of the conversation stored in the database
     */
    public Flowable<List<MessageModel>> getMessagesFromDatabase(final ConversationRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("request");
        }
        // The repository's Flowable is returned directly, with no session and no mapping.
        return messagesRepository.getMessagesFromDatabase(request);
    }

    /**
     * Get all new messages after the given last message id.
     *
     * @param conversationId conversation server id
     * @param lastMessageId  message server id
     * @return true once the new messages were fetched
     */
    public Single<Boolean> getNewMessages(final String conversationId, final String lastMessageId) {
        if (conversationId == null) {
            throw new IllegalArgumentException("conversationId");
        }
        if (lastMessageId == null) {
            throw new IllegalArgumentException("lastMessageId");
        }

        // The session id is added to the conversation id and the last message id to build the
        // request for newer messages.
        return authenticatedAgent.executeSingleWithSession(session -> {
            if (session == null) {
                throw new IllegalArgumentException("session");
            }
            GetMessageRequest request = new GetNewMessagesRequest(conversationId, lastMessageId, session.getId());
            return messagesRepository.getMessages(request);

        }).map(it -> {
            // The repository's result is dropped. Any non-null value becomes true, and a null
            // throws, so the Single fails instead of emitting.
            if (it == null) {
                throw new IllegalArgumentException("it");
            }
            return true;
        });
    }

    /**
     * Get all previous messages before the given message, if that message allows loading
     * previous ones and has a server id.
     *
     * @param conversationId conversation server id
     * @param messageId      local id of the message
     * @return the result of the fetch, or true if there was nothing to fetch
     */
    public Single<Boolean> getPreviousMessages(final String conversationId, final long messageId) {
        if (conversationId == null) {
            throw new IllegalArgumentException("conversationId");
        }
        // The local message is loaded by its id first, because whether a server call is needed
        // depends on that stored message.
        return messageDAO.executeSingle(messageId).flatMap(optional -> {
            if (optional == null) {
                throw new IllegalArgumentException("optional");
            }
            // A message is kept only if it allows loading previous messages and has a server id.
            // For example, a message with loadPrevious false gives an empty optional, so message
            // is null below.
            Optional<MessageModel> optionalMessage = optional.filter(it -> {
                if (it == null) {
                    throw new IllegalArgumentException("it");
                }
                return it.getLoadPrevious() && it.hasServerId();
            });
            MessageModel message = optionalMessage.getOrNull();
            Single<Boolean> single = null;
            if (message != null) {
                single = authenticatedAgent.executeSingleWithSession(session -> {
                    if (session == null) {
                        throw new IllegalArgumentException("session");
                    }

                    // The server id is read again inside the session callback and guarded, even
                    // though the filter above already required hasServerId.
                    String messageId_ = message.getMessageServerId();
                    if (messageId_ == null) {
                        throw new NullPointerException();
                    }
                    GetMessageRequest request = new GetPreviousMessageRequest(session.getId(),
                            conversationId,
                            messageId_);

                    return messagesRepository.getMessages(request);
                });
            }
            // single stays null when the message was missing or filtered out. The method then
            // emits true without any server call.
            if (single == null) {
                single = Single.just(true);
            }

            return single;
        });
    }

    /**
     * Fetches the messages of a conversation.
     *
     * @param request The request that determines which conversation shall be initialised
     * @return the result of the fetch, or false if the request could not be resolved
     */
    public Single<Boolean> initialiseConversationMessages(final ConversationRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("request");
        }

        return authenticatedAgent.executeSingleWithSession(session -> {
            if (session == null) {
                throw new IllegalArgumentException("session");
            }
            // The callback maps each kind of request to its own GetMessageRequest. A conversation
            // id gives an InitialiseWithConversationIdRequest. An item type, item id and partner
            // id give an InitialiseWithConversationInfoRequest. Both carry the session id.
            OptionalExtractorCallback<GetMessageRequest> extractorCallback = OptionalExtractorCallback.Companion.<GetMessageRequest>create((conversationId) -> {
                if (conversationId == null) {
                    throw new IllegalArgumentException("conversationId");
                }
                return Optional.of(new InitialiseWithConversationIdRequest(conversationId, session.getId()));
            }, (itemType, itemId, partnerId) -> {
                if (itemType == null) {
                    throw new IllegalArgumentException("itemType");
                }
                if (itemId == null) {
                    throw new IllegalArgumentException("itemId");
                }
                if (partnerId == null) {
                    throw new IllegalArgumentException("partnerId");
                }
                return Optional.of(new InitialiseWithConversationInfoRequest(itemType, itemId, partnerId, session.getId()));
            });

            // If the extractor yields an empty optional, the result is false. Otherwise it is
            // whatever messagesRepository.getMessages emits for the built request.
            return extractor.execute(request, extractorCallback)
                    .flatMapIfPresent(Single.just(false), getMessageRequest -> messagesRepository.getMessages(getMessageRequest));
        });
    }

    /**
     * Marks conversation as read
     *
     * @return Success
     */
    public Observable<Boolean> markConversationAsRead(final String conversationId) {
        if (conversationId == null) {
            throw new IllegalArgumentException("conversationId");
        }
        // The session id and conversation id go to the repository, and its Observable is returned
        // without mapping.
        return authenticatedAgent.executeWithSession(hlSession -> {
            if (hlSession == null) {
                throw new IllegalArgumentException("hlSession");
            }
            return messagesRepository.markConversationAsRead(hlSession.getId(), conversationId);
        });
    }

    /**
     * Marks message as read
     *
     * @return Success
     */
    public Single<Optional<Boolean>> markMessageAsRead(
            final ConversationRequest request,
            final String messageId) {
        if (request == null) {
            throw new IllegalArgumentException("request");
        }
        if (messageId == null) {
            throw new IllegalArgumentException("messageId");
        }
        // The whole lookup runs inside a session, so both callback branches below can use
        // sessionDto's id.
        return authenticatedAgent.executeSingleWithSession(sessionDto -> {
            if (sessionDto == null) {
                throw new IllegalArgumentException("sessionDTO");
            }
            // With a conversation id the message is marked at once, and the repository's result is
            // wrapped in a present Optional.
            SingleOptionalExtractorCallback<Boolean> callback = SingleOptionalExtractorCallback.Companion.create(conversationId -> {
                if (conversationId == null) {
                    throw new IllegalArgumentException("conversationId");
                }
                return messagesRepository.markMessageAsRead(sessionDto.getId(), conversationId, messageId)
                        .map(Optional::of);
            }, (itemType, itemId, partnerId) -> {
                if (itemType == null) {
                    throw new IllegalArgumentException("itemType");
                }
                if (itemId == null) {
                    throw new IllegalArgumentException("itemId");
                }
                if (partnerId == null) {
                    throw new IllegalArgumentException("partnerId");
                }

                // With the item triple, the three values are only checked for null. The
                // conversation is looked up in the local DAO by the whole request, and its stored
                // server id is then used for the call.
                return conversationDAO.executeSingle(request).flatMap(optional -> {
                    if (optional == null) {
                        throw new IllegalArgumentException("optional");
                    }
                    // A stored conversation that has no conversation id is filtered out, so the
                    // mark-as-read call is built only from a conversation with a server id.
                    return optional.filter(model -> {
                        if (model == null) {
                            throw new IllegalArgumentException("it");
                        }
                        return model.hasConversationId();
                    }).flatMapOptionalSingleIfPresent(conversation ->
                            messagesRepository.markMessageAsRead(sessionDto.getId(), conversation.getConversationServerId(), messageId)
                                    .map(MessagingExtensionsKt::optional));
                });
            });
            // The extractor decides from the request which of the two callbacks runs.
            return extractor.execute(request, callback);
        });
    }

    /**
     * Sends a new message.
     *
     * @param message The message you want to send
     * @return the sent message
     */
    public Single<Optional<MessageModel>> sendMessage(
            MessageModel message,
            ConversationRequest request,
            String subject) {
        if (message == null) {
            throw new IllegalArgumentException("message");
        }
        if (request == null) {
            throw new IllegalArgumentException("request");
        }

        Single<Optional<MessageModel>> singleMessage;

        // The conversation id is checked first, so a request that has both a conversation id and
        // the item triple is sent as a reply.
        if (request.getHasConversationId()) {
            singleMessage = authenticatedAgent.executeSingleWithSession(session -> {
                if (session == null) {
                    throw new IllegalArgumentException("session");
                }
                // The reply is emitted only after the conversation list has been fetched again.
                // The list value is checked for null and then dropped, and an error in that fetch
                // fails the whole send.
                return messagesRepository.replyMessage(session.getId(), message, request.getConversationId()).flatMap(messageModel -> {
                    if (messageModel == null) {
                        throw new IllegalArgumentException("messageModel");
                    }
                    return inboxRepository.getNewConversationList(session.getId())
                                          .flatMap(b -> {
                        if (b == null) {
                            throw new IllegalArgumentException("it");
                        }
                        return Single.just(messageModel);
                    });
                });
            });
        } else if (request.getHasItemTypeItemIdAndPartnerId()) {
            // With no conversation yet, sending creates one from the item triple. subject is
            // passed unchecked and may be null.
            singleMessage = authenticatedAgent.executeSingleWithSession(session -> {
                if (session == null) {
                    throw new IllegalArgumentException("session");
                }

                return inboxRepository.createConversation(session.getId(), message, request, subject);
            });
        } else {
            // A request with neither form of identity is logged, and an empty Optional is returned
            // without opening a session.
            Timber.e("Attempt to send a message " + message + " with invalid conversationRequest: " + request, new Object[0]);
            singleMessage = MessagingExtensionsKt.emptySingleOptional();
        }
        return singleMessage;
    }

    /**
     * The message id and status are passed to the repository unchanged, with no range check on
     * status.
     */
    public Single<Optional<Boolean>> updateAttachmentStatus(long messageId, int status) {
        return messagesRepository.updateAttachmentStatus(messageId, status);
    }

    /**
     * No argument and no session are used; the Optional wraps the Integer the repository returns.
     */
    public Single<Optional<Integer>> updateAttachmentStatusWithErrorPermissionAsIdle() {
        return messagesRepository.updateAttachmentStatusWithErrorPermissionAsIdle();
    }
}
