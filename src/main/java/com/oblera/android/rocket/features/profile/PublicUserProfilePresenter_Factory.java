/*
 * Builds a PublicUserProfilePresenter from eleven dependencies supplied as providers. create only
 * stores the providers and calls none of them. Each get() call resolves every provider in
 * constructor-parameter order and hands the values to newInstance, which calls the presenter
 * constructor. So every get() returns a new presenter object, even when some providers return
 * shared instances. newInstance can also be called directly with values that are already resolved,
 * skipping the providers entirely.
 */
package com.oblera.android.rocket.features.profile;

import com.oblera.android.rocket.ads.GetAdsUseCase;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicUserProfilePresenter_Factory implements Factory<PublicUserProfilePresenter> {
    public final Provider<GetPublicProfileUseCase> getPublicProfileUseCaseProvider;
    public final Provider<GetAdsUseCase> getAdsUseCaseProvider;
    public final Provider<ProfileEventTracker> profileEventTrackerProvider;
    public final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;
    public final Provider<AppTracker> appTrackerProvider;
    public final Provider<CategoriesAgent> categoriesAgentProvider;
    public final Provider<HoustonConfigs> houstonConfigsProvider;
    /**
     * userIdProvider, userDisplayNameProvider and replyTimeProvider all have type
     * Provider<String>, so only their position in the argument lists tells them apart. Swapping
     * any two of them in the constructor, create or newInstance still compiles but quietly feeds
     * the presenter the wrong string, for example a display name where the user ID belongs.
     */
    public final Provider<String> userIdProvider;
    public final Provider<String> userDisplayNameProvider;
    public final Provider<String> replyTimeProvider;
    public final Provider<GetReplyTimeUseCase> getReplyTimeUseCaseProvider;

    public PublicUserProfilePresenter_Factory(
            Provider<GetPublicProfileUseCase> getPublicProfileUseCaseProvider,
            Provider<GetAdsUseCase> getAdsUseCaseProvider,
            Provider<ProfileEventTracker> profileEventTrackerProvider,
            Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
            Provider<AppTracker> appTrackerProvider,
            Provider<CategoriesAgent> categoriesAgentProvider,
            Provider<HoustonConfigs> houstonConfigsProvider,
            Provider<String> userIdProvider,
            Provider<String> userDisplayNameProvider,
            Provider<String> replyTimeProvider,
            Provider<GetReplyTimeUseCase> getReplyTimeUseCaseProvider) {
        this.getPublicProfileUseCaseProvider = getPublicProfileUseCaseProvider;
        this.getAdsUseCaseProvider = getAdsUseCaseProvider;
        this.profileEventTrackerProvider = profileEventTrackerProvider;
        this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
        this.appTrackerProvider = appTrackerProvider;
        this.categoriesAgentProvider = categoriesAgentProvider;
        this.houstonConfigsProvider = houstonConfigsProvider;
        this.userIdProvider = userIdProvider;
        this.userDisplayNameProvider = userDisplayNameProvider;
        this.replyTimeProvider = replyTimeProvider;
        this.getReplyTimeUseCaseProvider = getReplyTimeUseCaseProvider;
    }

    @Override
    public PublicUserProfilePresenter get() {
        // Java evaluates the arguments left to right, so the providers are called in the listed
        // order. If one provider throws, no presenter is built and the values already fetched are
        // discarded.
        return PublicUserProfilePresenter_Factory.newInstance(getPublicProfileUseCaseProvider.get(), getAdsUseCaseProvider.get(), profileEventTrackerProvider.get(), getUserIdUseCaseProvider.get(), appTrackerProvider.get(), categoriesAgentProvider.get(), houstonConfigsProvider.get(), userIdProvider.get(), userDisplayNameProvider.get(), replyTimeProvider.get(), getReplyTimeUseCaseProvider.get());
    }

    /**
     * No provider is called here. Resolution is deferred until each later get().
     */
    public static PublicUserProfilePresenter_Factory create(
            Provider<GetPublicProfileUseCase> getPublicProfileUseCaseProvider,
            Provider<GetAdsUseCase> getAdsUseCaseProvider,
            Provider<ProfileEventTracker> profileEventTrackerProvider,
            Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
            Provider<AppTracker> appTrackerProvider,
            Provider<CategoriesAgent> categoriesAgentProvider,
            Provider<HoustonConfigs> houstonConfigsProvider,
            Provider<String> userIdProvider,
            Provider<String> userDisplayNameProvider,
            Provider<String> replyTimeProvider,
            Provider<GetReplyTimeUseCase> getReplyTimeUseCaseProvider) {
        return new PublicUserProfilePresenter_Factory(
                getPublicProfileUseCaseProvider,
                getAdsUseCaseProvider,
                profileEventTrackerProvider,
                getUserIdUseCaseProvider,
                appTrackerProvider,
                categoriesAgentProvider,
                houstonConfigsProvider,
                userIdProvider,
                userDisplayNameProvider,
                replyTimeProvider,
                getReplyTimeUseCaseProvider);
    }

    /**
     * The parameter order must match the presenter constructor exactly. This matters most for the
     * three String arguments, since the compiler cannot catch a swap between them.
     */
    public static PublicUserProfilePresenter newInstance(GetPublicProfileUseCase getPublicProfileUseCase,
                                                         GetAdsUseCase getAdsUseCase,
                                                         ProfileEventTracker profileEventTracker,
                                                         GetUserIdUseCase getUserIdUseCase,
                                                         AppTracker appTracker,
                                                         CategoriesAgent categoriesAgent,
                                                         HoustonConfigs houstonConfigs,
                                                         String userId,
                                                         String userDisplayName,
                                                         String replyTime,
                                                         GetReplyTimeUseCase getReplyTimeUseCase) {
        return new PublicUserProfilePresenter(getPublicProfileUseCase, getAdsUseCase, profileEventTracker, getUserIdUseCase, appTracker, categoriesAgent, houstonConfigs, userId, userDisplayName, replyTime, getReplyTimeUseCase);
    }
}
