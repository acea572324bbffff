/*
 * Supplies the signup entry point for injection by calling a stored
 * AuthIdentityFragmentModule.Companion on the fragment from its provider. get fetches the fragment
 * on each call and delegates to the static helper, which runs the Companion lookup and rejects a
 * null result before returning it. create and the constructor only store the Companion and the
 * provider.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.AuthEntryPoint;
import com.oblera.android.rocket.features.auth.identity.AuthIdentityFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthIdentityFragmentModule_Companion_ProvidesSignupEntryPoint$app_tayaraReleaseFactory implements Factory<AuthEntryPoint> {
    public final AuthIdentityFragmentModule.Companion module;
    public final Provider<AuthIdentityFragment> authIdentityFragmentProvider;

    public AuthIdentityFragmentModule_Companion_ProvidesSignupEntryPoint$app_tayaraReleaseFactory(AuthIdentityFragmentModule.Companion module, Provider<AuthIdentityFragment> authIdentityFragmentProvider) {
        this.module = module;
        this.authIdentityFragmentProvider = authIdentityFragmentProvider;
    }

    @Override public AuthEntryPoint get() {
        // A fragment is requested on each get, so the entry point is read from that fragment's
        // current arguments.
        return providesSignupEntryPoint$app_tayaraRelease(module, authIdentityFragmentProvider.get());
    }

    public static AuthIdentityFragmentModule_Companion_ProvidesSignupEntryPoint$app_tayaraReleaseFactory create(AuthIdentityFragmentModule.Companion module, Provider<AuthIdentityFragment> authIdentityFragmentProvider) {
        return new AuthIdentityFragmentModule_Companion_ProvidesSignupEntryPoint$app_tayaraReleaseFactory(module, authIdentityFragmentProvider);
    }

    public static AuthEntryPoint providesSignupEntryPoint$app_tayaraRelease(AuthIdentityFragmentModule.Companion instance, AuthIdentityFragment authIdentityFragment) {
        AuthEntryPoint entryPoint = instance.providesSignupEntryPoint$app_tayaraRelease(authIdentityFragment);
        // The Companion falls back to AuthEntryPoint.Default, so this check fails only if Default
        // itself were null.
        Preconditions.checkNotNull(entryPoint, "Cannot return null from a non-@Nullable @Provides method");
        return entryPoint;
    }
}
