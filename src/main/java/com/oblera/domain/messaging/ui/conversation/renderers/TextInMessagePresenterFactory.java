/*
 * Builds a text-message presenter from the seven collaborators of a conversation item, passing the
 * given click listener straight through. It captures nothing, so one shared instance serves every
 * item. The other services come from the object locator, queried and null-checked on each call.
 * Each presenter gets its own new CompositeDisposable and execution context.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import com.oblera.domain.messaging.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.actions.GetPartnerFromConversationId;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.actions.MessageClickHandler;
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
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

public final class TextInMessagePresenterFactory extends Lambda<MessageWithTextPresenter> implements Function7<MessagePresenter.Ui, MessageClickListener, MessageStatusPrinter, MessagePresenterBinder, MessageSeenPresenterBinder, GetPreviousMessages, MessagingUIObjectLocator, MessageWithTextPresenter> {
    /**
     * Stateless, so one shared instance is enough; TextInMessageRendererKt exposes it.
     */
    public static final TextInMessagePresenterFactory INSTANCE = new TextInMessagePresenterFactory();

    public TextInMessagePresenterFactory() {
        // Arity 7, matching the seven parameters of invoke.
        super(7);
    }

    @NotNull
    @Override
    public final MessageWithTextPresenter invoke(@NotNull MessagePresenter.Ui ui, @NotNull MessageClickListener messageClickListener, @NotNull MessageStatusPrinter messageStatusPrinter, @NotNull MessagePresenterBinder messagePresenterBinder, @NotNull MessageSeenPresenterBinder messageSeenPresenterBinder, @NotNull GetPreviousMessages getPreviousMessages, @NotNull MessagingUIObjectLocator messagingUIObjectLocator) {
        // Null arguments fail here, in parameter order, before the locator is asked for anything.
        Intrinsics.checkParameterIsNotNull(ui, "ui");
        Intrinsics.checkParameterIsNotNull(messageClickListener, "clickListener");
        Intrinsics.checkParameterIsNotNull(messageStatusPrinter, "printer");
        Intrinsics.checkParameterIsNotNull(messagePresenterBinder, "binder");
        Intrinsics.checkParameterIsNotNull(messageSeenPresenterBinder, "seenBinder");
        Intrinsics.checkParameterIsNotNull(getPreviousMessages, "previousMessages");
        Intrinsics.checkParameterIsNotNull(messagingUIObjectLocator, "objectLocator");
        // The four locator services are fetched in a fixed order, and each is checked for null
        // right after its call. A null from the locator fails with that call named in the message.
        DeleteMessage provideDeleteMessage = messagingUIObjectLocator.provideDeleteMessage();
        Intrinsics.checkExpressionValueIsNotNull(provideDeleteMessage, "objectLocator.provideDeleteMessage()");
        // A primitive flag, so it needs no null check.
        boolean isActiveDisplayMessageStatus = messagingUIObjectLocator.isActiveDisplayMessageStatus();
        MessageClickHandler provideMessageClickHandler = messagingUIObjectLocator.provideMessageClickHandler();
        Intrinsics.checkExpressionValueIsNotNull(provideMessageClickHandler, "objectLocator.provideMessageClickHandler()");
        GetPartnerFromConversationId provideGetPartnerFromConversationId = messagingUIObjectLocator.provideGetPartnerFromConversationId();
        Intrinsics.checkExpressionValueIsNotNull(provideGetPartnerFromConversationId, "objectLocator.provideGet…rtnerFromConversationId()");
        ConversationRequestPublisher provideConversationRequestPublisher = messagingUIObjectLocator.provideConversationRequestPublisher();
        Intrinsics.checkExpressionValueIsNotNull(provideConversationRequestPublisher, "objectLocator.provideCon…rsationRequestPublisher()");
        // Built the same way as in the location factory except for the fourth argument, which here
        // is the caller's click listener. A new execution context and CompositeDisposable are made
        // for every presenter, so no two items share them.
        return new MessageWithTextPresenter(messageStatusPrinter, messagePresenterBinder, messageSeenPresenterBinder, messageClickListener, provideDeleteMessage, isActiveDisplayMessageStatus, provideMessageClickHandler, provideGetPartnerFromConversationId, ui, provideConversationRequestPublisher, getPreviousMessages, com.oblera.domain.messaging.base.ExecutionContext.createIoMainThread(), new io.reactivex.disposables.CompositeDisposable());
    }
}
