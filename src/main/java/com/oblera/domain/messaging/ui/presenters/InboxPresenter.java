/*
 * Drives the messaging inbox screen by keeping the conversation list shown in the Ui in step with
 * a local database stream, and by asking the network use cases for new or older pages when the
 * network returns, a real-time new-message event arrives, a notification comes in, or the unread
 * count is positive. It also runs single and bulk conversation deletion, blocking and unblocking,
 * and the tracking events that go with each step, always through PresenterKt.executeUseCase on the
 * shared ExecutionContext and CompositeDisposable. The shared state is the BulkSelection use case,
 * the bulkDeleteAllSelected flag and a few Disposable fields. Those fields keep at most one
 * database stream and one unread counter running at a time, and they let pause stop the listeners
 * that update starts. The expected order is initialize with the saved Bundle, then update each
 * time the screen resumes, pause when it stops, and save to carry the select-all flag across a
 * recreation.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.action.ObservableExecutor;
import com.oblera.domain.messaging.action.SingleExecutor;
import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase;
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.exceptions.BlockUserException;
import com.oblera.domain.messaging.exceptions.ConversationNotFoundException;
import com.oblera.domain.messaging.exceptions.DeleteConversationException;
import com.oblera.domain.messaging.exceptions.IntegrationOnGoingException;
import com.oblera.domain.messaging.exceptions.ServerException;
import com.oblera.domain.messaging.exceptions.UnblockUserException;
import com.oblera.domain.messaging.model.rtm.in.RtmNewInMessage;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.BlockUserEvent;
import com.oblera.domain.messaging.tracking.events.DeleteConversationEvent;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEventBuilder;
import com.oblera.domain.messaging.tracking.events.NavigateFromInboxToConversationEvent;
import com.oblera.domain.messaging.tracking.events.OpenMenuViewEvent;
import com.oblera.domain.messaging.tracking.events.UnblockUserEvent;
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.base.PresenterKt;
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues;
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback;
import com.oblera.domain.messaging.ui.errors.ErrorResolver;
import com.oblera.domain.messaging.ui.errors.ErrorResolverKt;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable;
import com.oblera.domain.messaging.usecases.BlockingUseCase;
import com.oblera.domain.messaging.usecases.BulkRequestIdGenerator;
import com.oblera.domain.messaging.usecases.BulkSelection;
import com.oblera.domain.messaging.usecases.CheckCacheConversations;
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel;
import com.oblera.domain.messaging.usecases.CountUnreadMessages;
import com.oblera.domain.messaging.usecases.DeleteConversation;
import com.oblera.domain.messaging.usecases.DeleteConversationList;
import com.oblera.domain.messaging.usecases.DeleteEmptyConversationsFromDatabase;
import com.oblera.domain.messaging.usecases.GetMoreConversationList;
import com.oblera.domain.messaging.usecases.GetNewConversationList;
import com.oblera.domain.messaging.usecases.InitialiseConversationList;
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.Mockable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import com.oblera.domain.messaging.base.Consumer;
import com.oblera.domain.messaging.base.Function;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

/**
 * Acts as the notification handler that update registers, as the binder that item presenters call
 * back into for clicks, paging and selection, and as the Presenter of its nested Ui, whose methods
 * are the only way results reach the screen.
 */
