/*
 * Curries presenter creation for location messages. A shared singleton takes a location click
 * listener and returns a seven-argument factory that keeps that listener for every presenter it
 * builds. The outer call only checks the listener for null and wraps it. All presenter wiring
 * happens later, when the returned factory is invoked.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.location.LocationMessageClickListener;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessageWithTextPresenter;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * As a Kotlin Lambda of arity one, it can be stored and called anywhere a Function1 from listener
 * to presenter factory is expected.
 */
public final class LocationMessagePresenterCreator extends Lambda<Function7<? super MessagePresenter.Ui, ? super MessageClickListener, ? super MessageStatusPrinter, ? super MessagePresenterBinder, ? super MessageSeenPresenterBinder, ? super GetPreviousMessages, ? super MessagingUIObjectLocator, ? extends MessageWithTextPresenter>> implements Function1<LocationMessageClickListener, Function7<? super MessagePresenter.Ui, ? super MessageClickListener, ? super MessageStatusPrinter, ? super MessagePresenterBinder, ? super MessageSeenPresenterBinder, ? super GetPreviousMessages, ? super MessagingUIObjectLocator, ? extends MessageWithTextPresenter>> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final LocationMessagePresenterCreator INSTANCE = new LocationMessagePresenterCreator();

    public LocationMessagePresenterCreator() {
        // Passes the arity, 1, to the Kotlin Lambda base.
        super(1);
    }

    @NotNull
    @Override
    public final Function7<MessagePresenter.Ui, MessageClickListener, MessageStatusPrinter, MessagePresenterBinder, MessageSeenPresenterBinder, GetPreviousMessages, MessagingUIObjectLocator, MessageWithTextPresenter> invoke(@NotNull LocationMessageClickListener locationMessageClickListener) {
        // Throws at once on a null listener, before any factory exists.
        Intrinsics.checkParameterIsNotNull(locationMessageClickListener, "locationClickListener");
        // Each call yields a new factory, so two listeners give two independent factories.
        return new LocationMessagePresenterFactory(locationMessageClickListener);
    }
}
