/*
 * Creates MapPresenter instances for dependency injection from four use-case providers. get pulls
 * one value from each provider on every call and hands them to newInstance, which calls the
 * presenter constructor directly, so each get returns a new presenter. create and the constructor
 * take providers in the same order as the presenter's arguments: ad count, address lookup, filter
 * saving and filter reading.
 */
package com.oblera.android.rocket.map;

import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.location.GetAddressByLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
    public final Provider<GetAddressByLocationUseCase> getAddressByLocationUseCaseProvider;
    public final Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider;
    public final Provider<ReadFilterUseCase> readFilterUseCaseProvider;
    public final Provider<SaveFilterUseCase> saveFilterUseCaseProvider;

    /**
     * The field declaration order differs from the parameter order, but each provider is stored
     * under its own type, so they cannot be swapped silently.
     */
    public MapPresenter_Factory(Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider, Provider<GetAddressByLocationUseCase> getAddressByLocationUseCaseProvider, Provider<SaveFilterUseCase> saveFilterUseCaseProvider, Provider<ReadFilterUseCase> readFilterUseCaseProvider) {
        this.getNumberOfAdsUseCaseProvider = getNumberOfAdsUseCaseProvider;
        this.getAddressByLocationUseCaseProvider = getAddressByLocationUseCaseProvider;
        this.saveFilterUseCaseProvider = saveFilterUseCaseProvider;
        this.readFilterUseCaseProvider = readFilterUseCaseProvider;
    }

    public static MapPresenter_Factory create(Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider, Provider<GetAddressByLocationUseCase> getAddressByLocationUseCaseProvider, Provider<SaveFilterUseCase> saveFilterUseCaseProvider, Provider<ReadFilterUseCase> readFilterUseCaseProvider) {
        return new MapPresenter_Factory(getNumberOfAdsUseCaseProvider, getAddressByLocationUseCaseProvider, saveFilterUseCaseProvider, readFilterUseCaseProvider);
    }

    /**
     * Lets callers build a presenter from ready instances, with no providers involved.
     */
    public static MapPresenter newInstance(GetNumberOfAdsUseCase getNumberOfAdsUseCase, GetAddressByLocationUseCase getAddressByLocationUseCase, SaveFilterUseCase saveFilterUseCase, ReadFilterUseCase readFilterUseCase) {
        return new MapPresenter(getNumberOfAdsUseCase, getAddressByLocationUseCase, saveFilterUseCase, readFilterUseCase);
    }

    @Override
    public MapPresenter get() {
        // Providers are resolved left to right in argument order; if one throws, no presenter is
        // created and the remaining providers are never asked.
        return newInstance(this.getNumberOfAdsUseCaseProvider.get(), this.getAddressByLocationUseCaseProvider.get(), this.saveFilterUseCaseProvider.get(), this.readFilterUseCaseProvider.get());
    }
}
