/*
 * Turns HelpModule's client method into a provider. Each get() calls the module again, so every
 * caller gets a new HelpWebViewClient, and a null from the module throws with the given message.
 */
package com.oblera.android.rocket.features.navigation.help;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpModule_ProvideHelpWebViewClientFactory
        implements Factory<HelpWebViewClient> {
    private final HelpModule module;

    public HelpModule_ProvideHelpWebViewClientFactory(HelpModule module) {
        this.module = module;
    }

    @Override
    public HelpWebViewClient get() {
        return Preconditions.checkNotNull(
                module.provideHelpWebViewClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the module; nothing is built until get() is called.
     */
    public static Factory<HelpWebViewClient> create(HelpModule module) {
        return new HelpModule_ProvideHelpWebViewClientFactory(module);
    }
}
