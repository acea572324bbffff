/*
 * Background job for the messaging service that initializes the messages of stored conversations.
 * execute loads the saved conversation list once and keeps each conversation whose initialized
 * status is not 1. For each one it builds a conversation request, fetches its messages, then marks
 * the conversation initialized and writes it back. The whole chain is run by the
 * ObservableExecutor, which the default constructor creates for IO work; errors are logged, and
 * the no-argument callback asks the owning service whether all of its executers have finished.
 * hasFinished and onFinished pass straight through to that same executor.
 */
package com.oblera.domain.messaging.ui.service;

import com.oblera.domain.messaging.action.ObservableExecutor;
import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.tracking.events.SendMessageEvent;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel;
import com.oblera.domain.messaging.usecases.GetMessages;
import com.oblera.domain.messaging.utils.Mockable;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.SingleSource;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Mockable
public class InitializeConversationListMessages implements MessagingServiceExecuter {

    final UpdateConversationDAO updateConversationDAO;
    final GetMessages getMessages;
    final ConversationRequestFromConversationModel conversationRequestFromConversationModel;
    private final MessagingService messagingService;
    private final ObservableExecutor observableExecutor;
    private final LoadConversationListFromDatabase loadConversationListFromDatabase;

    /**
     * Convenience constructor: it uses an IO executor and resolves every other collaborator from
     * the object locator of MessagingUI.INSTANCE at the moment of construction.
     */
    public InitializeConversationListMessages(MessagingService messagingService) {
        this(messagingService,
                ObservableExecutor.Companion.createIO(),
                MessagingUI.INSTANCE.getObjectLocator().provideLoadConversationsListFromDatabase(),
                MessagingUI.INSTANCE.getObjectLocator().provideUpdateConversationDAO(),
                MessagingUI.INSTANCE.getObjectLocator().provideGetMessages(),
                MessagingUI.INSTANCE.getObjectLocator().provideConversationRequestFromConversationModel()
        );
    }

    /**
     * All six null checks run before any field is assigned, so a null argument throws without
     * leaving a half-built object.
     */
    public InitializeConversationListMessages(MessagingService messagingService,
                                              ObservableExecutor observableExecutor,
                                              LoadConversationListFromDatabase loadConversationListFromDatabase,
                                              UpdateConversationDAO updateConversationDAO,
                                              GetMessages getMessages,
                                              ConversationRequestFromConversationModel conversationRequestFromConversationModel) {
        Intrinsics.checkParameterIsNotNull(messagingService, "messagingService");
        Intrinsics.checkParameterIsNotNull(observableExecutor, "observableExecutor");
        Intrinsics.checkParameterIsNotNull(loadConversationListFromDatabase, "loadConversationListFromDatabase");
        Intrinsics.checkParameterIsNotNull(updateConversationDAO, "updateConversationDAO");
        Intrinsics.checkParameterIsNotNull(getMessages, "getMessages");
        Intrinsics.checkParameterIsNotNull(conversationRequestFromConversationModel, "conversationRequestFromConversationModel");

        this.messagingService = messagingService;
        this.observableExecutor = observableExecutor;
        this.loadConversationListFromDatabase = loadConversationListFromDatabase;
        this.updateConversationDAO = updateConversationDAO;
        this.getMessages = getMessages;
        this.conversationRequestFromConversationModel = conversationRequestFromConversationModel;
    }

