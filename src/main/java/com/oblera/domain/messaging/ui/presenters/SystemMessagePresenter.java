/*
 * Shows one system message in a Ui and handles clicks on its link. render stores the message,
 * pushes its header, text, sub text, image, link, background and date to the Ui, reports the
 * message as presented, and subscribes to the conversation request publisher. The callback given
 * to that subscription keeps the latest ConversationRequest in a field. onLinkClicked reads the
 * stored message, so render must run first. It opens the authorized link and, only once a
 * conversation request has arrived, sends a click tracking event built from that request.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.content.Context;

import com.oblera.domain.messaging.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.SystemMessageClickedEvent;
import com.oblera.domain.messaging.ui.actions.MessagingSystemMessageUtilKt;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageLinkAuthorizerProvider;
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageLinkProvider;
import com.oblera.domain.messaging.ui.utils.UrlValidator;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.oblera.domain.messaging.ui.base.ConversationRequestSubscriptionKt;

/**
 * Contains code that is responsible for System Message.
 *
 * Binds [Message] to [Ui].
 */
public final class SystemMessagePresenter implements Presenter<SystemMessagePresenter.Ui> {
    public final Ui ui;
    public final ConversationRequestPublisher conversationRequestPublisher;
    public final TrackerManager trackerManager;
    public final MessagingElapsedTimeDisplay elapsedTimeDisplay;
    public final MessageSeenPresenterBinder messageSeenPresenterBinder;
    public final MessagingSystemMessageLinkProvider messagingSystemMessageLinkProvider;
    public final UrlValidator urlValidator;
    public final MessagingSystemMessageLinkAuthorizerProvider messagingSystemMessageLinkAuthorizerProvider;
    public final ExecutionContext executionContext;
    /**
     * Handed to the Presenter base through getCompositeDisposable; the default-argument
     * constructor supplies a fresh instance when asked.
     */
    public final CompositeDisposable compositeDisposable;

    /**
     * Null until render is first called; every private update and onLinkClicked dereference it, so
     * calling them earlier fails.
     */
    public Message message;
    /**
     * Written only by the subscription callback set up in render, and passed back into that
     * subscription as the current value. While it is null, link clicks still open the link but are
     * not tracked.
     */
    public ConversationRequest conversationRequest;

