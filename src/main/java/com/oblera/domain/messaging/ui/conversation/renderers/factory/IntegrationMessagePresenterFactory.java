/*
 * Holds the dependencies that an integration message presenter needs and hands out a new presenter
 * on each call, wired to the given Ui. The stored provider list, request publisher, tracker,
 * elapsed time display and seen binder are shared by every presenter this factory creates, while
 * each presenter gets its own execution context and disposable container.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import com.oblera.domain.messaging.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.ui.presenters.IntegrationMessagePresenter;
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder;
import com.oblera.domain.messaging.usecases.IntegrationProviderList;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;

import io.reactivex.disposables.CompositeDisposable;

public final class IntegrationMessagePresenterFactory {

    public final IntegrationProviderList integrationProviderList;
    public final ConversationRequestPublisher conversationRequestPublisher;
    public final TrackerManager trackerManager;
    public final MessagingElapsedTimeDisplay elapsedTimeDisplay;
    public final MessageSeenPresenterBinder messageSeenPresenterBinder;

    public IntegrationMessagePresenterFactory(final IntegrationProviderList integrationProviderList,
                                              final TrackerManager trackerManager,
                                              final MessagingElapsedTimeDisplay elapsedTimeDisplay,
                                              final ConversationRequestPublisher conversationRequestPublisher,
                                              final MessageSeenPresenterBinder messageSeenPresenterBinder) {
        this.integrationProviderList = integrationProviderList;
        this.trackerManager = trackerManager;
        this.elapsedTimeDisplay = elapsedTimeDisplay;
        this.conversationRequestPublisher = conversationRequestPublisher;
        this.messageSeenPresenterBinder = messageSeenPresenterBinder;
    }

    /**
     * Each call yields an independent presenter, so calling it twice for the same Ui produces two
     * presenters driving that Ui.
     */
    public final IntegrationMessagePresenter createPresenter(final IntegrationMessagePresenter.Ui ui) {
        // The arguments follow the presenter's constructor order, not this factory's: the Ui comes
        // second and the publisher comes before the tracker. A new execution context and a new
        // CompositeDisposable are created per call, so disposing one presenter's subscriptions
        // leaves the other presenters' subscriptions running.
        return new IntegrationMessagePresenter(integrationProviderList,
                ui,
                conversationRequestPublisher,
                trackerManager,
                elapsedTimeDisplay,
                messageSeenPresenterBinder,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable());
    }
}
