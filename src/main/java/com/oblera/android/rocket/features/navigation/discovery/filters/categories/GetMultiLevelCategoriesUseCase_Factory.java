package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import android.content.res.Resources;

import com.oblera.android.rocket.categories.CategoriesAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new use case from fresh provider values.
 */
public final class GetMultiLevelCategoriesUseCase_Factory implements Factory<GetMultiLevelCategoriesUseCase> {
    public final Provider<CategoriesAgent> categoriesAgentProvider;
    public final Provider<Resources> resourcesProvider;

    public GetMultiLevelCategoriesUseCase_Factory(Provider<CategoriesAgent> categoriesAgentProvider,
                                                          Provider<Resources> resourcesProvider) {
        this.categoriesAgentProvider = categoriesAgentProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public GetMultiLevelCategoriesUseCase get() {
        return new GetMultiLevelCategoriesUseCase(categoriesAgentProvider.get(), resourcesProvider.get());
    }

    /**
     * Wraps the providers without calling them.
     */
    public static GetMultiLevelCategoriesUseCase_Factory create(Provider<CategoriesAgent> categoriesAgentProvider,
                                                                        Provider<Resources> resourcesProvider) {
        return new GetMultiLevelCategoriesUseCase_Factory(categoriesAgentProvider, resourcesProvider);
    }

    public static GetMultiLevelCategoriesUseCase newInstance(CategoriesAgent categoriesAgent, Resources resources) {
        return new GetMultiLevelCategoriesUseCase(categoriesAgent, resources);
    }
}
