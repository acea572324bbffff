/*
 * Builds SignupAgent instances for Dagger from providers of the email pattern, the mobile pattern
 * and RocketAPIEndpoints. get resolves all three providers and constructs a new agent on every
 * call. create only wraps the providers, and newSignupAgent builds an agent from values already
 * resolved.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.network.RocketAPIEndpoints;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.regex.Pattern;

public final class SignupAgent_Factory implements Factory<SignupAgent> {
    /**
     * Both pattern providers have type Provider<Pattern>, so only their position tells them apart:
     * email must come before mobile in every constructor and create call.
     */
    private final Provider<Pattern> emailPatternProvider;
    private final Provider<Pattern> mobilePatternProvider;
    private final Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider;

    public SignupAgent_Factory(
            Provider<Pattern> emailPatternProvider, Provider<Pattern> mobilePatternProvider, Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider) {
        this.emailPatternProvider = emailPatternProvider;
        this.mobilePatternProvider = mobilePatternProvider;
        this.rocketAPIEndpointsProvider = rocketAPIEndpointsProvider;
    }

    @Override
    public SignupAgent get() {
        // The providers are resolved in argument order: email pattern, mobile pattern, then
        // endpoints. Nothing is cached, so each get yields a separate agent.
        return new SignupAgent(emailPatternProvider.get(), mobilePatternProvider.get(), rocketAPIEndpointsProvider.get());
    }

    public static SignupAgent_Factory create(
            Provider<Pattern> emailPatternProvider, Provider<Pattern> mobilePatternProvider, Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider) {
        return new SignupAgent_Factory(emailPatternProvider, mobilePatternProvider, rocketAPIEndpointsProvider);
    }

    public static SignupAgent newSignupAgent(Pattern emailPattern,
                                             Pattern mobilePattern,
                                             RocketAPIEndpoints rocketAPIEndpoints) {
        return new SignupAgent(
                emailPattern,
                mobilePattern,
                rocketAPIEndpoints);
    }
}
