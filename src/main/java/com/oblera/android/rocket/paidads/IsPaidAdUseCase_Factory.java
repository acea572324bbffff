/*
 * Builds IsPaidAdUseCase instances for dependency injection from two providers: one for the
 * PaidAdsAgent and one for the ExecutionSchedulers handed to the RxSingleUseCase base. get reads
 * both values and passes them to newInstance, the only place here that calls the constructor.
 */
package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPaidAdUseCase_Factory implements Factory<IsPaidAdUseCase> {
    public final Provider<PaidAdsAgent> paidAdsAgentProvider;
    public final Provider<ExecutionSchedulers> schedulersProvider;

    public IsPaidAdUseCase_Factory(
            Provider<PaidAdsAgent> paidAdsAgentProvider, Provider<ExecutionSchedulers> schedulersProvider) {
        this.paidAdsAgentProvider = paidAdsAgentProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public IsPaidAdUseCase get() {
        // Both providers are read on every call, so each get yields a new use case.
        return newInstance(paidAdsAgentProvider.get(), schedulersProvider.get());
    }

    public static IsPaidAdUseCase_Factory create(
            Provider<PaidAdsAgent> paidAdsAgentProvider, Provider<ExecutionSchedulers> schedulersProvider) {
        return new IsPaidAdUseCase_Factory(paidAdsAgentProvider, schedulersProvider);
    }

    public static IsPaidAdUseCase newInstance(
            PaidAdsAgent paidAdsAgent, ExecutionSchedulers schedulers) {
        return new IsPaidAdUseCase(paidAdsAgent, schedulers);
    }
}
