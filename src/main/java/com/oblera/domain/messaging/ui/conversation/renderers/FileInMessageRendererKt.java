/*
 * Exposes a shared factory that builds a MessageWithFilePresenter from seven inputs: the row's Ui,
 * click listener, status printer, two binders, the previous-messages use case and the object
 * locator. The constant and its getter both return the single MessageWithFilePresenterCreator
 * instance, so callers can hold it as a plain Function7 without naming the creator class.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessageWithFilePresenter;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

import kotlin.jvm.functions.Function7;

public final class FileInMessageRendererKt {

    /**
     * Set when the class loads, to the creator's singleton rather than a new object, so every
     * caller shares one factory that holds no state.
     */
    public static final Function7<MessagePresenter.Ui, MessageClickListener, MessageStatusPrinter, MessagePresenterBinder, MessageSeenPresenterBinder, GetPreviousMessages, MessagingUIObjectLocator, MessageWithFilePresenter> MESSAGE_WITH_FILE_PRESENTER_CREATOR = MessageWithFilePresenterCreator.INSTANCE;

    public static final Function7<MessagePresenter.Ui, MessageClickListener, MessageStatusPrinter, MessagePresenterBinder, MessageSeenPresenterBinder, GetPreviousMessages, MessagingUIObjectLocator, MessageWithFilePresenter> getMESSAGE_WITH_FILE_PRESENTER_CREATOR() {
        return MESSAGE_WITH_FILE_PRESENTER_CREATOR;
    }
}
