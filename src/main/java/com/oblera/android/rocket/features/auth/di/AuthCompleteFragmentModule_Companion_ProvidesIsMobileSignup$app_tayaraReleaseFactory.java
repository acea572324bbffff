/*
 * Supplies the mobile-signup flag for injection by asking a stored Companion instance to read it
 * from the fragment that its provider returns. get fetches the fragment on each call, then
 * delegates to the static helper, which calls the Companion method. create and the constructor
 * only keep the Companion and the provider.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCompleteFragmentModule_Companion_ProvidesIsMobileSignup$app_tayaraReleaseFactory implements Factory<Boolean> {
    public final AuthCompleteFragmentModule.Companion module;
    public final Provider<AuthCompleteFragment> authCompleteFragmentProvider;

    public AuthCompleteFragmentModule_Companion_ProvidesIsMobileSignup$app_tayaraReleaseFactory(AuthCompleteFragmentModule.Companion module, Provider<AuthCompleteFragment> authCompleteFragmentProvider) {
        this.module = module;
        this.authCompleteFragmentProvider = authCompleteFragmentProvider;
    }

    @Override public Boolean get() {
        // The primitive boolean result is boxed to Boolean here to match Factory<Boolean>.
        return providesIsMobileSignup$app_tayaraRelease(module, authCompleteFragmentProvider.get());
    }

    public static AuthCompleteFragmentModule_Companion_ProvidesIsMobileSignup$app_tayaraReleaseFactory create(AuthCompleteFragmentModule.Companion module, Provider<AuthCompleteFragment> authCompleteFragmentProvider) {
        return new AuthCompleteFragmentModule_Companion_ProvidesIsMobileSignup$app_tayaraReleaseFactory(module, authCompleteFragmentProvider);
    }

    /**
     * Unlike the string factories, this has no null check, because a primitive boolean cannot be
     * null.
     */
    public static boolean providesIsMobileSignup$app_tayaraRelease(AuthCompleteFragmentModule.Companion instance, AuthCompleteFragment authCompleteFragment) {
        return instance.providesIsMobileSignup$app_tayaraRelease(authCompleteFragment);
    }
}
