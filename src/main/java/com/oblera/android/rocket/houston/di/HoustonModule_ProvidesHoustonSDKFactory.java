/*
 * Dagger factory for HoustonSDK. get reads the application and then the Pulse environment from
 * their providers, in Java's left-to-right argument order, and passes them to the static helper,
 * which calls the module and throws a NullPointerException if it returns null.
 */
package com.oblera.android.rocket.houston.di;

import dagger.internal.Preconditions;

import android.app.Application;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoustonModule_ProvidesHoustonSDKFactory implements Factory<HoustonSDK> {
    public final HoustonModule module;

    public final Provider<Application> applicationProvider;

    public final Provider<PulseEnvironment> pulseEnvironmentProvider;

    public HoustonModule_ProvidesHoustonSDKFactory(HoustonModule module,
            Provider<Application> applicationProvider,
            Provider<PulseEnvironment> pulseEnvironmentProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.pulseEnvironmentProvider = pulseEnvironmentProvider;
    }

    @Override
    public HoustonSDK get() {
        // Nothing is cached in this factory, and the module constructs a new HoustonSDK on each
        // call, so every get yields a separate SDK built from freshly requested dependencies.
        return providesHoustonSDK(module, applicationProvider.get(), pulseEnvironmentProvider.get());
    }

    public static HoustonModule_ProvidesHoustonSDKFactory create(HoustonModule module,
            Provider<Application> applicationProvider,
            Provider<PulseEnvironment> pulseEnvironmentProvider) {
        return new HoustonModule_ProvidesHoustonSDKFactory(module, applicationProvider, pulseEnvironmentProvider);
    }

    public static HoustonSDK providesHoustonSDK(HoustonModule instance, Application application,
            PulseEnvironment pulseEnvironment) {
        HoustonSDK sdk = instance.providesHoustonSDK(application, pulseEnvironment);
        // The null check applies the rule Dagger enforces for providers not marked @Nullable.
        Preconditions.checkNotNull(sdk, "Cannot return null from a non-@Nullable @Provides method");
        return sdk;
    }
}
