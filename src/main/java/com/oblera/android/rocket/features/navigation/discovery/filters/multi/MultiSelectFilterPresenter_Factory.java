/*
 * Builds MultiSelectFilterPresenter instances for Dagger from three providers: one for the
 * category-filter reader, one for the multi-select saver and one for the mapper. The constructor
 * only stores the providers. Each get() asks every provider for a value and passes the three to
 * newInstance, so whether presenters share their dependencies depends on how those providers are
 * scoped.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multi;

import com.oblera.android.rocket.features.navigation.discovery.filters.ReadCategoryFiltersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiSelectFilterPresenter_Factory implements Factory<MultiSelectFilterPresenter> {
    public final Provider<ReadCategoryFiltersUseCase> readCategoryFiltersUseCaseProvider;

    public final Provider<SaveMultiSelectCategoryFilterUseCase> saveMultiSelectCategoryFilterUseCaseProvider;

    public final Provider<MultiSelectFilterMapper> multiSelectFilterMapperProvider;

    public MultiSelectFilterPresenter_Factory(Provider<ReadCategoryFiltersUseCase> readCategoryFiltersUseCaseProvider, Provider<SaveMultiSelectCategoryFilterUseCase> saveMultiSelectCategoryFilterUseCaseProvider, Provider<MultiSelectFilterMapper> multiSelectFilterMapperProvider) {
        this.readCategoryFiltersUseCaseProvider = readCategoryFiltersUseCaseProvider;
        this.saveMultiSelectCategoryFilterUseCaseProvider = saveMultiSelectCategoryFilterUseCaseProvider;
        this.multiSelectFilterMapperProvider = multiSelectFilterMapperProvider;
    }

    @Override
    public MultiSelectFilterPresenter get() {
        // Providers are queried in constructor order (read use case, save use case, then mapper),
        // and a new presenter is built on every call.
        return newInstance(readCategoryFiltersUseCaseProvider.get(), saveMultiSelectCategoryFilterUseCaseProvider.get(), multiSelectFilterMapperProvider.get());
    }

    /**
     * Only wraps the three providers; nothing is resolved until get() runs.
     */
    public static MultiSelectFilterPresenter_Factory create(Provider<ReadCategoryFiltersUseCase> readCategoryFiltersUseCaseProvider, Provider<SaveMultiSelectCategoryFilterUseCase> saveMultiSelectCategoryFilterUseCaseProvider, Provider<MultiSelectFilterMapper> multiSelectFilterMapperProvider) {
        return new MultiSelectFilterPresenter_Factory(readCategoryFiltersUseCaseProvider, saveMultiSelectCategoryFilterUseCaseProvider, multiSelectFilterMapperProvider);
    }

    /**
     * The save use case is typed as Object and cast here, so an argument of any other type throws
     * ClassCastException; null passes through the cast.
     */
    public static MultiSelectFilterPresenter newInstance(ReadCategoryFiltersUseCase readCategoryFiltersUseCase, Object saveMultiSelectCategoryFilterUseCase, MultiSelectFilterMapper multiSelectFilterMapper) {
        return new MultiSelectFilterPresenter(readCategoryFiltersUseCase, (SaveMultiSelectCategoryFilterUseCase) saveMultiSelectCategoryFilterUseCase, multiSelectFilterMapper);
    }
}
