/*
 * Builds the NotificationsManager binding from NotificationsModule out of five dependencies: the
 * Android Context, IsUserLoggedInUseCase, a SharedPreferences instance, a LocalBroadcastManager
 * and SubscribeToChannelUseCase. The graph constructs the factory through create with one provider
 * per dependency. Each get then resolves all five in constructor-parameter order and passes them
 * to the static provideNotificationsManager, which calls the module and refuses a null result.
 */
package com.oblera.android.rocket.notifications;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationsManagerFactory implements Factory<NotificationsManager> {
    public final NotificationsModule module;
    public final Provider<Context> contextProvider;
    public final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * LocalBroadcastManager is written fully qualified from the androidx package; it delivers
     * intents only within the app's own process.
     */
    public final Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider;
    public final Provider<SubscribeToChannelUseCase> subscribeToChannelUseCaseProvider;

    public NotificationsModule_ProvideNotificationsManagerFactory(NotificationsModule module,
            Provider<Context> contextProvider,
            Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider,
            Provider<SubscribeToChannelUseCase> subscribeToChannelUseCaseProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.subscribeToChannelUseCaseProvider = subscribeToChannelUseCaseProvider;
    }

    @Override
    public NotificationsManager get() {
        // Every get resolves each provider anew before calling the module, so if any provider
        // throws, the module method is never reached.
        return provideNotificationsManager(module, contextProvider.get(), isUserLoggedInUseCaseProvider.get(), sharedPreferencesProvider.get(), broadcastManagerProvider.get(), subscribeToChannelUseCaseProvider.get());
    }

    public static NotificationsModule_ProvideNotificationsManagerFactory create(
            NotificationsModule module, Provider<Context> contextProvider,
            Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider,
            Provider<SubscribeToChannelUseCase> subscribeToChannelUseCaseProvider) {
        // The constructor, create and get take the six arguments in the same order, so reordering
        // a dependency means changing all three together.
        return new NotificationsModule_ProvideNotificationsManagerFactory(module, contextProvider, isUserLoggedInUseCaseProvider, sharedPreferencesProvider, broadcastManagerProvider, subscribeToChannelUseCaseProvider);
    }

    public static NotificationsManager provideNotificationsManager(NotificationsModule instance,
            Context context, IsUserLoggedInUseCase isUserLoggedInUseCase,
            SharedPreferences defaultPreferences, androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager,
            SubscribeToChannelUseCase subscribeToChannelUseCase) {
        NotificationsManager notificationsManager = instance.provideNotificationsManager(context, isUserLoggedInUseCase, defaultPreferences, broadcastManager, subscribeToChannelUseCase);
        // Rejects a null manager with a NullPointerException so that dependents never receive
        // null.
        Preconditions.checkNotNull(notificationsManager, "Cannot return null from a non-@Nullable @Provides method");
        return notificationsManager;
    }
}
