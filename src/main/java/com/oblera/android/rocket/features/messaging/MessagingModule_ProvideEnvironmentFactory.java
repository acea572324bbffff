/*
 * Supplies the messaging Environment by passing a HoustonConfigs to
 * MessagingModule.provideEnvironment and rejecting a null result. The HoustonConfigs is fetched
 * from its provider on each get.
 */
package com.oblera.android.rocket.features.messaging;

import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.messaging.sdk.configuration.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ProvideEnvironmentFactory implements Factory<Environment> {
    public final MessagingModule module;
    public final Provider<HoustonConfigs> houstonConfigsProvider;

    public MessagingModule_ProvideEnvironmentFactory(MessagingModule module, Provider<HoustonConfigs> houstonConfigsProvider2) {
        this.module = module;
        this.houstonConfigsProvider = houstonConfigsProvider2;
    }

    public static MessagingModule_ProvideEnvironmentFactory create(MessagingModule module2, Provider<HoustonConfigs> houstonConfigsProvider2) {
        return new MessagingModule_ProvideEnvironmentFactory(module2, houstonConfigsProvider2);
    }

    public static Environment provideEnvironment(MessagingModule instance, HoustonConfigs houstonConfigs) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null, so callers of get never receive null.
        return (Environment) Preconditions.checkNotNull(instance.provideEnvironment(houstonConfigs), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Environment get() {
        // The HoustonConfigs provider is queried on every get, so whether one config object is
        // reused depends on that provider's scoping, not on this factory.
        return provideEnvironment(this.module, this.houstonConfigsProvider.get());
    }
}
