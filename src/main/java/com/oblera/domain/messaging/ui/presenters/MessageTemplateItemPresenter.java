/*
 * Handles a single message template item in two ways. It forwards clicks to a
 * MessageTemplateAction, throttled by time, and records a show event for tracking. The throttle
 * keeps mutable state in lastClickTime, which is compared against the TimeProvider on each click.
 * trackShowTemplate reads the current conversation request from ConversationRequestPublisher
 * through a SingleExecutor.Parameters passed to PresenterKt.executeUseCase. The tracking event is
 * built only when that request is present.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.action.SingleExecutor;
import com.oblera.domain.messaging.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.model.MessageTemplate;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.ShowMessageTemplateEvent;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.base.PresenterKt;
import com.oblera.domain.messaging.ui.messagetemplate.MessageTemplateAction;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class MessageTemplateItemPresenter implements Presenter<MessageTemplateItemPresenter.Ui> {

    public final Ui ui;
    public final ExecutionContext executionContext;
    public final CompositeDisposable compositeDisposable;
    public final MessageTemplateAction messageTemplateAction;
    /**
     * Minimum gap in milliseconds between two accepted clicks, measured from the previous accepted
     * click.
     */
    public final long timeToWaitBeforeEnableClickingInMilliseconds;
    public final TimeProvider currentTime;
    /**
     * Time of the last accepted click as read from the TimeProvider; it starts at 0, so the first
     * click passes once the provider's time is at least the wait.
     */
    public long lastClickTime;
    public final ConversationRequestPublisher conversationRequestPublisher;
    public final TrackerManager trackerManager;

    public interface Ui extends Presenter.Ui {

    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public ExecutionContext getExecutionContext() {
        return executionContext;
    }

    @Override
    public Ui getUi() {
        return ui;
    }

    @Override
    public void terminate() {
        // Teardown goes to the Presenter interface's shared default implementation, with this
        // instance passed in.
        Presenter.DefaultImpls.terminate(this);
    }

    public MessageTemplateItemPresenter(Ui ui, ExecutionContext executionContext, CompositeDisposable compositeDisposable, @NotNull MessageTemplateAction messageTemplateAction, long timeToWaitBeforeEnableClickingInMilliseconds, @NotNull TimeProvider currentTime, @NotNull ConversationRequestPublisher conversationRequestPublisher, @NotNull TrackerManager trackerManager) {
        this.ui = ui;
        this.executionContext = executionContext;
        this.compositeDisposable = compositeDisposable;
        this.messageTemplateAction = messageTemplateAction;
        this.timeToWaitBeforeEnableClickingInMilliseconds = timeToWaitBeforeEnableClickingInMilliseconds;
        this.currentTime = currentTime;
        this.conversationRequestPublisher = conversationRequestPublisher;
        this.trackerManager = trackerManager;
    }

    // Ignores clicks that come sooner than the configured wait after the last accepted one
    public void onMessageTemplateClicked(@NotNull MessageTemplate messageTemplate) {
        final long currentTimeMillis = currentTime.getTime();
        // Example: with a 500 ms wait and lastClickTime 1000, a click at 1300 gives delta 300 and
        // is dropped, while one at 1600 gives delta 600 and is forwarded.
        final long deltaTime = currentTimeMillis - lastClickTime;
        if (deltaTime >= timeToWaitBeforeEnableClickingInMilliseconds) {
            messageTemplateAction.onMessageTemplateClick(messageTemplate);
            // The time is read again after the action runs, so any time spent inside
            // onMessageTemplateClick also counts toward the next wait.
            lastClickTime = currentTime.getTime();
        }

    }

    public void trackShowTemplate(@NotNull MessageTemplate messageTemplate) {
        // The publisher's Single is the source, the second parameter is passed as null, and the
        // lambda handles the emitted Optional.
        final SingleExecutor.Parameters<Optional<ConversationRequest>> singleParameters = new SingleExecutor.Parameters<>(conversationRequestPublisher.conversationRequestSingle(),
                null, optionalConversationRequest -> {
            // An empty Optional yields null, in which case no event is tracked.
            final ConversationRequest conversationRequest = optionalConversationRequest.getOrNull();
            if (conversationRequest != null) {
                // The event combines template fields (analyzed message id, id, text, position)
                // with the request's item type, item id, partner id and conversation id; the last
                // two arguments are fixed at -1.
                trackerManager.trackEvent(new ShowMessageTemplateEvent(messageTemplate.getAnalyzedMessageId(),
                        conversationRequest.getItemType(),
                        conversationRequest.getItemId(),
                        conversationRequest.getPartnerId(),
                        conversationRequest.getConversationId(),
                        messageTemplate.getId(),
                        messageTemplate.getText(),
                        messageTemplate.getPosition(), -1, -1));
            }
            return Unit.INSTANCE;
        });
        // The lambda above runs only through this call, which hands the parameters to
        // executeUseCase along with this presenter.
        PresenterKt.executeUseCase(this, singleParameters);
    }


}