    /**
     * Builds the pipeline and hands it to the executor, then returns this so the caller can keep
     * the instance. Each call loads the list again, so conversations that were not yet marked
     * initialized are picked up again on a later call.
     */
    public InitializeConversationListMessages execute() {

        // The stored conversation list is loaded once per execute call. The predicate is false for
        // an absent Optional. A present Optional holding null falls back to an empty list rather than
        // passing null on.
        Observable<Optional<ConversationModel>> executionLoadConversationList = loadConversationListFromDatabase
                .executeSingle()
                .filter(new io.reactivex.functions.Predicate<Optional<List<ConversationModel>>>() {
                    @Override
                    public boolean test(Optional<List<ConversationModel>> it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return it.isPresent();
                    }
                })
                .map(new Function<Optional<List<ConversationModel>>, List<ConversationModel>>() {
                    @Override
                    public List<ConversationModel> apply(Optional<List<ConversationModel>> it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        List<ConversationModel> orNull = it.getOrNull();
                        return orNull != null ? orNull : CollectionsKt.<ConversationModel>emptyList();
                    }
                })
                .flatMapObservable(new Function<List<ConversationModel>, Observable<Optional<ConversationModel>>>() {
                    @Override
                    public Observable<Optional<ConversationModel>> apply(List<ConversationModel> list) {
                        Intrinsics.checkParameterIsNotNull(list, "list");

                        // only conversations whose messages have not been initialized yet
                        Collection notInitialized = new ArrayList();
                        // Any status other than 1 counts as not initialized; for statuses [1, 0,
                        // 2] the second and third conversations are kept. An empty or
                        // all-initialized list gives an empty stream that emits nothing.
                        for (Object element : list) {
                            if ((((ConversationModel) element).getInitializedStatus()) != (1)) {
                              notInitialized.add(element);
                            }
                        }
                        // flatMap runs the per-conversation chains concurrently and merges their
                        // results, so saved conversations can arrive in any order. Under RxJava
                        // rules, an error in any one chain ends the whole stream, and the
                        // conversations still pending are left for a later execute.
                        return Observable.fromIterable((Iterable<? extends ConversationModel>) notInitialized).flatMap(new Function<ConversationModel, Observable<Optional<ConversationModel>>>() {
                            @Override
                            public Observable<Optional<ConversationModel>> apply(final ConversationModel conversation) {
                                Intrinsics.checkParameterIsNotNull(conversation, "conversation");
                                // Each conversation first becomes a ConversationRequest, and that
                                // request drives the message fetch. The fetched Optional itself is
                                // not used.
                                return conversationRequestFromConversationModel.execute(conversation).flatMap(new Function<ConversationRequest, Observable<Optional<ConversationModel>>>() {
                                    @Override
                                    public Observable<Optional<ConversationModel>> apply(ConversationRequest request) {
                                        Intrinsics.checkParameterIsNotNull(request, "request");
                                        return getMessages.execute(request).flatMap(new Function<Optional<ConversationRequest>, SingleSource<Optional<ConversationModel>>>() {
                                            // once the messages are fetched, the conversation is stored as initialized
                                            @Override
                                            public SingleSource<Optional<ConversationModel>> apply(Optional<ConversationRequest> ignored) {
                                                Intrinsics.checkParameterIsNotNull(ignored, "<anonymous parameter 0>");
                                                // The status changes only after the fetch has
                                                // emitted, so a failed fetch leaves the stored
                                                // conversation unmarked. The in-memory model is
                                                // changed first, and then that same object is saved.
                                                conversation.setInitializedStatus(1);
                                                // The DAO's single result, an Optional of the saved
                                                // conversation, is what the pipeline emits for this
                                                // conversation.
                                                return updateConversationDAO.executeSingle(conversation);
                                            }
                                        }).toObservable();
                                    }

                                });
                            }
                        });
                    }
                });

        ObservableExecutor observableExecutor = this.observableExecutor;
        ObservableExecutor.Companion companion = ObservableExecutor.Companion;

        // Errors are only logged through Timber and are not rethrown. The second argument, the
        // no-argument callback, delegates to clearResourcesAndStopService.
        observableExecutor.execute(companion.paramBuilder(executionLoadConversationList).onError(new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable th) {
                    invoke2(th);
                    return Unit.INSTANCE;
                }

                public final void invoke2(Throwable it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    timber.log.Timber.e(it);
                }
            }), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    clearResourcesAndStopService();
                }
            });

        return this;
    }

    /**
     * Uses the shared default mapping in MessagingServiceExecuter.DefaultImpls and adds no
     * behaviour of its own.
     */
    @Override
    public SendMessageEvent generateTrackEvent(MessageModel message, ConversationRequest request, int messageType,
                                               String sessionId, String waitTime) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(request, "request");
        return MessagingServiceExecuter.DefaultImpls.generateTrackEvent(this, message, request, messageType, sessionId, waitTime);
    }

    /**
     * Completion is whatever the executor reports for the pipeline submitted by execute.
     */
    @Override
    public boolean hasFinished() {
        return this.observableExecutor.hasFinished();
    }

    /**
     * Clears the executor's state. This class keeps no other state to release.
     */
    @Override
    public void onFinished() {
        this.observableExecutor.clear();
    }

    /**
     * Despite its name, it only asks the messaging service to re-check its executer list. Any
     * stopping is left to the service.
     */
    private void clearResourcesAndStopService() {
        this.messagingService.checkIfExecuterListHaveFinished();
    }
}
