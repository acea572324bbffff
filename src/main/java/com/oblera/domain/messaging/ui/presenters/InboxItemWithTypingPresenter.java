/*
 * Extends an inbox row presenter so the row can show that the conversation partner is typing. Each
 * update runs the base update, then subscribes to two sources. One is the real-time message bus,
 * for composing events; the other is the GetRealTimeStatus use case, for the partner and ad of the
 * displayed conversation. Both sources switch the row between the typing indicator and the last
 * message preview. The composing subscription is added to the base presenter's composite
 * disposable. The status subscription is kept only in its field.
 */
package com.oblera.domain.messaging.ui.presenters;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.model.RealTimeStatus;
import com.oblera.domain.messaging.model.rtm.in.RtmComposingInMessage;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.usecases.GetRealTimeStatus;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;

public class InboxItemWithTypingPresenter extends InboxItemPresenter {

    /**
     * A disposed subscription is replaced on the next update.
     */
    private Disposable composingSubscription;
    /**
     * Tested only for null, so once it is set, later updates reuse it.
     */
    private Disposable rtmStatusSubscription;
    private GetRealTimeStatus getRealTimeStatus;
    private ExecutionContext executionContext;

    public InboxItemWithTypingPresenter(
            InboxItemPresenter.Ui ui,
            ExecutionContext executionContext,
            InboxItemPresenterBinder itemPresenterBinder,
            GetRealTimeStatus getRealTimeStatus,
            MessagingMemCacheSelectedConversation memCacheSelectedConversation,
            MessagingElapsedTimeDisplay messagingElapsedTimeDisplay,
            boolean showPreviewText) {

        super(ui, executionContext, itemPresenterBinder, memCacheSelectedConversation, messagingElapsedTimeDisplay, showPreviewText);
        this.getRealTimeStatus = getRealTimeStatus;
        // Kept so composing events are delivered on the observe scheduler.
        this.executionContext = executionContext;
    }

    @Override
    public void update() {
        // The base update runs first, and both subscriptions then read the partner and ad ids from
        // displayConversation.
        super.update();
        subscribeStartComposing();
        syncRealTimeStatus();
    }

    //region SyncRealTimeStatus

    private void syncRealTimeStatus() {
        // The status stream subscribes only once and stays tied to the partner and ad ids that
        // were current at that moment.
        if (rtmStatusSubscription != null) {
            return;
        }
        rtmStatusSubscription = executeUseCase(
                getRealTimeStatus.executeUntilUnsubscribe(
                        displayConversation.getPartnerId(),
                        displayConversation.getAdId()),
                setUserStatus());

    }

    private Consumer<RealTimeStatus> setUserStatus() {
        return new Consumer<RealTimeStatus>() {
            @Override
            public void accept(RealTimeStatus realTimeStatus) {
                // Any status other than TYPING, including null, shows the preview.
                if (realTimeStatus == RealTimeStatus.TYPING) {
                    showIsTyping();
                } else {
                    showLastMessagePreview();
                }
            }
        };
    }

    private void showIsTyping() {
        getUi().showIsTyping();
    }



    //endregion

    //region Listen the composing event

    /**
     * Listens for composing events and toggles the typing indicator of this inbox item.
     */
    private void subscribeStartComposing() {
        // This check also tests isDisposed, so a disposed registration is renewed here. The status
        // stream has no such check.
        if (composingSubscription != null && !composingSubscription.isDisposed()) {
            return;
        }
        composingSubscription = RtmMessageBus.getInstance().register(RtmComposingInMessage.class,
                new Consumer<RtmComposingInMessage>() {
                    @Override
                    public void accept(RtmComposingInMessage composingInMessage) {
                        // A start event must match both the ad id and the partner. A stop event
                        // only needs the sender to be the partner, so a partner who stops typing
                        // in a conversation about another ad also brings this row back to its
                        // preview.
                        if (isThisConversation(composingInMessage) && composingInMessage.isTyping()) {
                            showIsTyping();
                        } else if (isThisUser(composingInMessage) && !composingInMessage.isTyping()) {
                            showLastMessagePreview();
                        }
                    }
                },
                executionContext.getObserveScheduler());
        // Registering with the composite disposable lets the base presenter dispose this bus
        // listener together with its other subscriptions.
        addToCompositeDisposable(composingSubscription);
    }

    private boolean isThisUser(RtmComposingInMessage composingInMessage) {
        // The user id match ignores case, and a null sender id never matches. There is no empty check
        // here, unlike isThisConversation.
        String fromUserId = composingInMessage.getRtmInMessage().getFromUserId();
        return fromUserId != null && fromUserId.equalsIgnoreCase(displayConversation.getPartnerId());
    }

    private boolean isThisConversation(RtmComposingInMessage composingInMessage) {
        // A null or empty sender id or item id rejects the event before any comparison. The item
        // id is then compared with case, the sender id without.
        if (StringUtils.isEmpty(composingInMessage.getRtmInMessage().getFromUserId())
                || StringUtils.isEmpty(composingInMessage.getItemId())) {
            return false;
        }

        return composingInMessage.getItemId().equals(displayConversation.getAdId()) &&
                composingInMessage.getRtmInMessage().getFromUserId().equalsIgnoreCase(displayConversation.getPartnerId());
    }
    //endregion
}