@Mockable
public class InboxPresenter implements
        NotificationHandler, InboxItemPresenterBinder, Presenter<InboxPresenter.Ui> {

    public final RegisterToNotificationHandlerPool registerToNotificationHandlerPool;
    public final ErrorResolver<Ui> errorResolver;
    public final DeleteConversation deleteConversation;
    public final DeleteConversationList deleteConversationList;
    public final RegisterToRtmEvents registerToRtmEvents;
    public final InitialiseConversationList initialiseConversationList;
    public final GetNewConversationList newConversations;
    public final GetMoreConversationList moreConversations;
    public final CheckCacheConversations checkCacheConversations;
    public final RtmMessageBus rtmMessageBus;
    public final TrackerManager trackerManager;
    public final LoadConversationListFromDatabase loadConversationListFromDatabase;
    public final LoadPartnerFromDatabase loadPartnerFromDatabase;
    public final BulkSelection bulkSelection;
    public final IsNetworkAvailable isNetworkAvailable;
    public final ConversationRequestFromConversationModel conversationRequestFromConversationModel;
    public final DeleteEmptyConversationsFromDatabase deleteEmptyConversationsFromDatabase;
    public final BulkRequestIdGenerator bulkRequestIdGenerator;
    public final CompositeDisposable compositeDisposable;
    public final ExecutionContext executionContext;
    /**
     * Item presenters collected through bind; pause pauses each one and then empties the list.
     */
    public final List<InboxItemPresenter> boundPresenters = new ArrayList<>();
    public final Ui ui;
    public final BlockingUseCase blockingUseCase;
    public final CountUnreadMessages countUnreadMessages;

    /**
     * True only after selectAllBulkSelection, and reset by deactivateBulkSelection. It is passed
     * to the bulk delete use case, and it is saved and restored under the
     * BULK_CONVERSATION_DELETE_ALL_SELECTED key.
     */
    public boolean bulkDeleteAllSelected;
    /**
     * Unread counter stream; loadUnreadMessagesCounter starts a new one only when this is null or
     * already disposed, so repeated update calls do not stack counters.
     */
    public Disposable counterSubscription;
    /**
     * Database list stream; while it is live, loadConversationsFromDatabase returns at once, so
     * every refresh path funnels into a single subscription.
     */
    public Disposable loadConversationsSubscription;
    /**
     * Made by update and disposed by pause, so one of each listens while the screen is resumed.
     */
    public Disposable rtmNewMessagesSubscription;
    /**
     * Network availability stream made by update through registerToNetworkChanges and removed from
     * the composite by pause.
     */
    public Disposable networkChangesSubscription;

    /**
     * Only stores the collaborators; no stream starts and no Ui call is made until initialize and
     * update are called.
     */
    public InboxPresenter(Ui ui,
                          BlockingUseCase blockingUseCase,
                          CountUnreadMessages countUnreadMessages,
                          RegisterToNotificationHandlerPool registerToNotificationHandlerPool,
                          ErrorResolver<Ui> errorResolver,
                          DeleteConversation deleteConversation,
                          DeleteConversationList deleteConversationList,
                          RegisterToRtmEvents registerToRtmEvents,
                          InitialiseConversationList initialiseConversationList,
                          GetNewConversationList newConversations,
                          GetMoreConversationList moreConversations, CheckCacheConversations checkCacheConversations,
                          RtmMessageBus rtmMessageBus,
                          TrackerManager trackerManager,
                          LoadConversationListFromDatabase loadConversationListFromDatabase,
                          LoadPartnerFromDatabase loadPartnerFromDatabase,
                          BulkSelection bulkSelection,
                          IsNetworkAvailable isNetworkAvailable,
                          ConversationRequestFromConversationModel conversationRequestFromConversationModel,
                          DeleteEmptyConversationsFromDatabase deleteEmptyConversationsFromDatabase,
                          BulkRequestIdGenerator bulkRequestIdGenerator,
                          CompositeDisposable compositeDisposable,
                          ExecutionContext executionContext) {
        this.ui = ui;
        this.blockingUseCase = blockingUseCase;
        this.countUnreadMessages = countUnreadMessages;
        this.registerToNotificationHandlerPool = registerToNotificationHandlerPool;
        this.errorResolver = errorResolver;
        this.deleteConversation = deleteConversation;
        this.deleteConversationList = deleteConversationList;
        this.registerToRtmEvents = registerToRtmEvents;
        this.initialiseConversationList = initialiseConversationList;
        this.newConversations = newConversations;
        this.moreConversations = moreConversations;
        this.checkCacheConversations = checkCacheConversations;
        this.rtmMessageBus = rtmMessageBus;
        this.trackerManager = trackerManager;
        this.loadConversationListFromDatabase = loadConversationListFromDatabase;
        this.loadPartnerFromDatabase = loadPartnerFromDatabase;
        this.bulkSelection = bulkSelection;
        this.isNetworkAvailable = isNetworkAvailable;
        this.conversationRequestFromConversationModel = conversationRequestFromConversationModel;
        this.deleteEmptyConversationsFromDatabase = deleteEmptyConversationsFromDatabase;
        this.bulkRequestIdGenerator = bulkRequestIdGenerator;
        this.compositeDisposable = compositeDisposable;
        this.executionContext = executionContext;
    }

    /**
     * Each call appends, so a presenter bound twice is paused twice; pause clears the list so that
     * binding after a resume starts from empty.
     */
    @Override public void bind(InboxItemPresenter inboxItemPresenter) {
        boundPresenters.add(inboxItemPresenter);
    }

    /**
     * Reads the current selection size first and captures it for the completion callback, because
     * the size drops as items are deleted. For example, with 3 selected, the snackbar at
     * completion still reports 3. The delete runs with a fresh bulk request id and the select-all
     * flag, and nothing starts if the size Optional is empty.
     */
    public void onDeleteBulkConversationAfterVerificationClicked() {
        trackEvent(DeleteConversationEvent.builder().status(5));
        PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilder(bulkSelection.conversationListSize(),
                new Consumer<Optional<Integer>>() {
                    @Override public void accept(Optional<Integer> optional) {
                        optional.ifPresent(new com.oblera.domain.messaging.base.Consumer<Integer>() {
                            @Override public void accept(Integer bulkSelectedConversationListSize) {
                                PresenterKt.executeUseCase(InboxPresenter.this,
                                        deleteConversationList.execute(
                                                bulkRequestIdGenerator.generate(), bulkDeleteAllSelected),
                                                onDeletingBulkConversations(),
                                                onErrorDeletingBulkConversations(),
                                                onCompleteDeletingBulkConversations$messagingui_release(
                                        bulkSelectedConversationListSize)
                                );
                            }
                        });
                    }
                }));
    }

    /**
     * Handles one per-conversation outcome of a bulk delete. A true flag tracks the completed
     * status with the partner and removes the row through didDeleteConversation. A false flag is
     * sent through the same error consumer as a stream failure, wrapped as a ServerException.
     */
    final Consumer<Pair<ConversationModel, Boolean>> onDeletingBulkConversations() {
        return new Consumer<Pair<ConversationModel, Boolean>>() {
            @Override public void accept(Pair<ConversationModel, Boolean> pair) {
                ConversationModel conversationModel = pair.getFirst();
                boolean success = pair.getSecond();
                if (success) {
                    DeleteConversationEvent.Builder eventBuilder = DeleteConversationEvent.builder()
                                    .conversationId(conversationModel.getConversationServerId())
                                    .status(6);
                    loadPartnerAndTrackEvent(eventBuilder, conversationModel);
                    getUi().didDeleteConversation(conversationModel);
                } else {
                    onErrorDeletingBulkConversations().accept(new ServerException());
                }
            }
        };
    }

    /**
     * The position is read before syncConversations applies the diff, and if the list was showing
     * its first row, position 0 is set again afterwards so the view stays at the top when rows
     * arrive above it.
     */
    final void conversationsLoadedFromDatabase(UpdatedValues<ConversationModel> values) {
        boolean inboxIsOnTheTop = getUi().getRecyclerViewPosition() == 0;
        getUi().syncConversations(values);
        if (inboxIsOnTheTop) getUi().setRecyclerViewPosition(0);
    }

    /**
     * Shows the error wrapped as a DeleteConversationException, tracks the failed status, and then
     * re-reads the selection size so the Ui count matches what is still selected after a partial
     * failure.
     */
    final Consumer<Throwable> onErrorDeletingBulkConversations() {
        return new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) {
                errorResolver.displayError(new DeleteConversationException(throwable), getUi());
                trackEvent(DeleteConversationEvent.builder()
                        .status(7));
                PresenterKt.executeUseCase(InboxPresenter.this, SingleExecutor.Companion.paramBuilder(
                        bulkSelection.conversationListSize(), new Consumer<Optional<Integer>>() {
                    @Override public void accept(Optional<Integer> optional) {
                        optional.ifPresent(new com.oblera.domain.messaging.base.Consumer<Integer>() {
                            @Override
                            public void accept(Integer bulkSelectedConversationListSize) {
                                getUi().updateBulkSelection(bulkSelectedConversationListSize);
                            }
                        });
                    }
                }));
            }
        };
    }

    /**
     * Runs when the bulk delete completes: it shows a snackbar with the size captured before the
     * delete started, then re-reads the selection. Selection mode ends only when nothing is left
     * selected, so if 5 were chosen and 2 remain, the mode stays on with the count the Ui already
     * holds.
     */
    public Action onCompleteDeletingBulkConversations$messagingui_release(final int conversationsSelected) {
        return new Action() {
            @Override public void run() {
                getUi().showDeleteConversationSnackBar(conversationsSelected);
                PresenterKt.executeUseCase(InboxPresenter.this, SingleExecutor.Companion.paramBuilder(
                        bulkSelection.conversationListSize(), new Consumer<Optional<Integer>>() {
                    @Override public void accept(Optional<Integer> optional) {
                        optional.ifPresent(new com.oblera.domain.messaging.base.Consumer<Integer>() {
                            @Override
                            public void accept(Integer bulkSelectedConversationListSize) {
                                if (bulkSelectedConversationListSize == 0) {
                                    deactivateBulkSelection();
                                }
                            }
                        });
                    }
                }));
            }
        };
    }

    /**
     * Changes the selection state first, then updateActionBar reads isActive and brings the Ui in
     * line with it.
     */
    public void onActivateBulkSelectionClicked() {
        bulkSelection.activate();
        updateActionBar();
    }

    /**
     * After deactivate, updateActionBar takes its inactive branch, which also clears the
     * select-all flag and the selected list.
     */
    public void onDeactivateBulkSelectionClicked() {
        bulkSelection.deactivate();
        updateActionBar();
    }

    /**
     * The flag is set before the use case runs, so a later bulk delete asks for everything even if
     * the returned count is not yet shown.
     */
    public void selectAllBulkSelection() {
        bulkDeleteAllSelected = true;
        PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilder(
                bulkSelection.addAllConversationList(), new Consumer<Optional<Integer>>() {
            @Override public void accept(Optional<Integer> optional) {
                optional.ifPresent(new com.oblera.domain.messaging.base.Consumer<Integer>() {
                    @Override public void accept(Integer bulkSelectedConversationListSize) {
                        getUi().updateBulkSelection(bulkSelectedConversationListSize);
                    }
                });
            }
        }));
    }

    /**
     * Returns true only when bulk selection was active and has just been closed, meaning the back
     * press was consumed; otherwise it returns false and changes nothing.
     */
    public boolean onBackButtonPressed() {
        boolean bulkSelectionActive = bulkSelection.isActive();
        if (bulkSelectionActive) deactivateBulkSelection();
        return bulkSelectionActive;
    }

    /**
     * The Ui is told willDeleteConversation and the executing status is tracked before any network
     * work starts. The model is first turned into a ConversationRequest and then flatMapped into
     * the delete call, so a failure in either step reaches the same error consumer. The success
     * consumer, the error consumer and the completion action are each built for this one model.
     */
    public void doDeleteConversation(final ConversationModel conversationModel) {
        getUi().willDeleteConversation(conversationModel);
        DeleteConversationEvent.Builder eventBuilder = DeleteConversationEvent.builder()
                .conversationId(conversationModel.getConversationServerId())
                .status(5);
        loadPartnerAndTrackEvent(eventBuilder, conversationModel);
        Observable<Boolean> deleteObservable = conversationRequestFromConversationModel
                .execute(conversationModel).flatMap(new Function<ConversationRequest, Observable<Boolean>>() {
                    @Override public Observable<Boolean> apply(ConversationRequest conversationRequest) {
                        return deleteConversation.execute(conversationRequest);
                    }
                });
        PresenterKt.executeUseCase(this, deleteObservable,
                onDeletingConversation(conversationModel),
                onErrorDeletingConversation(conversationModel),
                onConversationDeleted(conversationModel));
    }

    /**
     * Tracks the completed status once the delete stream finishes, separately from the Ui update
     * that the success consumer makes.
     */
    private Action onConversationDeleted(final ConversationModel conversationModel) {
        return new Action() {
            @Override public void run() {
                DeleteConversationEvent.Builder eventBuilder = DeleteConversationEvent.builder()
                        .conversationId(conversationModel.getConversationServerId())
                        .status(6);
                loadPartnerAndTrackEvent(eventBuilder, conversationModel);
            }
        };
    }

    /**
     * A true result removes the row and shows the snackbar with a count of 1. A false result is
     * turned into a ServerException and handled exactly like a thrown error.
     */
    private Consumer<Boolean> onDeletingConversation(final ConversationModel conversationModel) {
        return new Consumer<Boolean>() {
            @Override public void accept(Boolean success) {
                if (success) {
                    getUi().didDeleteConversation(conversationModel);
                    getUi().showDeleteConversationSnackBar(1);
                } else {
                    onErrorDeletingConversation(conversationModel).accept(new ServerException());
                }
            }
        };
    }

    /**
     * The database stream is still started so that cached rows stay visible after a failed initial
     * fetch. The error is shown only when the connectivity check says the device is online, so
     * offline failures show nothing here.
     */
    private void onConversationListFailed(Throwable throwable) {
        loadConversationsFromDatabase();
        boolean isOnline = ErrorResolverKt.isOnline(getUi().connectivityManager());
        if (isOnline) {
            errorResolver.displayError(new MessagingException(throwable), getUi());
        }
    }

    /**
     * The list service is notified before the database stream starts; the guard in
     * loadConversationsFromDatabase makes this a no-op if a stream is already running.
     */
    private void onConversationListLoaded() {
        getUi().notifyConversationListService();
        loadConversationsFromDatabase();
    }

    @Override public ExecutionContext getExecutionContext() {
        return executionContext;
    }

    @Override public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override public Ui getUi() {
        return ui;
    }

    public void loadConversationsFromDatabase() {
        // Returns when a live subscription exists; a null or disposed subscription falls through
        // and a new stream is built.
        if (!MessagingExtensionsKt.isNull(loadConversationsSubscription) && !loadConversationsSubscription.isDisposed()) {
            return;
        }
        // The seed holds the rows the view already shows with no diff, so the first database
        // emission is diffed against what is on screen and not against an empty list.
        Optional<UpdatedValues<ConversationModel>> acum =
                MessagingExtensionsKt.optional(new UpdatedValues<>(getUi().getListInTheView(), null));
        // Each database emission is diffed against the previous list; the seed itself is skipped.
        Flowable<Optional<UpdatedValues<ConversationModel>>> loadConversationListFromDatabase =
                this.loadConversationListFromDatabase.execute()
                        .scan(acum,
                                new BiFunction<Optional<UpdatedValues<ConversationModel>>, Optional<List<ConversationModel>>, Optional<UpdatedValues<ConversationModel>>>() {
                                    // Folds each database emission into an UpdatedValues that
                                    // carries the new list and its diff against the previous
                                    // accumulator.
                                    @Override public Optional<UpdatedValues<ConversationModel>> apply(
                                            final Optional<UpdatedValues<ConversationModel>> optionalAcum,
                                            Optional<List<ConversationModel>> optionalNext) {
                                        return optionalNext.map(new com.oblera.domain.messaging.base.Function<List<ConversationModel>, UpdatedValues<ConversationModel>>() {
                                            @Override public UpdatedValues<ConversationModel> apply(List<ConversationModel> next) {
                                                // The previous list comes from the accumulator
                                                // returned for the last emission, or from the seed
                                                // the first time.
                                                List<ConversationModel> previous = optionalAcum.get().getItems();
                                                // Example: the view shows [A, B] and the database
                                                // emits [C, A, B]. If AdapterDiffCallback treats A
                                                // and B as the same items, the result is one insert
                                                // at position 0. A following emission of [C, A] is
                                                // then diffed against [C, A, B].
                                                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AdapterDiffCallback<>(previous, next));
                                                return new UpdatedValues<>(next, diffResult);
                                            }
                                        });
                                    }
                                })
                        .skip(1L);
        // The Disposable is kept so the guard above can tell whether this stream is still live;
        // only present values reach conversationsLoadedFromDatabase.
        loadConversationsSubscription =
                PresenterKt.executeUseCase(this, loadConversationListFromDatabase, new Consumer<Optional<UpdatedValues<ConversationModel>>>() {
                    @Override public void accept(Optional<UpdatedValues<ConversationModel>> optional) {
                        optional.ifPresent(new com.oblera.domain.messaging.base.Consumer<UpdatedValues<ConversationModel>>() {
                            @Override public void accept(UpdatedValues<ConversationModel> updatedValues) {
                                conversationsLoadedFromDatabase(updatedValues);
                            }
                        });
                    }
                });
    }

    /**
     * Called only from initialize, before the database stream starts; its return value is not
     * used.
     */
    private void deleteEmptyConversations() {
        deleteEmptyConversationsFromDatabase.execute();
    }

    /**
     * Brings the Ui into line with the stored selection state, which matters after update, when
     * the screen may have been rebuilt while selection was on.
     */
    public void updateActionBar() {
        if (bulkSelection.isActive()) {
            activateBulkSelection();
        } else {
            deactivateBulkSelection();
        }
    }

    public void loginRequiredClicked() {
        getUi().goToLoginScreen();
    }

    /**
     * Fetches the initial list, starts the unread counter, registers for notifications, starts the
     * real-time listener, syncs the action bar and starts the network listener. The real-time and
     * network subscriptions made here are the ones pause removes, so each resume creates a fresh
     * pair.
     */
    @Override public void update() {
        requestConversationList();
        loadUnreadMessagesCounter();
        registerToNotificationHandlerPool.register(this);
        subscribeToRtmNewMessagesEvents();
        updateActionBar();
        registerToNetworkChanges();
    }

    /**
     * Stores only the select-all flag; the selection list itself is kept by the BulkSelection use
     * case.
     */
    @Override public void save(Bundle outState) {
        outState.putBoolean("BULK_CONVERSATION_DELETE_ALL_SELECTED", bulkDeleteAllSelected);
    }

    /**
     * A null Bundle marks a first creation, and only then is the view-presented event tracked. On
     * a restore, the select-all flag is read back and defaults to false when the key is missing.
     */
    @Override public void initialize(Bundle savedInstanceState) {
        if (MessagingExtensionsKt.isNull(savedInstanceState)) {
            trackEvent(ViewPresentedEvent.builder());
        }
        bulkDeleteAllSelected = savedInstanceState != null
                && savedInstanceState.getBoolean("BULK_CONVERSATION_DELETE_ALL_SELECTED");
        // Empty conversations are removed and real-time events are registered before the cache
        // check and the database stream begin; cache check errors are only logged.
        deleteEmptyConversations();
        registerToRtmEvents.execute();
        PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilderWithError(
                checkCacheConversations.execute(), new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) {
                Timber.e(throwable);
            }
        }));
        loadConversationsFromDatabase();
    }

    @Override public void terminate() {
        Presenter.DefaultImpls.terminate(this);
    }

    /**
     * Each true value fetches new conversations and each false value shows the offline Ui; the
     * Disposable is kept so pause can remove it.
     */
    private void registerToNetworkChanges() {
        networkChangesSubscription = PresenterKt.executeUseCase(this, isNetworkAvailable.listenChanges(), new Function1<Boolean, Unit>() {
            @Override public Unit invoke(Boolean aBoolean) {
                if (aBoolean) requestNewConversationList();
                else getUi().showOfflineUi();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The check against null or disposed allows only one counter stream at a time. Any positive
     * total, such as 3, asks for new conversations, while 0 does nothing. Errors go to
     * UnreadCounterErrorHandler, which only logs them.
     */
    public void loadUnreadMessagesCounter() {
        if (MessagingExtensionsKt.isNull(counterSubscription) || counterSubscription.isDisposed()) {
            Observable<Long> pendingMessages = countUnreadMessages.getScheduledPendingMessages();
            counterSubscription = PresenterKt.executeUseCase(this, ObservableExecutor.Companion.paramBuilder(pendingMessages)
                    .onSuccess(new Function1<Long, Unit>() {
                        @Override public Unit invoke(Long totalUnreadMessages) {
                            if (totalUnreadMessages > 0) requestNewConversationList();
                            return Unit.INSTANCE;
                        }
                    }).onError(UnreadCounterErrorHandler.INSTANCE));
        }
    }

    /**
     * The offline check comes before reading the selection, so no confirmation dialog appears
     * without a connection; the dialog is given the current selection count.
     */
    public void onAttemptsToDeleteBulkConversations() {
        if (ErrorResolverKt.isOffline(getUi().connectivityManager())) {
            getUi().showActionNotAvailableWhileOffline();
        } else {
            PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilder(
                    bulkSelection.conversationListSize(), new Consumer<Optional<Integer>>() {
                @Override public void accept(Optional<Integer> optional) {
                    optional.ifPresent(new com.oblera.domain.messaging.base.Consumer<Integer>() {
                        @Override public void accept(Integer bulkSelectedConversationListSize) {
                            getUi().showBulkDeletionConfirmationDialog(bulkSelectedConversationListSize);
                        }
                    });
                }
            }));
        }
    }

    /**
     * The conversation screen needs the partner's server id, so it opens only if the partner is
     * found locally. The navigation event is tracked through loadPartnerAndTrackEvent whether or
     * not the screen opens.
     */
    @Override public void onConversationClicked(final ConversationModel conversationModel) {
        PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilder(
                loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(
                conversationModel.getPartnerId()), new Consumer<Optional<PartnerModel>>() {
            @Override public void accept(Optional<PartnerModel> optional) {
                if (optional.isPresent()) {
                    getUi().launchConversationScreen(conversationModel, optional.get().getUserServerId());
                }
            }
        }));
        NavigateFromInboxToConversationEvent.Builder eventBuilder = NavigateFromInboxToConversationEvent.builder()
                .conversationId(conversationModel.getConversationServerId())
                .itemId(conversationModel.getItemId())
                .itemType(conversationModel.getItemType());
        loadPartnerAndTrackEvent(eventBuilder, conversationModel);
    }

    /**
     * The Boolean result is ignored: any success runs onConversationListLoaded and any error runs
     * onConversationListFailed, and both start the database stream.
     */
    public void requestConversationList() {
        PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilder(initialiseConversationList.execute(),
                new Consumer<Boolean>() {
                    @Override public void accept(Boolean aBoolean) {
                        onConversationListLoaded();
                    }
                },
                new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        onConversationListFailed(throwable);
                    }
                }));
    }

    /**
     * Item presenters are paused and the list is cleared, so none is paused twice and bind starts
     * again from an empty list. The new-message and network listeners stop here; update starts
     * them again.
     */
    @Override public void pause() {
        // Once unregistered, notify is no longer called for this presenter until update registers
        // it again.
        registerToNotificationHandlerPool.unregister(this);
        // CompositeDisposable.remove also disposes, so the real-time and network listeners stop
        // here and are not just detached.
        compositeDisposable.remove(rtmNewMessagesSubscription);
        compositeDisposable.remove(networkChangesSubscription);
        for (InboxItemPresenter itemPresenter : boundPresenters) {
            itemPresenter.pause();
        }
        boundPresenters.clear();
    }

    /**
     * Each incoming new-message event asks for new conversations, and the event content is not
     * read. The registration runs on the subscribe scheduler of the execution context and is added
     * to the composite so that pause can remove it.
     */
    private void subscribeToRtmNewMessagesEvents() {
        rtmNewMessagesSubscription = rtmMessageBus.register(RtmNewInMessage.class,
                new Consumer<RtmNewInMessage>() {
                    @Override public void accept(RtmNewInMessage newInMessage) {
                        requestNewConversationList();
                    }
                },
                getExecutionContext().getSubscribeScheduler());
        PresenterKt.addToCompositeDisposable(this, rtmNewMessagesSubscription);
    }

    /**
     * Every notification triggers a fetch of new conversations, and false is returned for every
     * message.
     */
    @Override public boolean notify(MessagingNotification message) {
        requestNewConversationList();
        return false;
    }

    /**
     * Screen callbacks used by the presenter. getListInTheView seeds the list diff,
     * getRecyclerViewPosition and setRecyclerViewPosition keep the list at the top, and
     * connectivityManager feeds the online and offline checks.
     */
    public interface Ui extends Presenter.Ui {

        void showOfflineUi();

        void showContentContainer();

        ConnectivityManager connectivityManager();

        void notifyConversationListService();

        List<ConversationModel> getListInTheView();

        void syncConversations(UpdatedValues<ConversationModel> value);

        void willDeleteConversation(ConversationModel conversationModel);

        void showDeleteConversationDialog(ConversationModel conversationModel, int conversationsSelected);

        void showBlockUserErrorWhenIntegrationOnGoing();

        void showDeleteUserErrorWhenIntegrationOnGoing();

        void showDeleteConversationSnackBar(int conversationsSelected);

        void launchConversationScreen(ConversationModel conversationModel, String partnerId);

        void loginRequired();

        void goToLoginScreen();

        void showActionNotAvailableWhileOffline();

        void showBulkDeletionConfirmationDialog(int bulkSelectedConversationListSize);

        int getRecyclerViewPosition();

        void setRecyclerViewPosition(int position);

        void activateBulkSelection();

        void updateBulkSelection(int bulkSelectedConversationListSize);

        void deactivateBulkSelection();

        void showMessage(int messageRes);

        /**
         * Shows a message with an undo callback; blockUser passes an UndoAction that unblocks the
         * same partner.
         */
        void showMessage(int messageRes, UndoAction action);

        void didUserCheckedIsBlocked(String partnerId, boolean isPartnerBlocked);

        void didUserCheckedIsNotBlocked(String partnerId);

        void onMenuItemClick(View view, ConversationModel conversationModel,
                PartnerModel partnerModel);

        void showGenericErrorMessage(int messageRes);

        void removePreviousSelection();

        void didDeleteConversation(ConversationModel conversationModel);
    }

    /**
     * The Ui menu opens and the open-menu event is tracked only when the partner is found locally,
     * and the event carries the partner's server id. When the Optional is empty, nothing happens.
     */
    @Override public void onMenuItemClick(final View view, final ConversationModel conversationModel) {
        PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilder(
                loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(
                conversationModel.getPartnerId()), new Consumer<Optional<PartnerModel>>() {
            @Override public void accept(Optional<PartnerModel> optional) {
                if (optional.isPresent()) {
                    getUi().onMenuItemClick(view, conversationModel, optional.get());
                    OpenMenuViewEvent.Builder builder = OpenMenuViewEvent.builder()
                            .conversationId(conversationModel.getConversationServerId())
                            .itemId(conversationModel.getItemId())
                            .itemType(conversationModel.getItemType())
                            .partnerId(optional.get().getUserServerId());
                    trackEvent(builder);
                }
            }
        }));
    }

    /**
     * The Ui receives the blocked flag for this id. A ConversationNotFoundException is reported as
     * not blocked, and any other error is ignored with no Ui call.
     */
    public void checkUserBlocked(final String blockUserId) {
        PresenterKt.executeUseCase(this, blockingUseCase.isBlockedUser(blockUserId), new Function1<Boolean, Unit>() {
                    @Override public Unit invoke(Boolean isBlocked) {
                        getUi().didUserCheckedIsBlocked(blockUserId, isBlocked);
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Throwable, Unit>() {
                    @Override public Unit invoke(Throwable throwable) {
                        if (throwable instanceof ConversationNotFoundException) {
                            getUi().didUserCheckedIsNotBlocked(blockUserId);
                        }
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Blocking is allowed only when the conversation has no integration contexts; otherwise the
     * integration error is shown and nothing is tracked. A failed partner lookup tracks the
     * executing status with a null partner and blocks nothing. A found partner tracks executing,
     * then runs the block with that partner's server id. An empty Optional tracks nothing and
     * blocks nothing.
     */
    public void blockUser(final ConversationModel conversationModel) {
        if (conversationModel.getIntegrationContextList().isEmpty()) {
            PresenterKt.executeUseCase(this, new SingleExecutor.Parameters<>(
                    loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(
                            conversationModel.getPartnerId()),
                    new Function1<Throwable, Unit>() {
                        @Override public Unit invoke(Throwable throwable) {
                            trackEvent(BlockUserEvent.builder()
                                    .partnerId(null)
                                    .status(5));
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1<Optional<PartnerModel>, Unit>() {
                        @Override public Unit invoke(Optional<PartnerModel> optional) {
                            if (optional.isPresent()) {
                                final String partnerServerId = optional.get().getUserServerId();

                                trackEvent(BlockUserEvent.builder()
                                        .partnerId(partnerServerId)
                                        .status(5));

                                // On success, the completed status is tracked and a message with
                                // undo is shown, where undo calls unblockUser with the same server
                                // id. On failure, the failed status is tracked, an
                                // IntegrationOnGoingException gets its own Ui message, and any
                                // other error is shown wrapped as a BlockUserException.
                                PresenterKt.executeUseCase(InboxPresenter.this, blockingUseCase.blockUser(partnerServerId),
                                        new Function1<Boolean, Unit>() {
                                            @Override public Unit invoke(Boolean aBoolean) {
                                                trackEvent(BlockUserEvent.builder()
                                                        .partnerId(partnerServerId)
                                                        .status(6));

                                                getUi().showMessage(
                                                        R.string.mc_inbox_user_has_been_blocked,
                                                        new UndoAction() {
                                                            @Override public void execute() {
                                                                unblockUser(partnerServerId);
                                                            }
                                                        }
                                                );
                                                return Unit.INSTANCE;
                                            }
                                        },
                                        new Function1<Throwable, Unit>() {
                                            @Override public Unit invoke(Throwable throwable) {
                                                trackEvent(BlockUserEvent.builder()
                                                        .partnerId(partnerServerId)
                                                        .status(7));
                                                if (throwable instanceof IntegrationOnGoingException) {
                                                    getUi().showBlockUserErrorWhenIntegrationOnGoing();
                                                } else {
                                                    errorResolver.displayError(new BlockUserException(throwable), getUi());
                                                }
                                                return Unit.INSTANCE;
                                            }
                                        }
                                );
                            }
                            return Unit.INSTANCE;
                        }
                    }
            ));
        } else {
            getUi().showBlockUserErrorWhenIntegrationOnGoing();
        }
    }

    /**
     * Tracks executing before the call, then completed with a message or failed with an error
     * wrapped as an UnblockUserException; all three events carry the same partner server id.
     */
    public void unblockUser(final String partnerServerId) {
        trackEvent(UnblockUserEvent.builder()
                .partnerId(partnerServerId)
                .status(5));
        PresenterKt.executeUseCase(this, blockingUseCase.unblockUser(partnerServerId),
                new Function1<Boolean, Unit>() {
                    @Override public Unit invoke(Boolean aBoolean) {
                        trackEvent(UnblockUserEvent.builder()
                                .partnerId(partnerServerId)
                                .status(6));
                        getUi().showMessage(R.string.mc_inbox_user_has_been_unblocked);
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Throwable, Unit>() {
                    @Override public Unit invoke(Throwable throwable) {
                        trackEvent(UnblockUserEvent.builder()
                                .partnerId(partnerServerId)
                                .status(7));
                        errorResolver.displayError(new UnblockUserException(throwable), getUi());
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Callback handed to showMessage so the Ui can run the undo without knowing what it reverses.
     */
    public interface UndoAction {
        void execute();
    }

    /**
     * The size returned after removal decides the result. For example, removing one of 2 shows 1,
     * while removing the last one gives 0 and ends selection mode, which also clears the
     * select-all flag.
     */
    @Override public void removeFromBulkSelection(final ConversationModel item) {
        PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilder(
                bulkSelection.removeConversation(item), new Consumer<Optional<Integer>>() {
            @Override public void accept(Optional<Integer> optional) {
                optional.ifPresent(new com.oblera.domain.messaging.base.Consumer<Integer>() {
                    @Override public void accept(Integer bulkSelectedConversationListSize) {
                        if (bulkSelectedConversationListSize == 0) {
                            deactivateBulkSelection();
                        } else {
                            getUi().updateBulkSelection(bulkSelectedConversationListSize);
                        }
                    }
                });
            }
        }));
    }

    @Override public void removePreviousSelection() {
        getUi().removePreviousSelection();
    }

    /**
     * When selection is inactive, the private activateBulkSelection runs first. It switches the Ui
     * into selection mode and shows the count from before the add, and it does not call
     * bulkSelection.activate. The add then returns the new size, which replaces that count.
     */
    @Override public void addToBulkSelection(final ConversationModel item) {
        if (bulkSelection.isNotActive()) {
            activateBulkSelection();
        }
        PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilder(
                bulkSelection.addConversation(item), new Consumer<Optional<Integer>>() {
            @Override public void accept(Optional<Integer> optional) {
                optional.ifPresent(new com.oblera.domain.messaging.base.Consumer<Integer>() {
                    @Override public void accept(Integer bulkSelectedConversationListSize) {
                        getUi().updateBulkSelection(bulkSelectedConversationListSize);
                    }
                });
            }
        }));
    }

    /**
     * Changes only the Ui: selection mode is shown, then the count is read from the use case and
     * pushed to the Ui.
     */
    private void activateBulkSelection() {
        getUi().activateBulkSelection();
        PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilder(
                bulkSelection.conversationListSize(), new Consumer<Optional<Integer>>() {
            @Override public void accept(Optional<Integer> optional) {
                optional.ifPresent(new com.oblera.domain.messaging.base.Consumer<Integer>() {
                    @Override public void accept(Integer bulkSelectedConversationListSize) {
                        getUi().updateBulkSelection(bulkSelectedConversationListSize);
                    }
                });
            }
        }));
    }

    /**
     * Clears the select-all flag, leaves selection mode in the Ui and empties the selected list.
     * It does not call bulkSelection.deactivate; that happens in onDeactivateBulkSelectionClicked.
     */
    public void deactivateBulkSelection() {
        bulkDeleteAllSelected = false;
        getUi().deactivateBulkSelection();
        bulkSelection.removeConversationList();
    }

    /**
     * The offline check comes first, then the integration-context check. Only a conversation with
     * no integration contexts gets the delete dialog, which is given the current bulk selection
     * size.
     */
    public void checkIfShouldDeleteConversation(final ConversationModel conversationModel) {
        if (ErrorResolverKt.isOffline(getUi().connectivityManager())) {
            getUi().showActionNotAvailableWhileOffline();
        } else {
            if (conversationModel.getIntegrationContextList().isEmpty()) {
                PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilder(
                        bulkSelection.conversationListSize(),
                        new Consumer<Optional<Integer>>() {
                            @Override public void accept(Optional<Integer> optional) {
                                optional.ifPresent(new com.oblera.domain.messaging.base.Consumer<Integer>() {
                                    @Override public void accept(final Integer bulkSelectedConversationListSize) {
                                        getUi().showDeleteConversationDialog(
                                                conversationModel, bulkSelectedConversationListSize);
                                    }
                                });
                            }
                        }));
            } else {
                getUi().showDeleteUserErrorWhenIntegrationOnGoing();
            }
        }
    }

    /**
     * The caller's builder is completed with the conversation id and the partner's server id and
     * then tracked. An empty Optional tracks nothing, while a lookup error still tracks the event
     * with a null partner.
     */
    public void loadPartnerAndTrackEvent(
            final MessagingBaseEventBuilder eventBuilder, final ConversationModel conversationModel) {
        PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilder(
                loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(
                conversationModel.getPartnerId()),
                new Consumer<Optional<PartnerModel>>() {
                    @Override public void accept(Optional<PartnerModel> optional) {
                        if (optional.isPresent()) {
                            trackEvent(eventBuilder
                                    .conversationId(conversationModel.getConversationServerId())
                                    .partnerId(optional.get().getUserServerId()));
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        trackEvent(eventBuilder
                                .conversationId(conversationModel.getConversationServerId())
                                .partnerId(null));
                    }
                }));
    }

    /**
     * Tracks the failed status with the partner, then shows the error wrapped as a
     * DeleteConversationException. The same consumer handles thrown errors and a false result from
     * onDeletingConversation.
     */
    private Consumer<Throwable> onErrorDeletingConversation(final ConversationModel conversationModel) {
        return new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) {
                DeleteConversationEvent.Builder eventBuilder = DeleteConversationEvent.builder()
                        .conversationId(conversationModel.getConversationServerId())
                        .status(7);
                loadPartnerAndTrackEvent(eventBuilder, conversationModel);
                errorResolver.displayError(new DeleteConversationException(throwable), getUi());
            }
        };
    }

    private void trackEvent(MessagingBaseEvent event) {
        trackerManager.trackEvent(event);
    }

    // Event status values: 5 executing, 6 completed, 7 failed.
    private void trackEvent(MessagingBaseEventBuilder event) {
        // Sets from(1) on every builder before building it, so each builder-based event in this
        // class carries that value.
        trackEvent(event.from(1).build());
    }

    /**
     * A single shared Kotlin Lambda of arity 1 that is used as the error callback of the unread
     * counter.
     */
    private static final class UnreadCounterErrorHandler extends Lambda implements Function1 {

        public static final UnreadCounterErrorHandler INSTANCE = new UnreadCounterErrorHandler();

        UnreadCounterErrorHandler() {
            super(1);
        }

        /**
         * Bridge for the untyped Function1 call; it casts to Throwable and delegates to the typed
         * overload.
         */
        @Override public Object invoke(Object throwable) {
            return invoke((Throwable) throwable);
        }

        /**
         * Logs at debug level only, so counter errors reach neither the Ui nor the tracker.
         */
        public Unit invoke(Throwable throwable) {
            Timber.d("Error getting counter");
            return Unit.INSTANCE;
        }
    }

    /**
     * Reports success to the paging use case with the same model the request started from, then
     * starts the database stream, which the guard skips if one is already live.
     */
    private void onMoreConversationListLoaded(ConversationModel conversationModel) {
        moreConversations.succeeded(conversationModel);
        loadConversationsFromDatabase();
    }

    /**
     * Reports failure to the paging use case with the same model. The error is shown only when
     * online, and the database stream is not started on this path.
     */
    private void onMoreConversationListFailed(Throwable throwable, ConversationModel conversationModel) {
        moreConversations.failed(conversationModel);
        boolean isOnline = ErrorResolverKt.isOnline(getUi().connectivityManager());
        if (isOnline) {
            errorResolver.displayError(new MessagingException(throwable), getUi());
        }
    }

    /**
     * Shared refresh path for real-time events, notifications, network recovery and a positive
     * unread count. Success starts the database stream if none is live; an error is shown only
     * when online.
     */
    public void requestNewConversationList() {
        PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilder(newConversations.execute(),
                new Consumer<Boolean>() {
                    @Override public void accept(Boolean aBoolean) {
                        loadConversationsFromDatabase();
                    }
                },
                new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        boolean isOnline = ErrorResolverKt.isOnline(getUi().connectivityManager());
                        if (isOnline) {
                            errorResolver.displayError(new MessagingException(throwable), getUi());
                        }
                    }
                }
        ));
    }

    /**
     * The same conversation model is passed to the request and to whichever outcome callback runs,
     * so the use case gets back the model it was asked about.
     */
    @Override public void requestMoreConversationList(final ConversationModel conversationModel) {
        PresenterKt.executeUseCase(this, SingleExecutor.Companion.paramBuilder(moreConversations.execute(conversationModel),
                new Consumer<Boolean>() {
                    @Override public void accept(Boolean aBoolean) {
                        onMoreConversationListLoaded(conversationModel);
                    }
                },
                new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        onMoreConversationListFailed(throwable, conversationModel);
                    }
                }
        ));
    }

    /**
     * Forwards the item presenter's request to the Ui unchanged.
     */
    @Override public void showDeleteUserErrorWhenIntegrationOnGoing() {
        getUi().showDeleteUserErrorWhenIntegrationOnGoing();
    }
}
