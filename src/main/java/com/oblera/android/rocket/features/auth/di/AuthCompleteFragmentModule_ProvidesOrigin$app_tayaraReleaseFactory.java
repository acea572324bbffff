/*
 * Supplies the origin string through the outer module's static method, so it stores only the
 * fragment provider. Each get reads the fragment's arguments again through the shared Companion,
 * so the value reflects the arguments at the time of the call.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCompleteFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory implements Factory<String> {
    public final Provider<AuthCompleteFragment> authCompleteFragmentProvider;

    public AuthCompleteFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory(Provider<AuthCompleteFragment> authCompleteFragmentProvider) {
        this.authCompleteFragmentProvider = authCompleteFragmentProvider;
    }

    @Override public String get() {
        return providesOrigin$app_tayaraRelease(authCompleteFragmentProvider.get());
    }

    public static AuthCompleteFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory create(Provider<AuthCompleteFragment> authCompleteFragmentProvider) {
        return new AuthCompleteFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory(authCompleteFragmentProvider);
    }

    public static String providesOrigin$app_tayaraRelease(AuthCompleteFragment authCompleteFragment) {
        String origin = AuthCompleteFragmentModule.providesOrigin$app_tayaraRelease(authCompleteFragment);
        // Null is rejected here with a NullPointerException. The module returns an empty string
        // when the origin is missing, so absent arguments pass this check.
        Preconditions.checkNotNull(origin, "Cannot return null from a non-@Nullable @Provides method");
        return origin;
    }
}
