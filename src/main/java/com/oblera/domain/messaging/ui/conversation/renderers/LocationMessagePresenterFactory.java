/*
 * Builds a text-message presenter for a location message when handed the seven collaborators of a
 * conversation item. The listener captured at construction stands in for the generic click
 * listener. The second argument is only null-checked, and the captured listener goes to the
 * presenter in its place. The remaining services come from the object locator, which is asked on
 * every call, so each presenter gets whatever the locator returns at that moment plus its own new
 * CompositeDisposable.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import com.oblera.domain.messaging.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.actions.GetPartnerFromConversationId;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.actions.MessageClickHandler;
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.location.LocationMessageClickListener;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessageWithTextPresenter;
import com.oblera.domain.messaging.usecases.DeleteMessage;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LocationMessagePresenterFactory extends Lambda<MessageWithTextPresenter> implements Function7<MessagePresenter.Ui, MessageClickListener, MessageStatusPrinter, MessagePresenterBinder, MessageSeenPresenterBinder, GetPreviousMessages, MessagingUIObjectLocator, MessageWithTextPresenter> {
    /**
     * Set once in the constructor and read on every invoke, so the same listener is shared by
     * every presenter this factory builds.
     */
    public final LocationMessageClickListener locationClickListener;

    public LocationMessagePresenterFactory(LocationMessageClickListener locationMessageClickListener) {
        // Arity 7 matches the seven parameters of invoke.
        super(7);
        this.locationClickListener = locationMessageClickListener;
    }

    @NotNull
    @Override
    public final MessageWithTextPresenter invoke(@NotNull MessagePresenter.Ui ui, @NotNull MessageClickListener messageClickListener, @NotNull MessageStatusPrinter messageStatusPrinter, @NotNull MessagePresenterBinder messagePresenterBinder, @NotNull MessageSeenPresenterBinder messageSeenPresenterBinder, @NotNull GetPreviousMessages getPreviousMessages, @NotNull MessagingUIObjectLocator messagingUIObjectLocator) {
        // Every argument is checked for null in parameter order, so a null argument fails here
        // before the locator is asked for anything.
        Intrinsics.checkParameterIsNotNull(ui, "ui");
        Intrinsics.checkParameterIsNotNull(messageClickListener, "<anonymous parameter 1>");
        Intrinsics.checkParameterIsNotNull(messageStatusPrinter, "printer");
        Intrinsics.checkParameterIsNotNull(messagePresenterBinder, "binder");
        Intrinsics.checkParameterIsNotNull(messageSeenPresenterBinder, "seenBinder");
        Intrinsics.checkParameterIsNotNull(getPreviousMessages, "previousMessages");
        Intrinsics.checkParameterIsNotNull(messagingUIObjectLocator, "objectLocator");
        LocationMessageClickListener locationMessageClickListener = this.locationClickListener;
        // Each service pulled from the locator is checked for null straight after its call. A null
        // from the locator therefore fails here, with the call named in the message, rather than
        // later inside the presenter.
        DeleteMessage provideDeleteMessage = messagingUIObjectLocator.provideDeleteMessage();
        Intrinsics.checkExpressionValueIsNotNull(provideDeleteMessage, "objectLocator.provideDeleteMessage()");
        // A plain boolean, passed through to the presenter with no check needed.
        boolean isActiveDisplayMessageStatus = messagingUIObjectLocator.isActiveDisplayMessageStatus();
        MessageClickHandler provideMessageClickHandler = messagingUIObjectLocator.provideMessageClickHandler();
        Intrinsics.checkExpressionValueIsNotNull(provideMessageClickHandler, "objectLocator.provideMessageClickHandler()");
        GetPartnerFromConversationId provideGetPartnerFromConversationId = messagingUIObjectLocator.provideGetPartnerFromConversationId();
        Intrinsics.checkExpressionValueIsNotNull(provideGetPartnerFromConversationId, "objectLocator.provideGet…rtnerFromConversationId()");
        ConversationRequestPublisher provideConversationRequestPublisher = messagingUIObjectLocator.provideConversationRequestPublisher();
        Intrinsics.checkExpressionValueIsNotNull(provideConversationRequestPublisher, "objectLocator.provideCon…rsationRequestPublisher()");
        // The captured location listener fills the fourth slot, where the text factory passes the
        // caller's click listener. The new CompositeDisposable belongs to this presenter alone, so
        // disposing it leaves other presenters' subscriptions untouched.
        return new MessageWithTextPresenter(messageStatusPrinter, messagePresenterBinder, messageSeenPresenterBinder, locationMessageClickListener, provideDeleteMessage, isActiveDisplayMessageStatus, provideMessageClickHandler, provideGetPartnerFromConversationId, ui, provideConversationRequestPublisher, getPreviousMessages, com.oblera.domain.messaging.base.ExecutionContext.createIoMainThread(), new io.reactivex.disposables.CompositeDisposable());
    }
}
