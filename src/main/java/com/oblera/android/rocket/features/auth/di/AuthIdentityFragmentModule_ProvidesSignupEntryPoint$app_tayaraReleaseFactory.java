/*
 * Supplies the signup entry point through the outer module's static method, so it needs only the
 * fragment provider. get fetches the fragment on each call. The outer method forwards to the
 * shared Companion, so this factory and the Companion-based one return the same entry point for
 * the same fragment.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.AuthEntryPoint;
import com.oblera.android.rocket.features.auth.identity.AuthIdentityFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthIdentityFragmentModule_ProvidesSignupEntryPoint$app_tayaraReleaseFactory implements Factory<AuthEntryPoint> {
    public final Provider<AuthIdentityFragment> authIdentityFragmentProvider;

    public AuthIdentityFragmentModule_ProvidesSignupEntryPoint$app_tayaraReleaseFactory(Provider<AuthIdentityFragment> authIdentityFragmentProvider) {
        this.authIdentityFragmentProvider = authIdentityFragmentProvider;
    }

    @Override public AuthEntryPoint get() {
        return providesSignupEntryPoint$app_tayaraRelease(authIdentityFragmentProvider.get());
    }

    public static AuthIdentityFragmentModule_ProvidesSignupEntryPoint$app_tayaraReleaseFactory create(Provider<AuthIdentityFragment> authIdentityFragmentProvider) {
        return new AuthIdentityFragmentModule_ProvidesSignupEntryPoint$app_tayaraReleaseFactory(authIdentityFragmentProvider);
    }

    public static AuthEntryPoint providesSignupEntryPoint$app_tayaraRelease(AuthIdentityFragment authIdentityFragment) {
        AuthEntryPoint entryPoint = AuthIdentityFragmentModule.providesSignupEntryPoint$app_tayaraRelease(authIdentityFragment);
        // Throws a NullPointerException with this message on null. Because the Companion falls
        // back to AuthEntryPoint.Default, a missing or mistyped argument reaches here as null only
        // if Default is null.
        Preconditions.checkNotNull(entryPoint, "Cannot return null from a non-@Nullable @Provides method");
        return entryPoint;
    }
}
