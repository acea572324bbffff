/*
 * Binds one integration message to its view. render stores the message, fills header, text,
 * subtext, image, link and date on the Ui, and reports the message to MessageSeenPresenterBinder.
 * It then subscribes to the ConversationRequestPublisher so the latest ConversationRequest is
 * kept. onLinkClicked reads that stored message and request to build a tracking event. When the
 * message has both an integration name and a link URL, it also loads the providers and hands them
 * to the onLinkClicked$1 callback. render must run before onLinkClicked, since onLinkClicked calls
 * methods on the stored message.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.IntegrationMessageClickedEvent;
import com.oblera.domain.messaging.ui.actions.MessagingIntegrationMessageUtilKt;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.base.PresenterKt;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.usecases.IntegrationProviderList;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.oblera.domain.messaging.ui.base.ConversationRequestSubscriptionKt;

public final class IntegrationMessagePresenter implements Presenter<IntegrationMessagePresenter.Ui> {
    public final IntegrationMessagePresenter.Ui ui;
    public final IntegrationProviderList integrationProviderList;
    public final ConversationRequestPublisher conversationRequestPublisher;
    /**
     * Stays null until the publisher subscription in render delivers a request; onLinkClicked then
     * sends null for every conversation field.
     */
    public ConversationRequest conversationRequest;
    public final TrackerManager trackerManager;
    public final MessagingElapsedTimeDisplay elapsedTimeDisplay;
    public final MessageSeenPresenterBinder messageSeenPresenterBinder;
    public final ExecutionContext executionContext;
    public final CompositeDisposable compositeDisposable;
    /**
     * Set only by render; updateMessageDate and onLinkClicked call methods on it, so they need a
     * rendered message.
     */
    public Message message;

    public IntegrationMessagePresenter(IntegrationProviderList integrationProviderList,
                                       IntegrationMessagePresenter.Ui ui,
                                       ConversationRequestPublisher conversationRequestPublisher,
                                       TrackerManager trackerManager,
                                       MessagingElapsedTimeDisplay elapsedTimeDisplay,
                                       MessageSeenPresenterBinder messageSeenPresenterBinder,
                                       ExecutionContext executionContext,
                                       CompositeDisposable compositeDisposable) {
        this.integrationProviderList = integrationProviderList;
        this.ui = ui;
        this.conversationRequestPublisher = conversationRequestPublisher;
        this.trackerManager = trackerManager;
        this.elapsedTimeDisplay = elapsedTimeDisplay;
        this.messageSeenPresenterBinder = messageSeenPresenterBinder;
        this.executionContext = executionContext;
        this.compositeDisposable = compositeDisposable;
    }

    private final void notifiesMessagePresented() {
        this.messageSeenPresenterBinder.onMessagePresented(this.message);
    }

    /**
     * Header, text and image are pushed only when extracted as non-null, so a null one leaves
     * whatever the view already showed. Subtext and link are always pushed, each with a visibility
     * flag.
     */
    private final void updateIntegrationView() {
        Ui view = this.getUi();
        String content = MessagingIntegrationMessageUtilKt.extractIntegrationMessageHeader(this.message);
        if (content != null) {
            view.setMessageHeader(content);
        }

        view = this.getUi();
        content = MessagingIntegrationMessageUtilKt.extractIntegrationMessageText(this.message);
        if (content != null) {
            view.setMessageText(content);
        }

        view = this.getUi();
        String subText = MessagingIntegrationMessageUtilKt.extractIntegrationMessageSubText(this.message);
        // The subtext is passed even when hidden; its visibility comes from isNotEmpty on the same
        // value.
        view.setMessageSubText(subText, MessagingExtensionsKt.isNotEmpty(subText));
        view = this.getUi();
        content = MessagingIntegrationMessageUtilKt.extractIntegrationMessageImage(this.message);
        if (content != null) {
            view.setMessageImage(content);
        }

        content = MessagingIntegrationMessageUtilKt.extractIntegrationMessageLinkLabel(this.message);
        String linkUrl = MessagingIntegrationMessageUtilKt.extractIntegrationMessageLinkUrl(this.message);
        // The link is visible only when isNotEmpty holds for both the URL and the label. A label
        // with an empty URL is still passed but marked hidden.
        boolean showLink = MessagingExtensionsKt.isNotEmpty(linkUrl)
                && MessagingExtensionsKt.isNotEmpty(content);
        this.getUi().setMessageLink(content, showLink);
    }

    private final void updateMessageDate() {
        Ui view = this.getUi();
        // The send date is turned into display text by elapsedTimeToHTMLString, so the Ui receives
        // an HTML string rather than a raw date.
        String dateText = this.elapsedTimeDisplay.elapsedTimeToHTMLString(this.message.getSendDate());
        view.setMessageDateText(dateText);
    }

    public final ConversationRequestPublisher getConversationRequestPublisher() {
        return this.conversationRequestPublisher;
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    @Override
    public ExecutionContext getExecutionContext() {
        return this.executionContext;
    }

    @Override
    public void terminate() {
        Presenter.DefaultImpls.terminate(this);
    }

    /**
     * The click UI comes in as an argument, not from a field, and is captured by the callback
     * object used below.
     */
    public final void onLinkClicked(final IntegrationClickUi integrationClickUi) {
        String integrationName = MessagingIntegrationMessageUtilKt.extractIntegrationMessageIntegrationName(this.message);
        String linkLabel = MessagingIntegrationMessageUtilKt.extractIntegrationMessageLinkLabel(this.message);
        String linkUrl =  MessagingIntegrationMessageUtilKt.extractIntegrationMessageLinkUrl(this.message);

        // Each conversation field falls back to null when no request has been received yet, so
        // tracking still proceeds.
        String conversationId = conversationRequest != null ? conversationRequest.getConversationId() : null;
        String partnerId = conversationRequest != null ? conversationRequest.getPartnerId() : null;
        String itemId = conversationRequest != null ? conversationRequest.getItemId() : null;
        String itemType = conversationRequest != null ? conversationRequest.getItemType() : null;
        String messageServerMessageId = this.message.getMessageServerId();

        IntegrationMessageClickedEvent event =
                new IntegrationMessageClickedEvent(
                        integrationName,
                        linkUrl,
                        linkLabel,
                        conversationId,
                        partnerId,
                        itemId,
                        itemType,
                        messageServerMessageId
                        );
        // The event is tracked on every click, before and regardless of whether an integration
        // screen can be opened.
        this.trackerManager.trackEvent(event);

        // The provider lookup runs only when both name and link URL pass isNotNull; the link label
        // plays no part here even though it controls link visibility in updateIntegrationView.
        boolean extracted = MessagingExtensionsKt.isNotNull(integrationName)
                && MessagingExtensionsKt.isNotNull(linkUrl);
        if (extracted) {
            // This path uses execute(), while IntegrationActionItemPresenter uses executeMaybe();
            // the callback opens the screen only for a matching provider.
            PresenterKt.executeUseCase(this, this.integrationProviderList.execute(),
                    new IntegrationMessagePresenter$onLinkClicked$1(integrationName, integrationClickUi, linkUrl));
        }
    }

    /**
     * The message field is assigned first because the three update steps read it rather than
     * taking a parameter.
     */
    public final void render(final Message message) {
        this.message = message;
        this.updateIntegrationView();
        this.updateMessageDate();
        this.notifiesMessagePresented();
        // Keep the latest conversation request for click tracking
        ConversationRequestSubscriptionKt.subscribe(this, this.conversationRequestPublisher, this.conversationRequest,
                new Function1<ConversationRequest, Unit>() {
                    @Override
                    public Unit invoke(ConversationRequest it) {
                        conversationRequest = it;
                        return Unit.INSTANCE;
                    }
                });
    }

    @Override
    public Ui getUi() {
        return this.ui;
    }

    /**
     * Callbacks the presenter drives while rendering: plain setters for header, text, image and
     * date, and setters with a visibility flag for subtext and link.
     */
    public interface Ui extends Presenter.Ui {
        void setMessageHeader(String header);

        void setMessageText(String text);

        void setMessageImage(String image);

        void setMessageSubText(String subText, boolean visible);

        void setMessageLink(String linkLabel, boolean visible);

        void setMessageDateText(String dateText);
    }
}
