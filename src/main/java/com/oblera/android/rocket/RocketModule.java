package com.oblera.android.rocket;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.apollographql.apollo.ApolloClient;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.gson.Gson;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.di.Mockable;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersContract;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersInMemory;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersNetwork;
import com.oblera.android.rocket.features.navigation.discovery.filters.SharedPreferencesFiltersDataSource;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.utils.BuildConfigAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.appupdate.AppInstallStateUpdateListener;
import com.oblera.android.rocket.utils.crashtracking.CrashLogger;
import com.oblera.android.rocket.utils.crashtracking.CrashReportingTree;
import com.oblera.android.rocket.utils.crashtracking.CrashlyticsCrashLogger;
import com.oblera.android.rocket.utils.encryptor.CipherEncryptor;
import com.oblera.android.rocket.utils.encryptor.Encryptor;
import com.oblera.pulse.tracker.PulseTracker;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

import app.cache.loader.Repository;
import app.config.ClientConfig;
import app.config.DefaultLocaleProvider;
import app.extras.settings.ExtraSettings;
import app.network.ApiClient2;
import app.user.profile.ProfileDataSource;
import app.user.profile.UserProfile;
import app.user.profile.UserProfileStore;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * Provides the app-wide dependencies of the app component: preferences, resources, logging, the
 * analytics helper, the category filters sources, in-app updates and the trust profile client.
 */
@Mockable
public class RocketModule {

    /**
     * Id of the entry that stands for every category, as the filters and the ads query know it.
     */
    public static final String ALL_CATEGORIES_ID = "ALL_CATEGORIES";

    public SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public AnalyticUtils provideAnalyticsUtils(Context context, SharedPreferences sharedPreferences,
            Gson gson, PulseTracker pulseTracker) {
        return new AnalyticUtils(context, sharedPreferences, gson, pulseTracker);
    }

    public CrashLogger provideCrashLogger() {
        return new CrashlyticsCrashLogger();
    }

    public Timber.Tree provideTree(CrashLogger crashLogger) {
        return new CrashReportingTree(crashLogger);
    }

    public LocalBroadcastManager provideLocalBroadcastManager(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }

    public Encryptor provideCipherEncryptor() {
        return new CipherEncryptor();
    }

    public Resources provideAppResources(Context context) {
        return context.getResources();
    }

    /**
     * A new entry on every call, named in the current language.
     */
    public Category provideAllCategoriesCategory(Resources resources) {
        return new Category(ALL_CATEGORIES_ID, resources.getString(R.string.all_categories), null);
    }

    public SharedPreferencesFiltersDataSource provideLocationFiltersDataSource(
            SharedPreferences sharedPreferences, HoustonConfigs houstonConfigs, Gson gson) {
        return new SharedPreferencesFiltersDataSource(sharedPreferences, houstonConfigs, gson);
    }

    public CategoryFiltersContract.Network provideCategoryFiltersNetwork(ApolloClient apolloClient) {
        return new CategoryFiltersNetwork(apolloClient);
    }

    public CategoryFiltersContract.InMemory provideCategoryFiltersInMemory() {
        return new CategoryFiltersInMemory();
    }

    public BuildConfigAgent provideBuildConfigAgent() {
        return new BuildConfigAgent();
    }

    public AppUpdateManager provideAppUpdateManager(Context context) {
        return AppUpdateManagerFactory.create(context);
    }

    /**
     * The listener passes each install status on as a local broadcast, which the resumed screen
     * turns into the "update downloaded" message.
     */
    public InstallStateUpdatedListener provideInstallStateUpdatedListener(
            AppUpdateManager appUpdateManager, LocalBroadcastManager localBroadcastManager) {
        return new AppInstallStateUpdateListener(appUpdateManager, localBroadcastManager);
    }

    /**
     * The trust client config: the trust SDK's HTTP client on the app's OkHttpClient, and the
     * device locale for the texts it asks for.
     */
    public ClientConfig provideTrustConfig(OkHttpClient okHttpClient, Context context) {
        Gson gson = new Gson();
        Map<String, String> headers = Collections.emptyMap();
        return new ClientConfig(new ApiClient2(okHttpClient, gson, headers), gson, null, null,
                new DefaultLocaleProvider(context), new ExtraSettings(), null);
    }

    /**
     * The trust profile store: profiles are read from the trust profile API whose address the
     * remote config holds, through the client of the trust config.
     */
    public UserProfileStore provideTrustProfileConfig(ClientConfig trustConfig,
            HoustonConfigs houstonConfigs) {
        UserProfileStore.ProfileApiConfig apiConfig =
                UserProfileStore.ProfileApiConfig.Companion.create(trustConfig);
        try {
            apiConfig.url = new URL(houstonConfigs.getAppTrustProfileUrl());
        } catch (MalformedURLException e) {
            // A broken remote value leaves the SDK's own address in use.
            Timber.e(e);
            apiConfig.url = UserProfileStore.ProfileApiConfig.baseUrl;
        }
        apiConfig.headers = Collections.emptyMap();
        Repository<String, UserProfile> repository = new Repository<>();
        repository.source = new ProfileDataSource(apiConfig.url, apiConfig.headers,
                apiConfig.trustConfig.trackingInfo, apiConfig.trustConfig.gson);
        return new UserProfileStore(repository, null);
    }
}
