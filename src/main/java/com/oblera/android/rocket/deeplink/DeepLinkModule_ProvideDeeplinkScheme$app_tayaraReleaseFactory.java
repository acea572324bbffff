package com.oblera.android.rocket.deeplink;

import a.h.e.p.o0.h2;

import j.d.b;

/**
 * Factory for the deep link scheme. It keeps nothing, so every get() calls the module again.
 */
public final class DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory implements b<String> {
    public final DeepLinkModule module;

    public DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory(DeepLinkModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideDeeplinkScheme$app_tayaraRelease(module);
    }

    public static DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory create(DeepLinkModule module) {
        return new DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory(module);
    }

    public static String provideDeeplinkScheme$app_tayaraRelease(DeepLinkModule module) {
        String scheme = module.provideDeeplinkScheme$app_tayaraRelease();
        h2.c(scheme, "Cannot return null from a non-@Nullable @Provides method");
        return scheme;
    }
}
