package com.oblera.android.rocket.houston.di;

import a.h.e.p.o0.h2;

import android.app.Application;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import j.d.b;

import n.a.a_2;

/**
 * Every get() queries both providers and then creates a new SDK through the module, so no SDK is
 * reused between calls.
 */
public final class HoustonModule_ProvidesHoustonSDKFactory implements b<HoustonSDK> {
    public final HoustonModule module;

    public final a_2<Application> applicationProvider;

    public final a_2<PulseEnvironment> pulseEnvironmentProvider;

    public HoustonModule_ProvidesHoustonSDKFactory(HoustonModule module,
            a_2<Application> applicationProvider,
            a_2<PulseEnvironment> pulseEnvironmentProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.pulseEnvironmentProvider = pulseEnvironmentProvider;
    }

    @Override
    public HoustonSDK get() {
        // Java evaluates arguments left to right, so the application provider is asked before the
        // environment provider.
        return providesHoustonSDK(module, applicationProvider.get(), pulseEnvironmentProvider.get());
    }

    public static HoustonModule_ProvidesHoustonSDKFactory create(HoustonModule module,
            a_2<Application> applicationProvider,
            a_2<PulseEnvironment> pulseEnvironmentProvider) {
        return new HoustonModule_ProvidesHoustonSDKFactory(module, applicationProvider, pulseEnvironmentProvider);
    }

    /**
     * This static form lets callers pass the module, application and environment directly, without
     * providers.
     */
    public static HoustonSDK providesHoustonSDK(HoustonModule instance, Application application,
            PulseEnvironment pulseEnvironment) {
        HoustonSDK sdk = instance.providesHoustonSDK(application, pulseEnvironment);
        // The SDK goes through a check whose message states that this method must not return null.
        h2.c(sdk, "Cannot return null from a non-@Nullable @Provides method");
        return sdk;
    }
}
