/*
 * Wraps the messaging SDK behind one object holding an analytics listener, a UI configuration, a
 * session source and a tracking environment, each checked non-null on construction. init sets up
 * the shared MessagingUI singleton with the configuration, then registers trackers that fetch the
 * session lazily. login, logout and provideCounterPresenter all reach that singleton through its
 * object locator. Each fragment getter builds a new fragment per call.
 */
package com.oblera.android.rocket.messaging;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.messaging.view.MessagingInboxFragment;
import com.oblera.android.rocket.messaging.view.MessagingNotSupportedFragment;
import com.oblera.domain.messaging.base.session.EmptySessionMessaging;
import com.oblera.domain.messaging.base.session.SessionMessaging;
import com.oblera.domain.messaging.base.session.SessionProvider;
import com.oblera.domain.messaging.tracking.utils.TrackerUtilsKt;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.MessagingUiConfiguration;
import com.oblera.domain.messaging.ui.presenters.CounterPresenter;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagingLibrary {
    public final MessagingAnalyticsEventListener messagingAnalyticsEventListener;
    public final MessagingUiConfiguration messagingUiConfiguration;
    public final PulseEnvironment pulseEnvironment;
    public final SessionProvider sessionProvider;

    public MessagingLibrary(MessagingAnalyticsEventListener messagingAnalyticsEventListener, MessagingUiConfiguration messagingUiConfiguration, SessionProvider sessionProvider, PulseEnvironment pulseEnvironment) {
        Intrinsics.checkParameterIsNotNull(messagingAnalyticsEventListener, "messagingAnalyticsEventListener");
        Intrinsics.checkParameterIsNotNull(messagingUiConfiguration, "messagingUiConfiguration");
        Intrinsics.checkParameterIsNotNull(sessionProvider, "sessionProvider");
        Intrinsics.checkParameterIsNotNull(pulseEnvironment, "pulseEnvironment");
        this.messagingAnalyticsEventListener = messagingAnalyticsEventListener;
        this.messagingUiConfiguration = messagingUiConfiguration;
        this.sessionProvider = sessionProvider;
        this.pulseEnvironment = pulseEnvironment;
    }

    public final Fragment getInboxFragment() {
        // The listener is attached before the fragment is returned, so inbox events reach the same
        // analytics listener this object holds.
        MessagingInboxFragment messagingInboxFragment = new MessagingInboxFragment();
        messagingInboxFragment.setListener(this.messagingAnalyticsEventListener);
        return messagingInboxFragment;
    }

    public final Fragment getNotSupportedFragment() {
        // Unlike the inbox, this fragment gets no analytics listener.
        return new MessagingNotSupportedFragment();
    }

    public final void init() {
        MessagingUI messagingUI = MessagingUI.INSTANCE;
        final MessagingUiConfiguration messagingUiConfiguration = this.messagingUiConfiguration;
        // The SDK is set up with the configuration before any tracker is added.
        messagingUI.initializeSdk(messagingUiConfiguration);
        // Supplies the current session to the trackers, falling back to an empty session
        final class GetSession extends Lambda<SessionMessaging> implements Function0<SessionMessaging> {
            public GetSession() {
                super(0);
            }

            @Override
            public final SessionMessaging invoke() {
                // blockingFirst blocks the calling thread until the session stream emits. If the
                // stream completes empty, EmptySessionMessaging is returned instead. The session
                // is read on every invoke, not once during init.
                SessionMessaging blockingFirst = MessagingLibrary.this.sessionProvider.getSession().blockingFirst(EmptySessionMessaging.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(blockingFirst, "sessionProvider.session.…st(EmptySessionMessaging)");
                return blockingFirst;
            }
        }
        // GetSession is an inner class and keeps a reference to this MessagingLibrary, so trackers
        // always read the current sessionProvider.
        TrackerUtilsKt.addSPTTrackers(this.pulseEnvironment, new GetSession());
    }

    public final void login() {
        MessagingUI.INSTANCE.getObjectLocator().provideInitializeMessaging().login();
    }

    public final void logout(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        // userId is checked non-null above and passed unchanged to the SDK's logout use case.
        MessagingUI.INSTANCE.getObjectLocator().provideLogoutUseCase().logout(userId);
    }

    public final CounterPresenter provideCounterPresenter(CounterPresenter.Ui ui) {
        Intrinsics.checkParameterIsNotNull(ui, "ui");
        CounterPresenter provideCounterPresenter = MessagingUI.INSTANCE.getObjectLocator().provideCounterPresenter(ui);
        // Throws at once if the locator returns null, rather than handing a null presenter to the
        // caller.
        Intrinsics.checkExpressionValueIsNotNull(provideCounterPresenter, "MessagingUI.objectLocato…ovideCounterPresenter(ui)");
        return provideCounterPresenter;
    }
}
