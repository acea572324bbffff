/*
 * Builds one system-message presenter per UI from a fixed set of collaborators. The constructor
 * rejects a null for any of its seven dependencies and stores them in final fields. Every
 * presenter made by this factory shares those fields. createPresenter pairs them with the given
 * UI, an execution context from ExecutionContext.Companion.createIoMainThread() and a new
 * CompositeDisposable. Because each presenter gets its own disposable container, disposing one
 * presenter's subscriptions leaves the others running.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import com.oblera.domain.messaging.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.SystemMessagePresenter;
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageLinkAuthorizerProvider;
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageLinkProvider;
import com.oblera.domain.messaging.ui.utils.UrlValidator;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class SystemMessagePresenterFactory {

    /**
     * These fields are assigned once in the constructor and handed unchanged to every presenter.
     * They are final, so using a different dependency means building a new factory.
     */
    public final TrackerManager                                  trackerManager;
    public final MessagingElapsedTimeDisplay                     elapsedTimeDisplay;
    public final ConversationRequestPublisher                    conversationRequestPublisher;
    public final MessageSeenPresenterBinder                      messageSeenPresenterBinder;
    public final MessagingSystemMessageLinkProvider              systemMessageLinkProvider;
    public final UrlValidator                                    urlValidator;
    public final MessagingSystemMessageLinkAuthorizerProvider messagingSystemMessageLinkAuthorizerProvider;

    public SystemMessagePresenterFactory(TrackerManager trackerManager,
                                         MessagingElapsedTimeDisplay elapsedTimeDisplay,
                                         ConversationRequestPublisher conversationRequestPublisher,
                                         MessageSeenPresenterBinder messageSeenPresenterBinder,
                                         MessagingSystemMessageLinkProvider systemMessageLinkProvider,
                                         UrlValidator urlValidator,
                                         MessagingSystemMessageLinkAuthorizerProvider messagingSystemMessageLinkAuthorizerProvider) {
        // Each check throws before any field is assigned, so a factory never exists with a null
        // collaborator.
        Intrinsics.checkNotNullParameter(trackerManager, "trackerManager");
        Intrinsics.checkNotNullParameter(elapsedTimeDisplay, "elapsedTimeDisplay");
        Intrinsics.checkNotNullParameter(conversationRequestPublisher, "conversationRequestPublisher");
        Intrinsics.checkNotNullParameter(messageSeenPresenterBinder, "messageSeenPresenterBinder");
        Intrinsics.checkNotNullParameter(systemMessageLinkProvider, "systemMessageLinkProvider");
        Intrinsics.checkNotNullParameter(urlValidator, "urlValidator");
        Intrinsics.checkNotNullParameter(messagingSystemMessageLinkAuthorizerProvider,
                "messagingSystemMessageLinkAuthorizerProvider");
        this.trackerManager = trackerManager;
        this.elapsedTimeDisplay = elapsedTimeDisplay;
        this.conversationRequestPublisher = conversationRequestPublisher;
        this.messageSeenPresenterBinder = messageSeenPresenterBinder;
        this.systemMessageLinkProvider = systemMessageLinkProvider;
        this.urlValidator = urlValidator;
        this.messagingSystemMessageLinkAuthorizerProvider = messagingSystemMessageLinkAuthorizerProvider;
    }


    /**
     * SystemRendererFactory calls this once per renderer and passes the renderer itself as the UI.
     * The constructor call takes the publisher before the tracker, which is not the field order
     * here. Any reordering of SystemMessagePresenter's parameters must be matched in this call.
     */
    public final SystemMessagePresenter createPresenter(SystemMessagePresenter.Ui ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        return new SystemMessagePresenter(ui, this.conversationRequestPublisher, this.trackerManager, this.elapsedTimeDisplay, this.messageSeenPresenterBinder, this.systemMessageLinkProvider, this.urlValidator, this.messagingSystemMessageLinkAuthorizerProvider, ExecutionContext.Companion.createIoMainThread(), new CompositeDisposable());
    }

}
