/*
 * Builds PaidPacksProfilePresenter instances from five providers. The constructor only stores the
 * providers. get takes one value from each, in constructor-argument order, and returns a new
 * presenter, so every call yields a separate presenter, though the providers themselves may hand
 * out shared instances. newPaidPacksProfilePresenter builds a presenter from values already in
 * hand and bypasses the providers.
 */
package com.oblera.android.rocket.features.paidpacksprofile;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.features.profilepackageads.IsUserAShopUserUseCase;
import com.oblera.android.rocket.features.signup.usecase.GetUserIdUseCase;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaidPacksProfilePresenter_Factory implements Factory<PaidPacksProfilePresenter> {
    private final Provider<HoustonSDK> houstonSDKProvider;
    private final Provider<GetMyPacksUseCase> getMyPacksUseCaseProvider;
    private final Provider<IsUserAShopUserUseCase> isUserAShopUserUseCaseProvider;
    private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;
    private final Provider<AnalyticUtils> analyticUtilsProvider;

    public PaidPacksProfilePresenter_Factory(Provider<HoustonSDK> houstonSDKProvider, Provider<GetMyPacksUseCase> getMyPacksUseCaseProvider, Provider<IsUserAShopUserUseCase> isUserAShopUserUseCaseProvider, Provider<GetUserIdUseCase> getUserIdUseCaseProvider, Provider<AnalyticUtils> analyticUtilsProvider) {
        this.houstonSDKProvider = houstonSDKProvider;
        this.getMyPacksUseCaseProvider = getMyPacksUseCaseProvider;
        this.isUserAShopUserUseCaseProvider = isUserAShopUserUseCaseProvider;
        this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
        this.analyticUtilsProvider = analyticUtilsProvider;
    }

    @Override
    public PaidPacksProfilePresenter get() {
        // The providers are called here, not at construction, so a failing provider only fails
        // when a presenter is requested.
        return new PaidPacksProfilePresenter(houstonSDKProvider.get(), getMyPacksUseCaseProvider.get(), isUserAShopUserUseCaseProvider.get(), getUserIdUseCaseProvider.get(), analyticUtilsProvider.get());
    }

    /**
     * Static equivalent of the constructor; no provider is called.
     */
    public static PaidPacksProfilePresenter_Factory create(Provider<HoustonSDK> houstonSDKProvider, Provider<GetMyPacksUseCase> getMyPacksUseCaseProvider, Provider<IsUserAShopUserUseCase> isUserAShopUserUseCaseProvider, Provider<GetUserIdUseCase> getUserIdUseCaseProvider, Provider<AnalyticUtils> analyticUtilsProvider) {
        return new PaidPacksProfilePresenter_Factory(houstonSDKProvider, getMyPacksUseCaseProvider, isUserAShopUserUseCaseProvider, getUserIdUseCaseProvider, analyticUtilsProvider);
    }

    /**
     * Takes the five dependencies directly, in the same order in which get passes them to the
     * constructor.
     */
    public static PaidPacksProfilePresenter newPaidPacksProfilePresenter(HoustonSDK houstonSDK, GetMyPacksUseCase getMyPacksUseCase, IsUserAShopUserUseCase isUserAShopUserUseCase, GetUserIdUseCase getUserIdUseCase, AnalyticUtils analyticUtils) {
        return new PaidPacksProfilePresenter(houstonSDK, getMyPacksUseCase, isUserAShopUserUseCase, getUserIdUseCase, analyticUtils);
    }
}
