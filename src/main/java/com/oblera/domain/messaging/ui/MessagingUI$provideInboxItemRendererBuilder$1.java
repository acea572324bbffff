/*
 * A one-argument function object that turns an inbox item Ui into its presenter.
 * MessagingUI.provideInboxItemRendererBuilder creates it with a binder and a context and hands it
 * to ConversationRenderer.Builder. Each invoke asks the object locator of the current MessagingUI
 * configuration, so it throws if initializeSdk has not run yet.
 */
package com.oblera.domain.messaging.ui;

import android.content.Context;

import com.oblera.domain.messaging.ui.presenters.InboxItemPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.InboxPresenterInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagingUI$provideInboxItemRendererBuilder$1 extends Lambda<InboxPresenterInterface> implements Function1<InboxItemPresenter.Ui, InboxPresenterInterface> {
    public final InboxItemPresenterBinder binder;
    public final Context context;

    public MessagingUI$provideInboxItemRendererBuilder$1(InboxItemPresenterBinder inboxItemPresenterBinder, Context context) {
        // Declares arity 1 to the Kotlin Lambda base class.
        super(1);
        this.binder = inboxItemPresenterBinder;
        this.context = context;
    }

    @Override
    public final InboxPresenterInterface invoke(InboxItemPresenter.Ui ui) {
        if (ui == null) {
            Intrinsics.checkParameterIsNotNull(ui, "ui");
            throw null;
        }

        InboxPresenterInterface provideInboxItemPresenter = MessagingUI.INSTANCE.getObjectLocator().provideInboxItemPresenter(ui, this.binder, this.context);
        // Throws if the locator returns null, so callers always receive a presenter.
        Intrinsics.checkExpressionValueIsNotNull(provideInboxItemPresenter, "objectLocator.provideInb\u2026nter(ui, binder, context)");
        return provideInboxItemPresenter;
    }
}
