/*
 * Supplies a TokenProvider by calling the no-argument MessagingModule.provideTokenProvider on each
 * get. It throws a NullPointerException with the message below if the module returns null.
 */
package com.oblera.android.rocket.features.messaging;

import com.oblera.android.rocket.messaging.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingModule_ProvideTokenProviderFactory implements Factory<TokenProvider> {
    public final MessagingModule module;

    public MessagingModule_ProvideTokenProviderFactory(MessagingModule module2) {
        this.module = module2;
    }

    public static MessagingModule_ProvideTokenProviderFactory create(MessagingModule module2) {
        return new MessagingModule_ProvideTokenProviderFactory(module2);
    }

    public static TokenProvider provideTokenProvider(MessagingModule instance) {
        return (TokenProvider) Preconditions.checkNotNull(instance.provideTokenProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TokenProvider get() {
        // No dependencies are resolved first, so the only work in this get is the module call and
        // the null check.
        return provideTokenProvider(this.module);
    }
}
