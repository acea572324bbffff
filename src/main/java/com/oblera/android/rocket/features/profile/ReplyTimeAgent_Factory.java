/*
 * Creates ReplyTimeAgent instances from a profile-store provider and an environment provider.
 * create only stores the two providers. Each get() resolves both providers and passes the values
 * to newInstance, which calls the agent constructor, so every get() returns a new agent.
 */
package com.oblera.android.rocket.features.profile;

import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.user.profile.UserProfileStore;

public final class ReplyTimeAgent_Factory implements Factory<ReplyTimeAgent> {

    public final Provider<UserProfileStore> trustProfileConfigProvider;
    public final Provider<PulseEnvironment> pulseEnvironmentProvider;

    public ReplyTimeAgent_Factory(
            Provider<UserProfileStore> trustProfileConfigProvider,
            Provider<PulseEnvironment> pulseEnvironmentProvider
    ) {
        this.trustProfileConfigProvider = trustProfileConfigProvider;
        this.pulseEnvironmentProvider = pulseEnvironmentProvider;
    }

    @Override
    public ReplyTimeAgent get() {
        // The user profile store is resolved before the environment, matching the agent
        // constructor's parameter order. If either provider throws, no agent is created.
        return ReplyTimeAgent_Factory.newInstance(
                trustProfileConfigProvider.get(),
                pulseEnvironmentProvider.get()
        );
    }

    /**
     * The providers are kept as given, and neither is called until get().
     */
    public static ReplyTimeAgent_Factory create(
            Provider<UserProfileStore> trustProfileConfigProvider,
            Provider<PulseEnvironment> pulseEnvironmentProvider) {
        return new ReplyTimeAgent_Factory(
                trustProfileConfigProvider,
                pulseEnvironmentProvider
        );
    }

    /**
     * Skips the providers when both dependencies are already at hand.
     */
    public static ReplyTimeAgent newInstance(
            UserProfileStore trustProfileConfig,
            PulseEnvironment pulseEnvironment) {
        return new ReplyTimeAgent(
                trustProfileConfig,
                pulseEnvironment
        );
    }
}
