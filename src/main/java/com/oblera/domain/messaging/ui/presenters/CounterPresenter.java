package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.model.rtm.in.RtmNewInMessage;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.base.PresenterKt;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;
import com.oblera.domain.messaging.usecases.CountUnreadMessages;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Keeps the unread counter of the app's inbox entry up to date while its screen is visible: the
 * polled count is shown as it comes, and a new real-time message or push polls again at once.
 */
public class CounterPresenter implements Presenter<CounterPresenter.Ui>, NotificationHandler {

    public final CountUnreadMessages countUnreadMessages;
    public final RtmMessageBus rtmMessageBus;
    public final RegisterToNotificationHandlerPool registerToNotificationHandlerPool;
    public final Ui ui;
    public final ExecutionContext executionContext;
    public final CompositeDisposable compositeDisposable;

    public CounterPresenter(CountUnreadMessages countUnreadMessages,
                            RtmMessageBus rtmMessageBus,
                            RegisterToNotificationHandlerPool registerToNotificationHandlerPool,
                            Ui ui,
                            ExecutionContext executionContext,
                            CompositeDisposable compositeDisposable) {
        this.countUnreadMessages = countUnreadMessages;
        this.rtmMessageBus = rtmMessageBus;
        this.registerToNotificationHandlerPool = registerToNotificationHandlerPool;
        this.ui = ui;
        this.executionContext = executionContext;
        this.compositeDisposable = compositeDisposable;
    }

    public interface Ui extends Presenter.Ui {
        void newInboxCount(long counter);
    }

    @Override
    public Ui getUi() {
        return ui;
    }

    @Override
    public ExecutionContext getExecutionContext() {
        return executionContext;
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public void update() {
        registerToNotificationHandlerPool.register(this);
        loadUnreadMessagesCounter();
        PresenterKt.addToCompositeDisposable(this, rtmMessageBus.register(RtmNewInMessage.class,
                new Consumer<RtmNewInMessage>() {
                    @Override public void accept(RtmNewInMessage newInMessage) {
                        reloadUnreadMessagesCounter();
                    }
                },
                executionContext.getSubscribeScheduler()));
    }

    @Override
    public void pause() {
        registerToNotificationHandlerPool.unregister(this);
        compositeDisposable.clear();
    }

    @Override
    public void terminate() {
        registerToNotificationHandlerPool.unregister(this);
        Presenter.DefaultImpls.terminate(this);
    }

    /**
     * The push is only a reason to count again; it is left to the other handlers to show it.
     */
    @Override
    public boolean notify(MessagingNotification notification) {
        reloadUnreadMessagesCounter();
        return false;
    }

    private void loadUnreadMessagesCounter() {
        Observable<Long> pendingMessages = countUnreadMessages.getScheduledPendingMessages();
        PresenterKt.executeUseCase(this, pendingMessages, new Consumer<Long>() {
            @Override public void accept(Long counter) {
                ui.newInboxCount(counter);
            }
        });
    }

    private void reloadUnreadMessagesCounter() {
        compositeDisposable.clear();
        countUnreadMessages.clear();
        update();
    }
}
