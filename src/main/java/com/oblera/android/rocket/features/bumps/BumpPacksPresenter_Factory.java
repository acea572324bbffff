/*
 * Builds BumpPacksPresenter instances for dependency injection. get() pulls a use case and a
 * config from the providers and constructs a new presenter each time, so nothing is cached here.
 * newInstance builds one from values the caller already holds.
 */
package com.oblera.android.rocket.features.bumps;

import com.oblera.android.rocket.features.bumps.usecases.GetUserBumpsUseCase;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BumpPacksPresenter_Factory implements Factory<BumpPacksPresenter> {
    public final Provider<GetUserBumpsUseCase> getUserBumpsUseCaseProvider;
    public final Provider<HoustonConfigs> houstonConfigsProvider;

    public BumpPacksPresenter_Factory(Provider<GetUserBumpsUseCase> getUserBumpsUseCaseProvider, Provider<HoustonConfigs> houstonConfigsProvider) {
        this.getUserBumpsUseCaseProvider = getUserBumpsUseCaseProvider;
        this.houstonConfigsProvider = houstonConfigsProvider;
    }

    public static BumpPacksPresenter_Factory create(Provider<GetUserBumpsUseCase> getUserBumpsUseCaseProvider, Provider<HoustonConfigs> houstonConfigsProvider) {
        return new BumpPacksPresenter_Factory(getUserBumpsUseCaseProvider, houstonConfigsProvider);
    }

    public static BumpPacksPresenter newInstance(GetUserBumpsUseCase getUserBumpsUseCase, HoustonConfigs houstonConfigs) {
        return new BumpPacksPresenter(getUserBumpsUseCase, houstonConfigs);
    }

    @Override
    public BumpPacksPresenter get() {
        // The presenter's constructor throws if either provider returns null.
        return new BumpPacksPresenter(this.getUserBumpsUseCaseProvider.get(), this.houstonConfigsProvider.get());
    }
}
