/*
 * Exposes the location presenter creator as a static value typed with the general MessagePresenter
 * return, so callers can treat it like other presenter creators. The static initialiser fills the
 * field once, when the class is first initialised, with the shared LocationMessagePresenterCreator
 * singleton.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.location.LocationMessageClickListener;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;

import org.jetbrains.annotations.NotNull;

public final class LocationMessageRendererKt {
    public static final float ZOOM_LEVEL = 16.0f;
    /**
     * Never reassigned after the static block, so every read sees the same singleton.
     */
    @NotNull
    public static final Function1<LocationMessageClickListener, Function7<MessagePresenter.Ui, MessageClickListener, MessageStatusPrinter, MessagePresenterBinder, MessageSeenPresenterBinder, GetPreviousMessages, MessagingUIObjectLocator, MessagePresenter<Message, MessagePresenter.Ui>>> MESSAGE_WITH_LOCATION_PRESENTER_CREATOR;

    @NotNull
    public static final Function1<LocationMessageClickListener, Function7<MessagePresenter.Ui, MessageClickListener, MessageStatusPrinter, MessagePresenterBinder, MessageSeenPresenterBinder, GetPreviousMessages, MessagingUIObjectLocator, MessagePresenter<Message, MessagePresenter.Ui>>> getMESSAGE_WITH_LOCATION_PRESENTER_CREATOR() {
        // Returns that one stored instance on every call.
        return MESSAGE_WITH_LOCATION_PRESENTER_CREATOR;
    }

    static {
        // The raw Function1 cast stores the creator, whose factories return
        // MessageWithTextPresenter, under the wider declared type without a generic check.
        MESSAGE_WITH_LOCATION_PRESENTER_CREATOR = (Function1) LocationMessagePresenterCreator.INSTANCE;
    }
}
