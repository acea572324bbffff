/*
 * Serves inbox conversations by routing calls through MessagingRepositoryPattern over the list of
 * InboxDataSource instances, and reads the database Flowable directly from one separate source.
 * Most methods check their arguments and wrap the matching data-source call in a QueryExecutor.
 * They also pass a populator that calls a populate-style method on a data source. Each result is
 * then reduced: a list becomes true when it is non-empty, and a created conversation becomes its
 * first message or an empty Optional. deleteConversation keeps an Observable and passes only the
 * success flag on to populateRemovedConversation, while hasConversationsList supplies no
 * populator.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.model.api.ConversationResult;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class InboxRepository {
    /**
     * Used only by getConversationListFromDatabase; every other method goes through dataSources.
     */
    public final InboxDataSource databaseDataSource;

    /**
     * Passed unchanged to every repositoryPattern call; this class never iterates the list or
     * picks a source itself.
     */
    public final List<InboxDataSource> dataSources;

    /**
     * Runs the executors and populators against dataSources: single-result methods call
     * executeSingleQuery and deleteConversation calls executeQuery.
     */
    public final MessagingRepositoryPattern repositoryPattern;

    /**
     * All three arguments are required, and a null one makes Kotlin's check throw with that
     * parameter's name before any field is assigned.
     */
    public InboxRepository(List<? extends InboxDataSource> dataSources, InboxDataSource databaseDataSource, MessagingRepositoryPattern repositoryPattern) {
        if (dataSources == null) {
            Intrinsics.checkParameterIsNotNull(dataSources, "dataSources");
            throw null;
        }
        if (databaseDataSource == null) {
            Intrinsics.checkParameterIsNotNull(databaseDataSource, "databaseDataSource");
            throw null;
        }
        if (repositoryPattern == null) {
            Intrinsics.checkParameterIsNotNull(repositoryPattern, "repositoryPattern");
            throw null;
        }
        // The reference is stored as given; the unchecked cast only lets the list be typed as
        // List<InboxDataSource> for the pattern calls.
        this.dataSources = (List<InboxDataSource>) dataSources;
        this.databaseDataSource = databaseDataSource;
        this.repositoryPattern = repositoryPattern;
    }

    /**
     * Emits true when the checkConversation result has at least one entry, for example ["a"] gives
     * true and [] gives false, and the populator given alongside forwards a data source and that
     * list to populateDeleteConversations.
     */
    public final Single<Boolean> checkCacheConversation(final String userId, final String conversationId) {
        if (userId == null) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            throw null;
        }
        if (conversationId == null) {
            Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
            throw null;
        }
        // The anonymous executor captures userId and conversationId, and the lambda after it
        // adapts the shared function-reference INSTANCE to the populator parameter.
        return this.repositoryPattern.executeSingleQuery(this.dataSources, new MessagingRepositoryPattern.QueryExecutor<InboxDataSource, List<String>>() {
            @Override
            public final Observable<List<String>> query(InboxDataSource inboxDataSource) {
                return inboxDataSource.checkConversation(userId, conversationId);
            }
        }, (inboxDataSource, list) -> InboxRepository$checkCacheConversation$2.INSTANCE.invoke(inboxDataSource, list)).map(new Function<List<String>, Boolean>() {
            @Override
            public final Boolean apply(List<String> list) {
                if (list == null) {
                    Intrinsics.checkParameterIsNotNull(list, "it");
                    throw null;
                }
                return !list.isEmpty();
            }
        });
    }

    /**
     * Same shape as checkCacheConversation, but the query is checkConversations for the whole user
     * rather than for one conversation.
     */
    public final Single<Boolean> checkCacheConversations(final String userId) {
        if (userId == null) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            throw null;
        }
        return this.repositoryPattern.executeSingleQuery(this.dataSources, new MessagingRepositoryPattern.QueryExecutor<InboxDataSource, List<String>>() {
            @Override
            public final Observable<List<String>> query(InboxDataSource inboxDataSource) {
                return inboxDataSource.checkConversations(userId);
            }
        }, (inboxDataSource, list) -> InboxRepository$checkCacheConversations$2.INSTANCE.invoke(inboxDataSource, list)).map(new Function<List<String>, Boolean>() {
            @Override
            public final Boolean apply(List<String> list) {
                if (list == null) {
                    Intrinsics.checkParameterIsNotNull(list, "it");
                    throw null;
                }
                return !list.isEmpty();
            }
        });
    }

    /**
     * subject is the only parameter not checked for null, so it reaches createConversation as
     * received.
     */
    public final Single<Optional<MessageModel>> createConversation(final String id, final MessageModel message, final ConversationRequest request, final String subject) {
        if (id == null) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            throw null;
        }
        if (message == null) {
            Intrinsics.checkParameterIsNotNull(message, "message");
            throw null;
        }
        if (request == null) {
            Intrinsics.checkParameterIsNotNull(request, "request");
            throw null;
        }
        return this.repositoryPattern.executeSingleQuery(this.dataSources, new MessagingRepositoryPattern.QueryExecutor<InboxDataSource, ConversationMessagesDTO>() {
            @Override
            public final Observable<ConversationMessagesDTO> query(InboxDataSource inboxDataSource) {
                return inboxDataSource.createConversation(id, message, request, subject);
            }
        }, (inboxDataSource, conversationMessagesDTO) -> InboxRepository$createConversation$2.INSTANCE.invoke(inboxDataSource, conversationMessagesDTO)).map(new Function<ConversationMessagesDTO, Optional<MessageModel>>() {
            @Override
            public final Optional<MessageModel> apply(ConversationMessagesDTO conversationMessagesDTO) {
                if (conversationMessagesDTO == null) {
                    Intrinsics.checkParameterIsNotNull(conversationMessagesDTO, "conversationMessagesDTO");
                    throw null;
                }
                // XOR with true negates isEmpty, so messages [m1, m2] yield optional(m1) and an
                // empty list yields emptyOptional(); any messages after the first are dropped.
                return conversationMessagesDTO.messages().isEmpty() ^ true ? MessagingExtensionsKt.optional(conversationMessagesDTO.messages().get(0)) : MessagingExtensionsKt.emptyOptional();
            }
        });
    }

    /**
     * Unlike the other methods this returns an Observable from executeQuery, and bulkRequestId is
     * not checked for null, so it may be null.
     */
    public final Observable<DeleteConversationDTO> deleteConversation(final String userId, final ConversationRequest conversationRequest, final String bulkRequestId) {
        if (userId == null) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            throw null;
        }
        if (conversationRequest == null) {
            Intrinsics.checkParameterIsNotNull(conversationRequest, "conversationRequest");
            throw null;
        }
        return repositoryPattern.executeQuery(dataSources, new MessagingRepositoryPattern.QueryExecutor<InboxDataSource, DeleteConversationDTO>() {
            @Override
            public final Observable<DeleteConversationDTO> query(InboxDataSource inboxDataSource) {
                return inboxDataSource.deleteConversation(userId, conversationRequest, bulkRequestId);
            }
        }, new MessagingRepositoryPattern.QueryPopulator<InboxDataSource, DeleteConversationDTO>() {
            @Override
            public final void populate(InboxDataSource inboxDataSource, DeleteConversationDTO deleteConversationDTO) {
                // Of the DTO only isSuccess is used, together with the captured userId and
                // conversationRequest; a null DTO makes the Kotlin expression check throw before
                // populateRemovedConversation runs.
                Intrinsics.checkExpressionValueIsNotNull(deleteConversationDTO, "deleteConversationDTO");
                inboxDataSource.populateRemovedConversation(userId, conversationRequest, deleteConversationDTO.isSuccess());
            }
        });
    }

    /**
     * Bypasses repositoryPattern and dataSources entirely and returns whatever Flowable the
     * database source provides.
     */
    public final Flowable<Optional<List<ConversationModel>>> getConversationListFromDatabase() {
        return databaseDataSource.getConversationListFromDatabase();
    }

    /**
     * An empty page from getMoreConversationList maps to false and any other page to true; the
     * list also goes to the populate(List) reference.
     */
    public final Single<Boolean> getMoreConversationList(final String userId) {
        if (userId == null) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            throw null;
        }
        return this.repositoryPattern.executeSingleQuery(this.dataSources, new MessagingRepositoryPattern.QueryExecutor<InboxDataSource, List<ConversationResult>>() {
            @Override
            public final Observable<List<ConversationResult>> query(InboxDataSource inboxDataSource) {
                return inboxDataSource.getMoreConversationList(userId);
            }
        }, (inboxDataSource, list) -> InboxRepository$getMoreConversationList$2.INSTANCE.invoke(inboxDataSource, list)).map(new Function<List<ConversationResult>, Boolean>() {
            @Override
            public final Boolean apply(List<ConversationResult> list) {
                if (list == null) {
                    Intrinsics.checkParameterIsNotNull(list, "it");
                    throw null;
                }
                return !list.isEmpty();
            }
        });
    }

    /**
     * Same non-empty-to-true mapping as getMoreConversationList, applied to
     * getNewConversationList.
     */
    public final Single<Boolean> getNewConversationList(final String userId) {
        if (userId == null) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            throw null;
        }
        return this.repositoryPattern.executeSingleQuery(this.dataSources, new MessagingRepositoryPattern.QueryExecutor<InboxDataSource, List<ConversationResult>>() {
            @Override
            public final Observable<List<ConversationResult>> query(InboxDataSource inboxDataSource) {
                return inboxDataSource.getNewConversationList(userId);
            }
        }, (inboxDataSource, list) -> InboxRepository$getNewConversationList$2.INSTANCE.invoke(inboxDataSource, list)).map(new Function<List<ConversationResult>, Boolean>() {
            @Override
            public final Boolean apply(List<ConversationResult> list) {
                if (list == null) {
                    Intrinsics.checkParameterIsNotNull(list, "it");
                    throw null;
                }
                return !list.isEmpty();
            }
        });
    }

    public final Single<Optional<Boolean>> hasConversationsList() {
        // This call has no argument checks and no populator, so it uses the two-argument
        // executeSingleQuery, and each source's result is converted with toObservable to fit
        // QueryExecutor.
        return repositoryPattern.executeSingleQuery(dataSources, new MessagingRepositoryPattern.QueryExecutor<InboxDataSource, Optional<Boolean>>() {
            @Override
            public final Observable<Optional<Boolean>> query(InboxDataSource inboxDataSource) {
                return inboxDataSource.hasConversationsList().toObservable();
            }
        });
    }

    /**
     * Reports whether initialiseConversationList produced a non-empty list, with the same
     * populate(List) reference that the paging methods use as its populator.
     */
    public final Single<Boolean> initialiseConversationList(final String userId) {
        if (userId == null) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            throw null;
        }
        return this.repositoryPattern.executeSingleQuery(this.dataSources, new MessagingRepositoryPattern.QueryExecutor<InboxDataSource, List<ConversationResult>>() {
            @Override
            public final Observable<List<ConversationResult>> query(InboxDataSource inboxDataSource) {
                return inboxDataSource.initialiseConversationList(userId);
            }
        }, (inboxDataSource, list) -> InboxRepository$initialiseConversationList$2.INSTANCE.invoke(inboxDataSource, list)).map(new Function<List<ConversationResult>, Boolean>() {
            @Override
            public final Boolean apply(List<ConversationResult> list) {
                if (list == null) {
                    Intrinsics.checkParameterIsNotNull(list, "it");
                    throw null;
                }
                return !list.isEmpty();
            }
        });
    }
}