    @Override
    public Ui getUi() {
        return ui;
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public ExecutionContext getExecutionContext() {
        return executionContext;
    }

    public final ConversationRequestPublisher getConversationRequestPublisher() {
        return conversationRequestPublisher;
    }

    /**
     * Constructs [SystemMessagePresenter] instance.
     */
    public SystemMessagePresenter(
        Ui ui,
        ConversationRequestPublisher conversationRequestPublisher,
        TrackerManager trackerManager,
        MessagingElapsedTimeDisplay elapsedTimeDisplay,
        MessageSeenPresenterBinder messageSeenPresenterBinder,
        MessagingSystemMessageLinkProvider messagingSystemMessageLinkProvider,
        UrlValidator urlValidator,
        MessagingSystemMessageLinkAuthorizerProvider messagingSystemMessageLinkAuthorizerProvider,
        ExecutionContext executionContext,
        CompositeDisposable compositeDisposable
    ) {
        this.ui = ui;
        this.conversationRequestPublisher = conversationRequestPublisher;
        this.trackerManager = trackerManager;
        this.elapsedTimeDisplay = elapsedTimeDisplay;
        this.messageSeenPresenterBinder = messageSeenPresenterBinder;
        this.messagingSystemMessageLinkProvider = messagingSystemMessageLinkProvider;
        this.urlValidator = urlValidator;
        this.messagingSystemMessageLinkAuthorizerProvider = messagingSystemMessageLinkAuthorizerProvider;
        this.executionContext = executionContext;
        this.compositeDisposable = compositeDisposable;
    }

    // Default-argument constructor: bit 0x100 of the mask selects the default execution context,
    // bit 0x200 a new composite disposable.
    public SystemMessagePresenter(
        Ui ui,
        ConversationRequestPublisher conversationRequestPublisher,
        TrackerManager trackerManager,
        MessagingElapsedTimeDisplay elapsedTimeDisplay,
        MessageSeenPresenterBinder messageSeenPresenterBinder,
        MessagingSystemMessageLinkProvider messagingSystemMessageLinkProvider,
        UrlValidator urlValidator,
        MessagingSystemMessageLinkAuthorizerProvider messagingSystemMessageLinkAuthorizerProvider,
        ExecutionContext executionContext,
        CompositeDisposable compositeDisposable,
        int defaultsMask,
        DefaultConstructorMarker marker
    ) {
        // Any other bits of the mask are ignored; for example a mask of 0x300 replaces both the
        // execution context and the disposable, while 0x100 keeps the caller's disposable.
        this(ui, conversationRequestPublisher, trackerManager, elapsedTimeDisplay, messageSeenPresenterBinder,
                messagingSystemMessageLinkProvider, urlValidator, messagingSystemMessageLinkAuthorizerProvider,
                (defaultsMask & 0x100) != 0 ? ExecutionContext.Companion.createIoMainThread() : executionContext,
                (defaultsMask & 0x200) != 0 ? new CompositeDisposable() : compositeDisposable);
    }

    private void notifiesMessagePresented() {
        // Runs last in render, after the view and date have been updated, so the binder sees the
        // message that is now shown.
        messageSeenPresenterBinder.onMessagePresented(message);
    }

    private void updateMessageDate() {
        // The date comes from the message's send date each time render runs, so the text reflects
        // elapsed time only as of the latest render.
        getUi().setMessageDateText(elapsedTimeDisplay.elapsedTimeToHTMLString(message.getSendDate()));
    }

    public final void onLinkClicked(final Context context) {
        // The raw URL from the message goes through the authorizer first; the authorized result,
        // not the raw one, is both opened and reported to tracking.
        String url = messagingSystemMessageLinkAuthorizerProvider.authorizeLink(
            MessagingSystemMessageUtilKt.extractSystemMessageLinkUrl(message));
        // A null authorized URL means the click does nothing: no navigation and no tracking event.
        // Only null is checked here, not the urlValidator used to decide link visibility.
        if (url != null) {
            messagingSystemMessageLinkProvider.onLinkClicked(context, url);
            trackLinkClicked(
                message.getMessageServerId(),
                MessagingSystemMessageUtilKt.extractSystemMessageSubtype(message),
                MessagingSystemMessageUtilKt.extractSystemMessageLinkLabel(message),
                url);
        }
    }

    private void updateSystemMessageView() {
        // The subtype is passed to every Ui setter below, so the Ui can style each part per
        // subtype.
        final String subType = MessagingSystemMessageUtilKt.extractSystemMessageSubtype(message);
        getUi().setMessageLayoutBackground(subType);

        final String header = MessagingSystemMessageUtilKt.extractSystemMessageHeader(message);
        // Header and sub text are always pushed, with a visibility flag that is false when the
        // value is empty. Text and image, by contrast, are skipped entirely when null.
        getUi().setMessageHeader(header, MessagingExtensionsKt.isNotEmpty(header), subType);

        final String text = MessagingSystemMessageUtilKt.extractSystemMessageText(message);
        if (text != null) {
            getUi().setMessageText(text, subType);
        }

        final String subText = MessagingSystemMessageUtilKt.extractSystemMessageSubText(message);
        getUi().setMessageSubText(subText, MessagingExtensionsKt.isNotEmpty(subText), subType);

        final String imageUrl = MessagingSystemMessageUtilKt.extractSystemMessageImage(message);
        if (imageUrl != null) {
            getUi().setMessageImage(imageUrl, subType);
        }

        final String linkLabel = MessagingSystemMessageUtilKt.extractSystemMessageLinkLabel(message);
        // The link is shown only if the authorized URL passes urlValidator and the label is
        // non-empty; a valid URL with an empty label, for example, gives hasLink false.
        final Boolean hasLink =
                urlValidator.isValidUrl(messagingSystemMessageLinkAuthorizerProvider
                        .authorizeLink(MessagingSystemMessageUtilKt.extractSystemMessageLinkUrl(message)))
                        && MessagingExtensionsKt.isNotEmpty(linkLabel);
        getUi().setMessageLink(linkLabel, hasLink, subType);
    }
    /**
     * Maps the request onto the event: the item type becomes the category type and the partner id
     * the professional advertiser id.
     */
    private void trackLinkClicked(String messageServerId, String systemMessageType, String linkLabel, String linkUrl) {
        if (conversationRequest != null) {
            String conversationId = conversationRequest.getConversationId();
            String itemId = conversationRequest.getItemId();
            String categoryType = conversationRequest.getItemType();
            String professionalAdvertiserId = conversationRequest.getPartnerId();

            // Mask 32 leaves the sixth constructor argument at its default value.
            SystemMessageClickedEvent event = new SystemMessageClickedEvent(
                messageServerId,
                categoryType,
                itemId,
                professionalAdvertiserId,
                conversationId,
                null,
                systemMessageType,
                linkLabel,
                linkUrl,
                2,
                6
            );
            // Sent only when a conversation request is known; clicks before the first request
            // arrives are not tracked.
            trackerManager.trackEvent(event);
        }
    }

    /**
     * Data to be set to the UI
     */
    public final void render(Message message) {
        // Assigned before the updates because each helper reads this field rather than taking the
        // message as an argument.
        this.message = message;
        updateSystemMessageView();
        updateMessageDate();
        notifiesMessagePresented();
        // The current request, possibly null, is handed to the subscription together with the
        // publisher; each request the callback receives replaces the stored one and so feeds later
        // click tracking.
        ConversationRequestSubscriptionKt.subscribe(this, conversationRequestPublisher, conversationRequest, new Function1<ConversationRequest, Unit>() {
            @Override
            public Unit invoke(ConversationRequest request) {
                conversationRequest = request;
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void terminate() {
        // Defers teardown to the shared Presenter behaviour, which works with the execution
        // context and disposable this class exposes.
        Presenter.DefaultImpls.terminate(this);
    }

    /**
     * UI wrapper of the presenter. Update the UI with the order commands
     */
    public interface Ui extends Presenter.Ui {
        /**
         * Apart from this date setter, every method receives the message subtype, which comes from
         * updateSystemMessageView.
         */
        void setMessageDateText(String content);
        void setMessageLayoutBackground(String messageType);
        void setMessageHeader(String header, boolean headerVisibility, String subType);
        void setMessageText(String content, String messageType);
        void setMessageSubText(String content, boolean subTextVisibility, String messageType);
        void setMessageImage(String content, String messageType);
        void setMessageLink(String content, boolean linkVisibility, String messageType);
    }
}
