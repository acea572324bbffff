/*
 * Supplies the mobile-signup flag through the outer module's static method instead of a Companion
 * instance, so it needs only the fragment provider. get fetches the fragment on each call. The
 * outer method forwards to AuthCompleteFragmentModule.Companion, so both factory variants give the
 * same value.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCompleteFragmentModule_ProvidesIsMobileSignup$app_tayaraReleaseFactory implements Factory<Boolean> {
    public final Provider<AuthCompleteFragment> authCompleteFragmentProvider;

    public AuthCompleteFragmentModule_ProvidesIsMobileSignup$app_tayaraReleaseFactory(Provider<AuthCompleteFragment> authCompleteFragmentProvider) {
        this.authCompleteFragmentProvider = authCompleteFragmentProvider;
    }

    @Override public Boolean get() {
        // Boxed to Boolean for Factory<Boolean>; the value is false when the fragment has no
        // arguments or no IS_MOBILE_SIGN_UP entry.
        return providesIsMobileSignup$app_tayaraRelease(authCompleteFragmentProvider.get());
    }

    public static AuthCompleteFragmentModule_ProvidesIsMobileSignup$app_tayaraReleaseFactory create(Provider<AuthCompleteFragment> authCompleteFragmentProvider) {
        return new AuthCompleteFragmentModule_ProvidesIsMobileSignup$app_tayaraReleaseFactory(authCompleteFragmentProvider);
    }

    public static boolean providesIsMobileSignup$app_tayaraRelease(AuthCompleteFragment authCompleteFragment) {
        return AuthCompleteFragmentModule.providesIsMobileSignup$app_tayaraRelease(authCompleteFragment);
    }
}
