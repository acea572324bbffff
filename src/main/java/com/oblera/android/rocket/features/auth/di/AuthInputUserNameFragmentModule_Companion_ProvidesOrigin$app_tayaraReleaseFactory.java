/*
 * Supplies the origin string for the input-username screen by calling a stored
 * AuthInputUserNameFragmentModule.Companion on the fragment from its provider. get fetches the
 * fragment on each call and passes it, with the Companion, to the static helper, which reads the
 * origin and rejects null. create and the constructor only keep the Companion and the provider.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNameFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInputUserNameFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory implements Factory<String> {
    public final AuthInputUserNameFragmentModule.Companion module;
    public final Provider<AuthInputUserNameFragment> authInputUserNameFragmentProvider;

    public AuthInputUserNameFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory(AuthInputUserNameFragmentModule.Companion module, Provider<AuthInputUserNameFragment> authInputUserNameFragmentProvider) {
        this.module = module;
        this.authInputUserNameFragmentProvider = authInputUserNameFragmentProvider;
    }

    @Override public String get() {
        return providesOrigin$app_tayaraRelease(module, authInputUserNameFragmentProvider.get());
    }

    public static AuthInputUserNameFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory create(AuthInputUserNameFragmentModule.Companion module, Provider<AuthInputUserNameFragment> authInputUserNameFragmentProvider) {
        return new AuthInputUserNameFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory(module, authInputUserNameFragmentProvider);
    }

    public static String providesOrigin$app_tayaraRelease(AuthInputUserNameFragmentModule.Companion instance, AuthInputUserNameFragment authInputUserNameFragment) {
        String origin = instance.providesOrigin$app_tayaraRelease(authInputUserNameFragment);
        // Null becomes a NullPointerException with this message. Because the Companion returns an
        // empty string for a missing origin, absent arguments pass this check as "".
        Preconditions.checkNotNull(origin, "Cannot return null from a non-@Nullable @Provides method");
        return origin;
    }
}
