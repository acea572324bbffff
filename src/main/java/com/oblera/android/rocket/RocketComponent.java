/*
 * Declares the app-wide dependency graph as an interface. It injects a RocketApplication, fills a
 * CategoryFilterFragment, and exposes single objects through getters for code that holds the
 * component but is not injected itself. Each getter takes no argument and returns the object the
 * graph binds for it.
 */
package com.oblera.android.rocket;

import com.apollographql.apollo.ApolloClient;
import com.bumptech.glide.RequestManager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.oblera.android.rocket.analytics.agent.TrackerServiceAgent;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.di.AppScope;
import com.oblera.android.rocket.features.image.UploadImageStateModel;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.CategoryFilterFragment;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingAgent;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingHintFactory;
import com.oblera.android.rocket.features.navigation.profile.edit.datasource.MessagingLogoutDataSource;
import com.oblera.android.rocket.helpcenter.HelpCenterLibrary;
import com.oblera.android.rocket.location.LocationAgent;
import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.android.rocket.network.RocketAPIEndpoints;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.utils.Base64Encoder;
import com.oblera.android.rocket.utils.BuildConfigAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.AndroidInjector;

import java.util.List;

import io.reactivex.subjects.Subject;

import okhttp3.OkHttpClient;

@AppScope
public interface RocketComponent extends AndroidInjector<RocketApplication> {

    Context getContext();
    Resources getResources();
    /**
     * Five getters return ApolloClient, so the return type does not tell them apart; pick the
     * client by method name.
     */
    ApolloClient getAbuseApolloClient();
    Application getApplication();
    SharedPreferences getSharedPreferences();
    OnboardingAgent getOnboardingAgent();
    CategoriesAgent getCategoryAgent();
    FiltersAgent getFiltersAgent();
    /**
     * The name getGetSearchFiltersAgent does not match its CategoryFiltersAgent return type, and
     * callers must use it as it stands.
     */
    CategoryFiltersAgent getGetSearchFiltersAgent();
    AnalyticUtils getAnalyticUtils();
    LocationAgent getLocationAgent();
    BuildConfigAgent getBuildConfigAgent();
    NotificationsManager getNotificationManager();
    MessagingLibrary getMessagingLibrary();
    HelpCenterLibrary getHelpCenterLibrary();
    ProfileAgent getProfileAgent();
    ShopAgent getShopAgent();
    OnboardingHintFactory getOnboardingDialogFactory();
    Gson getGson();
    ApolloClient getAdsApolloClient();
    ApolloClient getPaidAdsApolloClient();
    ApolloClient getMyAdsApolloClient();
    RequestManager getGlideRequestManager();
    /**
     * A Subject is both an observer and an observable, so any holder can push
     * UploadImageStateModel values into it as well as subscribe to them.
     */
    Subject<UploadImageStateModel> getPublisherForAvatarChange();
    RocketAPIEndpoints getRocketAPIEndpoints();
    OkHttpClient getOkHttpClient();
    Base64Encoder getBase64Encoder();
    MessagingLogoutDataSource getMessagingLogoutDataSource();
    /**
     * Returns the whole list of tracker agents at once, so a caller can act on all of them without
     * knowing how many there are.
     */
    List<TrackerServiceAgent> getTrackerServiceAgentList();
    ApolloClient getProfileApolloClient();

    /**
     * Writes the fragment's injected members. Call it before the fragment reads any of them, since
     * until then they keep their default values.
     */
    void inject(CategoryFilterFragment fragment);
}
