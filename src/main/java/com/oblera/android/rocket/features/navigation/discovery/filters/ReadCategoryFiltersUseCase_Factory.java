/*
 * Dagger factory for ReadCategoryFiltersUseCase that keeps one provider for the category filters
 * agent and one for the execution schedulers. get pulls one value from each on every call and
 * hands them to newInstance, so each call yields a new use case.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadCategoryFiltersUseCase_Factory
    implements Factory<ReadCategoryFiltersUseCase>
{
    /**
     * Read only inside get, never at construction.
     */
    public final Provider<CategoryFiltersAgent> categoryFiltersAgentProvider;
    public final Provider<ExecutionSchedulers> schedulersProvider;

    public ReadCategoryFiltersUseCase_Factory(
        Provider<CategoryFiltersAgent> categoryFiltersAgentProvider, Provider<ExecutionSchedulers> schedulersProvider)
    {
        this.categoryFiltersAgentProvider = categoryFiltersAgentProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static ReadCategoryFiltersUseCase_Factory create(
        Provider<CategoryFiltersAgent> categoryFiltersAgentProvider, Provider<ExecutionSchedulers> schedulersProvider)
    {
        // Static entry point that only wraps the two providers.
        return new ReadCategoryFiltersUseCase_Factory(categoryFiltersAgentProvider, schedulersProvider);
    }

    public static ReadCategoryFiltersUseCase newInstance(
        CategoryFiltersAgent categoryFiltersAgent, ExecutionSchedulers schedulers)
    {
        // Builds directly from ready instances without touching any provider.
        return new ReadCategoryFiltersUseCase(categoryFiltersAgent, schedulers);
    }

    @Override
    public ReadCategoryFiltersUseCase get()
    {
        // The agent comes first and the schedulers second, matching the constructor.
        return newInstance(categoryFiltersAgentProvider.get(), schedulersProvider.get());
    }
}
