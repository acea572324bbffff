package com.oblera.android.rocket.features.navigation.help;

import b.a.b_2;
import b.a.d_2;

/**
 * Each get() calls the module again, so every call yields a separate HelpWebViewClient.
 */
public final class HelpModule_ProvideHelpWebViewClientFactory
        implements b_2<HelpWebViewClient> {
    private final HelpModule module;

    public HelpModule_ProvideHelpWebViewClientFactory(HelpModule module) {
        this.module = module;
    }

    @Override
    public HelpWebViewClient get() {
        return d_2.a(
                module.provideHelpWebViewClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<HelpWebViewClient> create(HelpModule module) {
        return new HelpModule_ProvideHelpWebViewClientFactory(module);
    }
}
