/*
 * Adapts a UserAuthStateProvider into the messaging SessionProvider. get fetches the auth state
 * provider, passes it to MessagingModule.provideSessionProvider, and throws if the module returns
 * null. The SessionProvider type is among the inputs of the library and UI object locator
 * factories in this package.
 */
package com.oblera.android.rocket.features.messaging;

import com.oblera.android.rocket.network.session.UserAuthStateProvider;
import com.oblera.domain.messaging.base.session.SessionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ProvideSessionProviderFactory implements Factory<SessionProvider> {
    public final MessagingModule module;
    public final Provider<UserAuthStateProvider> userAuthStateProvider;

    public MessagingModule_ProvideSessionProviderFactory(MessagingModule module2, Provider<UserAuthStateProvider> userAuthStateProvider2) {
        this.module = module2;
        this.userAuthStateProvider = userAuthStateProvider2;
    }

    public static MessagingModule_ProvideSessionProviderFactory create(MessagingModule module2, Provider<UserAuthStateProvider> userAuthStateProvider2) {
        return new MessagingModule_ProvideSessionProviderFactory(module2, userAuthStateProvider2);
    }

    public static SessionProvider provideSessionProvider(MessagingModule instance, UserAuthStateProvider userAuthStateProvider2) {
        return (SessionProvider) Preconditions.checkNotNull(instance.provideSessionProvider(userAuthStateProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionProvider get() {
        // The auth state provider is fetched anew on each get, and the module is called again with
        // it, so any reuse depends on scoping outside this class.
        return provideSessionProvider(this.module, this.userAuthStateProvider.get());
    }
}
