/*
 * Dagger factory for SaveNumericRangeCategoryFilterUseCase holding a single CategoryFiltersAgent
 * provider. create only wraps the provider and newInstance builds from a ready agent. get pulls an
 * agent from the provider on each call, so every get returns a new use case.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveNumericRangeCategoryFilterUseCase_Factory
    implements Factory<SaveNumericRangeCategoryFilterUseCase>
{
    /**
     * Read only inside get.
     */
    public final Provider<CategoryFiltersAgent> categoryFiltersAgentProvider;

    public SaveNumericRangeCategoryFilterUseCase_Factory(
        Provider<CategoryFiltersAgent> categoryFiltersAgentProvider)
    {
        this.categoryFiltersAgentProvider = categoryFiltersAgentProvider;
    }

    public static SaveNumericRangeCategoryFilterUseCase_Factory create(
        Provider<CategoryFiltersAgent> categoryFiltersAgentProvider)
    {
        return new SaveNumericRangeCategoryFilterUseCase_Factory(categoryFiltersAgentProvider);
    }

    public static SaveNumericRangeCategoryFilterUseCase newInstance(
        CategoryFiltersAgent categoryFiltersAgent)
    {
        return new SaveNumericRangeCategoryFilterUseCase(categoryFiltersAgent);
    }

    @Override
    public SaveNumericRangeCategoryFilterUseCase get()
    {
        return newInstance(categoryFiltersAgentProvider.get());
    }
}
