/*
 * Builds ValidateOTCUseCase objects for Dagger from two providers, a PhoneVerificationAgent and
 * ExecutionSchedulers. create only wraps the providers. Each get call then asks both providers for
 * a value and passes them to newInstance, so the factory keeps no use case between calls.
 */
package com.oblera.android.rocket.phoneverification;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateOTCUseCase_Factory implements Factory<ValidateOTCUseCase> {
    public final Provider<PhoneVerificationAgent> phoneVerificationAgentProvider;

    public final Provider<ExecutionSchedulers> schedulersProvider;

    public ValidateOTCUseCase_Factory(
            Provider<PhoneVerificationAgent> phoneVerificationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        this.phoneVerificationAgentProvider = phoneVerificationAgentProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public ValidateOTCUseCase get() {
        // Both providers are queried on every call. Whether the same agent or schedulers come back
        // depends on how those providers are scoped.
        return newInstance(phoneVerificationAgentProvider.get(), schedulersProvider.get());
    }

    public static ValidateOTCUseCase_Factory create(
            Provider<PhoneVerificationAgent> phoneVerificationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        return new ValidateOTCUseCase_Factory(phoneVerificationAgentProvider, schedulersProvider);
    }

    /**
     * Builds the use case directly from dependencies the caller already holds, with no providers
     * and no null check on either argument.
     */
    public static ValidateOTCUseCase newInstance(PhoneVerificationAgent phoneVerificationAgent,
            ExecutionSchedulers schedulers) {
        return new ValidateOTCUseCase(phoneVerificationAgent, schedulers);
    }
}
