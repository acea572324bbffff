/*
 * Builds the set of MessagingTracker objects from the analytics event listener and the AppTracker.
 * It delegates to MessagingModule.provideSetMessagingTracker and null-checks the set. The UI
 * configuration factory in this package consumes this set type, and the event listener type is
 * also an input to the library factory.
 */
package com.oblera.android.rocket.features.messaging;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.domain.messaging.tracking.MessagingTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class MessagingModule_ProvideSetMessagingTrackerFactory implements Factory<Set<MessagingTracker<?>>> {
    public final Provider<AppTracker> appTrackerProvider;
    public final Provider<RocketMessagingAnalyticsEventListener> messagingAnalyticsEventListenerProvider;
    public final MessagingModule module;

    public MessagingModule_ProvideSetMessagingTrackerFactory(MessagingModule module2, Provider<RocketMessagingAnalyticsEventListener> messagingAnalyticsEventListenerProvider2, Provider<AppTracker> appTrackerProvider2) {
        this.module = module2;
        this.messagingAnalyticsEventListenerProvider = messagingAnalyticsEventListenerProvider2;
        this.appTrackerProvider = appTrackerProvider2;
    }

    public static MessagingModule_ProvideSetMessagingTrackerFactory create(MessagingModule module2, Provider<RocketMessagingAnalyticsEventListener> messagingAnalyticsEventListenerProvider2, Provider<AppTracker> appTrackerProvider2) {
        return new MessagingModule_ProvideSetMessagingTrackerFactory(module2, messagingAnalyticsEventListenerProvider2, appTrackerProvider2);
    }

    public static Set<MessagingTracker<?>> provideSetMessagingTracker(MessagingModule instance, RocketMessagingAnalyticsEventListener messagingAnalyticsEventListener, AppTracker appTracker) {
        // An empty set passes this check; only a null set is rejected. The raw Set cast relies on
        // the module method's declared return type for the element type.
        return (Set) Preconditions.checkNotNull(instance.provideSetMessagingTracker(messagingAnalyticsEventListener, appTracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Set<MessagingTracker<?>> get() {
        // The listener is obtained before the AppTracker. Both are fetched on every get, so each
        // call yields a set built from whatever those providers return at that moment.
        return provideSetMessagingTracker(this.module, this.messagingAnalyticsEventListenerProvider.get(), this.appTrackerProvider.get());
    }
}
