/*
 * Dagger factory for GetAdsUseCase that caches nothing. Each get() draws an AdsAgent, a
 * CategoriesAgent, an avatar size and ExecutionSchedulers from four providers and constructs a new
 * use case. create only wraps the given providers, while newInstance builds from values already
 * resolved and skips provider lookups.
 */
package com.oblera.android.rocket.ads;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdsUseCase_Factory implements Factory<GetAdsUseCase> {
    public final Provider<AdsAgent> adsAgentProvider;

    public final Provider<CategoriesAgent> categoriesAgentProvider;

    /**
     * Supplies the avatar size that GetAdsUseCase writes onto every request builder it receives.
     */
    public final Provider<Integer> avatarSizeProvider;

    public final Provider<ExecutionSchedulers> schedulersProvider;

    public GetAdsUseCase_Factory(Provider<AdsAgent> adsAgentProvider,
            Provider<CategoriesAgent> categoriesAgentProvider, Provider<Integer> avatarSizeProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        this.adsAgentProvider = adsAgentProvider;
        this.categoriesAgentProvider = categoriesAgentProvider;
        this.avatarSizeProvider = avatarSizeProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public GetAdsUseCase get() {
        // The boxed Integer is unboxed with intValue(), so a provider that returns null throws
        // NullPointerException here.
        return new GetAdsUseCase(adsAgentProvider.get(), categoriesAgentProvider.get(),
                avatarSizeProvider.get().intValue(), schedulersProvider.get());
    }

    public static GetAdsUseCase_Factory create(Provider<AdsAgent> adsAgentProvider,
            Provider<CategoriesAgent> categoriesAgentProvider, Provider<Integer> avatarSizeProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        return new GetAdsUseCase_Factory(adsAgentProvider, categoriesAgentProvider, avatarSizeProvider,
                schedulersProvider);
    }

    public static GetAdsUseCase newInstance(AdsAgent adsAgent, CategoriesAgent categoriesAgent,
            int avatarSize, ExecutionSchedulers schedulers) {
        return new GetAdsUseCase(adsAgent, categoriesAgent, avatarSize, schedulers);
    }
}
