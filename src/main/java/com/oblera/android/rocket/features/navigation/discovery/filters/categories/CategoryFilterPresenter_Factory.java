/*
 * Dagger factory for CategoryFilterPresenter. It keeps providers for the categories agent and the
 * read and save filter use cases. Every get() resolves all three and returns a new presenter, so
 * presenter lifetime depends on how this factory is bound. create only stores the providers, while
 * newInstance constructs the presenter directly from ready-made objects without any provider
 * lookup.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFilterPresenter_Factory implements Factory<CategoryFilterPresenter> {
    public final Provider<CategoriesAgent> categoriesAgentProvider;
    public final Provider<ReadFilterUseCase> readFilterUseCaseProvider;
    public final Provider<SaveFilterUseCase> saveFilterUseCaseProvider;

    public CategoryFilterPresenter_Factory(Provider<CategoriesAgent> categoriesAgentProvider,
                                                   Provider<ReadFilterUseCase> readFilterUseCaseProvider,
                                                   Provider<SaveFilterUseCase> saveFilterUseCaseProvider) {
        this.categoriesAgentProvider = categoriesAgentProvider;
        this.readFilterUseCaseProvider = readFilterUseCaseProvider;
        this.saveFilterUseCaseProvider = saveFilterUseCaseProvider;
    }

    @Override
    public CategoryFilterPresenter get() {
        // Dependencies are resolved in constructor order on every call; no presenter is cached
        // here.
        return new CategoryFilterPresenter(categoriesAgentProvider.get(), readFilterUseCaseProvider.get(), saveFilterUseCaseProvider.get());
    }

    public static CategoryFilterPresenter_Factory create(Provider<CategoriesAgent> categoriesAgentProvider,
                                                                 Provider<ReadFilterUseCase> readFilterUseCaseProvider,
                                                                 Provider<SaveFilterUseCase> saveFilterUseCaseProvider) {
        // Providers are stored as given and are not called until get() runs.
        return new CategoryFilterPresenter_Factory(categoriesAgentProvider, readFilterUseCaseProvider, saveFilterUseCaseProvider);
    }

    public static CategoryFilterPresenter newInstance(CategoriesAgent categoriesAgent,
                                                              ReadFilterUseCase readFilterUseCase,
                                                              SaveFilterUseCase saveFilterUseCase) {
        // Direct construction path; nothing here checks the arguments for null.
        return new CategoryFilterPresenter(categoriesAgent, readFilterUseCase, saveFilterUseCase);
    }
}
