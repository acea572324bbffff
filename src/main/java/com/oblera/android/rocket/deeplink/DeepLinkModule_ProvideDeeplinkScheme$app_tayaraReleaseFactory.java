/*
 * Adapts DeepLinkModule's scheme method to a Dagger Factory of String: each get call asks the
 * stored module for the scheme and fails if it is null.
 */
package com.oblera.android.rocket.deeplink;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory implements Factory<String> {
    public final DeepLinkModule module;

    public DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory(DeepLinkModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideDeeplinkScheme$app_tayaraRelease(module);
    }

    /**
     * Returns a new factory on every call.
     */
    public static DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory create(DeepLinkModule module) {
        return new DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory(module);
    }

    public static String provideDeeplinkScheme$app_tayaraRelease(DeepLinkModule module) {
        String scheme = module.provideDeeplinkScheme$app_tayaraRelease();
        // The module returns a constant, so this check always passes for it.
        Preconditions.checkNotNull(scheme, "Cannot return null from a non-@Nullable @Provides method");
        return scheme;
    }
}
