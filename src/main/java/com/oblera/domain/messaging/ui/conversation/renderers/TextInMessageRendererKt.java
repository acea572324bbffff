/*
 * Publishes the text presenter factory as a static value typed with the general MessagePresenter
 * return. The static initialiser assigns the shared TextInMessagePresenterFactory instance once,
 * at class initialisation, and the getter returns that same object on every call.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

import kotlin.jvm.functions.Function7;

import org.jetbrains.annotations.NotNull;

public final class TextInMessageRendererKt {
    @NotNull
    public static final Function7<MessagePresenter.Ui, MessageClickListener, MessageStatusPrinter, MessagePresenterBinder, MessageSeenPresenterBinder, GetPreviousMessages, MessagingUIObjectLocator, MessagePresenter<Message, MessagePresenter.Ui>> MESSAGE_WITH_TEXT_PRESENTER_CREATOR;

    @NotNull
    public static final Function7<MessagePresenter.Ui, MessageClickListener, MessageStatusPrinter, MessagePresenterBinder, MessageSeenPresenterBinder, GetPreviousMessages, MessagingUIObjectLocator, MessagePresenter<Message, MessagePresenter.Ui>> getMESSAGE_WITH_TEXT_PRESENTER_CREATOR() {
        return MESSAGE_WITH_TEXT_PRESENTER_CREATOR;
    }

    static {
        // The raw Function7 cast lets the factory, typed to return MessageWithTextPresenter, be
        // stored under the wider declared type without a generic check.
        MESSAGE_WITH_TEXT_PRESENTER_CREATOR = (Function7) TextInMessagePresenterFactory.INSTANCE;
    }
}
