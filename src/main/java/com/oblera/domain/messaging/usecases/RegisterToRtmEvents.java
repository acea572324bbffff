/*
 * Subscribes to realtime message bus events and writes each one to local storage. Presence updates
 * a conversation's status, partner-received marks a message read and tracks it, composing drives a
 * typing state that expires, blocked-user flags a partner, and delete-conversation removes a
 * conversation. execute() adds these handlers once, guarded by isRegistered, and stores every
 * subscription in one CompositeDisposable. closeSession() clears that composite and resets the
 * flag, so a later execute() registers everything again. The presence and composing handlers are
 * added only when their constructor flags are true.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.action.TypingObservableExecutor;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.conversation.DeleteConversationDAO;
import com.oblera.domain.messaging.database.dao.conversation.UpdateRtmConversationDAO;
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO;
import com.oblera.domain.messaging.database.dao.partner.UpdatePartnerDAO;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.model.rtm.in.RtmBlockedUserInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmComposingInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmDeleteConversationInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmPartnerReceivedInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmPresenceInMessage;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.RtmPartnerReceivedInMessageEvent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterToRtmEvents implements CloseSession {
    /**
     * Decides whether execute() adds the composing handler. It is fixed at construction.
     */
    public final boolean isActiveTypingIndicator;
    /**
     * Decides whether execute() adds the presence handler. It is fixed at construction.
     */
    public final boolean isActivePresenceIndicator;
    public final RtmMessageBus rtmMessageBus;
    public final Scheduler scheduler;
    public final UpdateRtmConversationDAO updateRtmConversationDAO;
    public final TrackerManager trackerManager;
    public final UpdateMessageDAO updateMessageDAO;

    /**
     * Set by execute() and reset by closeSession(). It keeps a second execute() from subscribing
     * the same handlers twice.
     */
    public boolean isRegistered;
    public final UpdatePartnerDAO updatePartnerDAO;
    public final DeleteConversationDAO deleteConversationDAO;
    public final TypingObservableExecutor typingObservableExecutor;
    /**
     * Holds every bus subscription made by execute(), so that clearing it disposes all of them
     * together.
     */
    public final CompositeDisposable compositeDisposable;

    /**
     * Registers three to five handlers, all delivered on the scheduler. With both flags false,
     * only partner-received, blocked-user and delete-conversation are added. With both true, all
     * five are added.
     */
    public final void execute() {
        if (!isRegistered) {
            // The flag is set before any registration, so a second call returns at once even if
            // the handlers are still being added.
            this.isRegistered = true;
            if (isActivePresenceIndicator) {
                // registerK takes the event class, the scheduler and a callback. Its returned
                // subscription goes into compositeDisposable through the private
                // execute(Disposable).
                this.execute(this.rtmMessageBus.registerK(RtmPresenceInMessage.class, scheduler, new Function1() {
                    @Override
                    public Object invoke(Object message) {
                        this.invoke((RtmPresenceInMessage) message);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(RtmPresenceInMessage event) {
                        if (event == null) {
                            Intrinsics.checkParameterIsNotNull(event, "event");
                            throw null;
                        }
                        // All three fields must be present, otherwise the event is ignored. The
                        // sender's jid and user id select the conversation that receives the
                        // status.
                        if (event.getHasUserStatus() && event.getHasFromUserId() && event.getHasFromJid()) {
                            updateRtmConversationDAO.execute(event.getUserStatus(), event.getRtmInMessage().getFromJid(), event.getRtmInMessage().getFromUserId());
                        }
                    }
                }));
            }

            this.execute(this.rtmMessageBus.registerK(RtmPartnerReceivedInMessage.class, this.scheduler, new Function1() {
                @Override
                public Object invoke(Object message) {
                    this.invoke((RtmPartnerReceivedInMessage) message);
                    return Unit.INSTANCE;
                }

                public final void invoke(RtmPartnerReceivedInMessage event) {
                    if (event == null) {
                        Intrinsics.checkParameterIsNotNull(event, "event");
                        throw null;
                    }
                    // Only events that carry a message URI take effect. They mark that message
                    // read and then track an event with status 6 for the conversation and message.
                    if (event.getHasMessageUri()) {
                        updateMessageDAO.markReadAtomic(event.getMessageUri());
                        trackerManager.trackEvent(RtmPartnerReceivedInMessageEvent.builder().conversationId(event.getConversationId()).status(6).messageId(event.getMessageUri()).build());
                    }
                }
            }));
            if (isActiveTypingIndicator) {
                this.execute(this.rtmMessageBus.registerK(RtmComposingInMessage.class, this.scheduler, new Function1() {
                    @Override
                    public Object invoke(Object message) {
                        this.invoke((RtmComposingInMessage) message);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(RtmComposingInMessage event) {
                        if (event == null) {
                            Intrinsics.checkParameterIsNotNull(event, "event");
                            throw null;
                        }
                        // Events without an item id, or without both sender jid and user id, are
                        // dropped. For the rest, isTyping maps to the status "typing" and false
                        // maps to "connected".
                        if (event.getHasItemId() && event.getHasFromJidAndFromUserId()) {
                            String status = event.isTyping() ? "typing" : "connected";
                            // The pair of sender user id and item id is the key under which the
                            // typing executor tracks this sequence.
                            Pair indexPair = new Pair<>(event.getRtmInMessage().getFromUserId(), event.getItemId());
                            // An unfinished sequence for the same pair is cleared before the new
                            // one is handed over.
                            if (!typingObservableExecutor.hasFinishedTyping(indexPair)) {
                                typingObservableExecutor.clearTyping(indexPair);
                            }

                            TypingObservableExecutor.Companion companion = TypingObservableExecutor.Companion;
                            
                            // Emits only while the partner is typing, then clears the typing state after the TTL
                            Observable typingObservable = updateRtmConversationDAO.executeSingle(status, event.getRtmInMessage().getFromJid(), event.getRtmInMessage().getFromUserId(), event.getItemId()).toObservable().filter(new Predicate<Optional<ConversationModel>>() {
                                @Override
                                public final boolean test(Optional<ConversationModel> it) {
                                    if (it == null) {
                                        Intrinsics.checkParameterIsNotNull(it, "it");
                                        throw null;
                                    }
                                    // Passes only a present, non-null conversation whose model
                                    // reports typing. A "connected" update or a missing
                                    // conversation emits nothing, so no timer starts.
                                    return it.isPresent() && (ConversationModel) it.getOrNull() != null && ((ConversationModel)it.getOrNull()).isTyping();
                                }
                            }).flatMap(new Function() {
                                @Override
                                public Object apply(Object o) {
                                    return apply((Optional) o);
                                }

                                public final Observable<Unit> apply(final Optional conversation) {
                                    if (conversation == null) {
                                        Intrinsics.checkParameterIsNotNull(conversation, "conversation");
                                        throw null;
                                    }
                                    // Waits TTL_OF_TYPING_IN_SECONDS on the same scheduler, then
                                    // invalidates the stale typing state. For example, a typing
                                    // event at t=0 leads to the invalidation at t=5 s.
                                    return Observable.timer(RegisterToRtmEventsKt.TTL_OF_TYPING_IN_SECONDS, TimeUnit.SECONDS, scheduler).map(new Function() {
                                        @Override
                                        public Object apply(Object o) {
                                            apply((Long) o);
                                            return Unit.INSTANCE;
                                        }

                                        public final void apply(Long it) {
                                            if (it == null) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                throw null;
                                            }
                                            Intrinsics.checkExpressionValueIsNotNull(conversation, "conversation");
                                            // The server id of the conversation captured before
                                            // the timer is used. A null id is passed only if the
                                            // model is absent, which the filter above has already
                                            // ruled out.
                                            updateRtmConversationDAO.invalidateStaleTyping(((ConversationModel) conversation.getOrNull()) != null ? ((ConversationModel) conversation.getOrNull())
                                                            .getConversationServerId() : null);
                                        }
                                    });
                                }
                            });
                            
                            Intrinsics.checkExpressionValueIsNotNull(typingObservable, "updateRtmConversationDAO\u2026}\n                      }");
                            Observable observable = typingObservable;
                            TypingObservableExecutor executor = typingObservableExecutor;
                            // paramBuilder wraps the observable. The executor receives it together
                            // with the same user id and item id that form indexPair above, which
                            // are the keys hasFinishedTyping and clearTyping use.
                            executor.execute(companion.paramBuilder(observable), event.getRtmInMessage().getFromUserId(), event.getItemId());
                        }
                    }
                }));
            }

            this.execute(this.rtmMessageBus.registerK(RtmBlockedUserInMessage.class, this.scheduler, new Function1() {
                @Override
                public Object invoke(Object message) {
                    this.invoke((RtmBlockedUserInMessage) message);
                    return Unit.INSTANCE;
                }

                public final void invoke(RtmBlockedUserInMessage event) {
                    if (event == null) {
                        Intrinsics.checkParameterIsNotNull(event, "event");
                        throw null;
                    }
                    // Only events naming a blocked user change anything. isBlocked is passed on as
                    // the partner's new blocked value.
                    if (event.getHasBlockedUserId()) {
                        String blockedUserId = event.getBlockedUserId();
                        updatePartnerDAO.markAsBlocked(blockedUserId, event.isBlocked());
                    }

                }
            }));
            this.execute(this.rtmMessageBus.registerK(RtmDeleteConversationInMessage.class, this.scheduler, new Function1() {
                @Override
                public Object invoke(Object message) {
                    this.invoke((RtmDeleteConversationInMessage) message);
                    return Unit.INSTANCE;
                }

                public final void invoke(RtmDeleteConversationInMessage event) {
                    if (event == null) {
                        Intrinsics.checkParameterIsNotNull(event, "event");
                        throw null;
                    }
                    String conversationId = event.getConversationId();
                    // A null conversation id is skipped. Otherwise the conversation is deleted
                    // through a ConversationRequest built from that id.
                    if (conversationId != null) {
                        deleteConversationDAO.execute(new ConversationRequest(conversationId));
                    }

                }
            }));
        }
    }

    /**
     * Collects each handler's subscription. The boolean from add is ignored. RxJava's add returns
     * false and disposes the given item only if the composite is already disposed, which clear()
     * alone does not cause.
     */
    private boolean execute(Disposable disposable) {
        return this.compositeDisposable.add(disposable);
    }


    /**
     * clear(), unlike dispose(), disposes the current subscriptions but leaves the composite able
     * to accept new ones. Together with resetting the flag, this lets execute() register again
     * after a session closes.
     */
    @Override
    public void closeSession() {
        this.compositeDisposable.clear();
        this.isRegistered = false;
    }

    /**
     * Every reference argument is checked for null and throws if missing. The two booleans are
     * stored as they are and decide which handlers execute() adds.
     */
    public RegisterToRtmEvents(boolean isActiveTypingIndicator, boolean isActivePresenceIndicator, RtmMessageBus rtmMessageBus, Scheduler scheduler, UpdateRtmConversationDAO updateRtmConversationDAO, TrackerManager trackerManager, UpdateMessageDAO updateMessageDAO, UpdatePartnerDAO updatePartnerDAO, DeleteConversationDAO deleteConversationDAO, TypingObservableExecutor typingObservableExecutor, CompositeDisposable compositeDisposable) {
        super();

        if (rtmMessageBus == null) {
            Intrinsics.checkParameterIsNotNull(rtmMessageBus, "rtmMessageBus");
            throw null;
        }

        if (scheduler == null) {
            Intrinsics.checkParameterIsNotNull(scheduler, "scheduler");
            throw null;
        }

        if (updateRtmConversationDAO == null) {
            Intrinsics.checkParameterIsNotNull(updateRtmConversationDAO, "updateRtmConversationDAO");
            throw null;
        }

        if (trackerManager == null) {
            Intrinsics.checkParameterIsNotNull(trackerManager, "trackerManager");
            throw null;
        }

        if (updateMessageDAO == null) {
            Intrinsics.checkParameterIsNotNull(updateMessageDAO, "updateMessageDAO");
            throw null;
        }

        if (updatePartnerDAO == null) {
            Intrinsics.checkParameterIsNotNull(updatePartnerDAO, "updatePartnerDAO");
            throw null;
        }

        if (deleteConversationDAO == null) {
            Intrinsics.checkParameterIsNotNull(deleteConversationDAO, "deleteConversationDAO");
            throw null;
        }

        if (typingObservableExecutor == null) {
            Intrinsics.checkParameterIsNotNull(typingObservableExecutor, "typingObservableExecutor");
            throw null;
        }

        if (compositeDisposable == null) {
            Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
            throw null;
        }

        this.isActiveTypingIndicator = isActiveTypingIndicator;
        this.isActivePresenceIndicator = isActivePresenceIndicator;
        this.rtmMessageBus = rtmMessageBus;
        this.scheduler = scheduler;
        this.updateRtmConversationDAO = updateRtmConversationDAO;
        this.trackerManager = trackerManager;
        this.updateMessageDAO = updateMessageDAO;
        this.updatePartnerDAO = updatePartnerDAO;
        this.deleteConversationDAO = deleteConversationDAO;
        this.typingObservableExecutor = typingObservableExecutor;
        this.compositeDisposable = compositeDisposable;
    }

    // A new CompositeDisposable is used when bit 0x400 of the defaults mask is set
    public RegisterToRtmEvents(boolean isActiveTypingIndicator, boolean isActivePresenceIndicator, RtmMessageBus rtmMessageBus, Scheduler scheduler, UpdateRtmConversationDAO updateRtmConversationDAO, TrackerManager trackerManager, UpdateMessageDAO updateMessageDAO, UpdatePartnerDAO updatePartnerDAO, DeleteConversationDAO deleteConversationDAO, TypingObservableExecutor typingObservableExecutor, CompositeDisposable compositeDisposable, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1024 corresponds to the eleventh parameter, compositeDisposable, counting from bit
        // 0. With a mask of 1024 the passed composite is ignored and a new one is made. With a
        // mask of 0 the passed one is kept.
        this(isActiveTypingIndicator, isActivePresenceIndicator, rtmMessageBus, scheduler, updateRtmConversationDAO, trackerManager, updateMessageDAO, updatePartnerDAO, deleteConversationDAO, typingObservableExecutor, (defaultsMask & 1024) != 0 ? new CompositeDisposable() : compositeDisposable);
    }
}
