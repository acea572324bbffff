/*
 * Resolves the knocker URL string for the current Stage: get pulls the Stage from its provider and
 * asks NotificationsModule.provideKnockerUrl for the URL. The string is the type the KnockerConfig
 * factory's knockerUrlProvider supplies, so the Stage decides which URL the config receives.
 */
package com.oblera.android.rocket.notifications;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.Stage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsModule_ProvideKnockerUrlFactory implements Factory<String> {
    public final NotificationsModule module;
    public final Provider<Stage> stageProvider;

    public NotificationsModule_ProvideKnockerUrlFactory(NotificationsModule module,
            Provider<Stage> stageProvider) {
        this.module = module;
        this.stageProvider = stageProvider;
    }

    @Override
    public String get() {
        return provideKnockerUrl(module, stageProvider.get());
    }

    public static NotificationsModule_ProvideKnockerUrlFactory create(NotificationsModule module,
            Provider<Stage> stageProvider) {
        return new NotificationsModule_ProvideKnockerUrlFactory(module, stageProvider);
    }

    public static String provideKnockerUrl(NotificationsModule instance, Stage stage) {
        String knockerUrl = instance.provideKnockerUrl(stage);
        // A null URL fails here rather than producing a config with no address.
        Preconditions.checkNotNull(knockerUrl, "Cannot return null from a non-@Nullable @Provides method");
        return knockerUrl;
    }
}
