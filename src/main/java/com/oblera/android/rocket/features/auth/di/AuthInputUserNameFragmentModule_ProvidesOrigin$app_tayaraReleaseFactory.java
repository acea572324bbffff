/*
 * Supplies the origin string for the input-username screen through the outer module's static
 * method, so only the fragment provider is stored. get fetches the fragment on each call. The
 * static method reaches the same Companion lookup, so it gives the same result as the
 * Companion-based factory.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNameFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInputUserNameFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory implements Factory<String> {
    public final Provider<AuthInputUserNameFragment> authInputUserNameFragmentProvider;

    public AuthInputUserNameFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory(Provider<AuthInputUserNameFragment> authInputUserNameFragmentProvider) {
        this.authInputUserNameFragmentProvider = authInputUserNameFragmentProvider;
    }

    @Override public String get() {
        return providesOrigin$app_tayaraRelease(authInputUserNameFragmentProvider.get());
    }

    public static AuthInputUserNameFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory create(Provider<AuthInputUserNameFragment> authInputUserNameFragmentProvider) {
        return new AuthInputUserNameFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory(authInputUserNameFragmentProvider);
    }

    public static String providesOrigin$app_tayaraRelease(AuthInputUserNameFragment authInputUserNameFragment) {
        String origin = AuthInputUserNameFragmentModule.providesOrigin$app_tayaraRelease(authInputUserNameFragment);
        // Rejects null with a NullPointerException carrying this message; a fragment with no
        // arguments or no ORIGIN_KEY yields "" and passes.
        Preconditions.checkNotNull(origin, "Cannot return null from a non-@Nullable @Provides method");
        return origin;
    }
}
