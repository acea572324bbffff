/*
 * Wraps MessagingModule.provideLocalizedPriceProvider, which takes no dependencies, as a Factory
 * so a LocalizedPriceProvider can be requested. Each get calls the module again, and a null result
 * is refused.
 */
package com.oblera.android.rocket.features.messaging;

import com.oblera.android.rocket.messaging.LocalizedPriceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingModule_ProvideLocalizedPriceProviderFactory implements Factory<LocalizedPriceProvider> {
    public final MessagingModule module;

    public MessagingModule_ProvideLocalizedPriceProviderFactory(MessagingModule module2) {
        this.module = module2;
    }

    public static MessagingModule_ProvideLocalizedPriceProviderFactory create(MessagingModule module2) {
        return new MessagingModule_ProvideLocalizedPriceProviderFactory(module2);
    }

    public static LocalizedPriceProvider provideLocalizedPriceProvider(MessagingModule instance) {
        // A null from the module method raises a NullPointerException with this message instead of
        // being passed on.
        return (LocalizedPriceProvider) Preconditions.checkNotNull(instance.provideLocalizedPriceProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocalizedPriceProvider get() {
        return provideLocalizedPriceProvider(this.module);
    }
}
