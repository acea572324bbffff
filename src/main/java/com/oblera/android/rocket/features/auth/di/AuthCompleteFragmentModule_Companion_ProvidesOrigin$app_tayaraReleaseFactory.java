/*
 * Supplies the origin string for injection from the fragment's arguments through a stored
 * Companion instance. get fetches the fragment from its provider on each call and passes it, with
 * the Companion, to the static helper. The helper reads the origin and rejects null before
 * returning it.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCompleteFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory implements Factory<String> {
    public final AuthCompleteFragmentModule.Companion module;
    public final Provider<AuthCompleteFragment> authCompleteFragmentProvider;

    public AuthCompleteFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory(AuthCompleteFragmentModule.Companion module, Provider<AuthCompleteFragment> authCompleteFragmentProvider) {
        this.module = module;
        this.authCompleteFragmentProvider = authCompleteFragmentProvider;
    }

    @Override public String get() {
        return providesOrigin$app_tayaraRelease(module, authCompleteFragmentProvider.get());
    }

    public static AuthCompleteFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory create(AuthCompleteFragmentModule.Companion module, Provider<AuthCompleteFragment> authCompleteFragmentProvider) {
        return new AuthCompleteFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory(module, authCompleteFragmentProvider);
    }

    public static String providesOrigin$app_tayaraRelease(AuthCompleteFragmentModule.Companion instance, AuthCompleteFragment authCompleteFragment) {
        String origin = instance.providesOrigin$app_tayaraRelease(authCompleteFragment);
        // Throws a NullPointerException with this message if the Companion returns null. The
        // Companion's empty-string fallback keeps missing arguments or a missing origin from
        // failing here.
        Preconditions.checkNotNull(origin, "Cannot return null from a non-@Nullable @Provides method");
        return origin;
    }
}
