/*
 * Supplies SaveMultiSelectCategoryFilterUseCase to Dagger from a CategoryFiltersAgent provider and
 * a Resources provider. The providers are held as given, and get() resolves both and builds a new
 * use case through newInstance.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multi;

import android.content.res.Resources;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMultiSelectCategoryFilterUseCase_Factory implements Factory<SaveMultiSelectCategoryFilterUseCase> {
    public final Provider<CategoryFiltersAgent> categoryFiltersAgentProvider;

    public final Provider<Resources> resourcesProvider;

    public SaveMultiSelectCategoryFilterUseCase_Factory(Provider<CategoryFiltersAgent> categoryFiltersAgentProvider, Provider<Resources> resourcesProvider) {
        this.categoryFiltersAgentProvider = categoryFiltersAgentProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public SaveMultiSelectCategoryFilterUseCase get() {
        // Both providers are asked on every call, so each call yields a new use case, though the
        // agent and resources may be shared if their providers are scoped.
        return newInstance(categoryFiltersAgentProvider.get(), resourcesProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get().
     */
    public static SaveMultiSelectCategoryFilterUseCase_Factory create(Provider<CategoryFiltersAgent> categoryFiltersAgentProvider, Provider<Resources> resourcesProvider) {
        return new SaveMultiSelectCategoryFilterUseCase_Factory(categoryFiltersAgentProvider, resourcesProvider);
    }

    public static SaveMultiSelectCategoryFilterUseCase newInstance(CategoryFiltersAgent categoryFiltersAgent, Resources resources) {
        return new SaveMultiSelectCategoryFilterUseCase(categoryFiltersAgent, resources);
    }
}
