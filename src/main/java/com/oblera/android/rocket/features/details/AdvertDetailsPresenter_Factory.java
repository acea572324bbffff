/*
 * Builds AdvertDetailsPresenter for Dagger from nineteen providers. The constructor and the static
 * create only store the providers. get resolves all nineteen in the order of the presenter's
 * constructor parameters and hands the values to newInstance, which calls that constructor. Each
 * get therefore yields a new presenter, while the bindings behind the providers decide whether its
 * dependencies are new or shared. newInstance also serves callers that already hold the values and
 * need no providers.
 */
package com.oblera.android.rocket.features.details;

import android.content.SharedPreferences;
import android.graphics.Point;

import com.google.gson.Gson;
import com.oblera.android.rocket.ads.GetAdsUseCase;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
import com.oblera.android.rocket.features.bumps.usecases.ConsumeUserBumpUseCase;
import com.oblera.android.rocket.features.bumps.usecases.GetUserBumpsUseCase;
import com.oblera.android.rocket.features.profile.GetReplyTimeUseCase;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.myads.DeleteAdUseCase;
import com.oblera.android.rocket.utils.Base64Encoder;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.crashtracking.CrashLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertDetailsPresenter_Factory
    implements Factory<AdvertDetailsPresenter> {
  /**
   * Every field is a final Provider assigned only in the constructor. Holding providers rather
   * than values defers creating the nineteen dependencies until get is called.
   */
  public final Provider<AdvertDetailStartData> advertDetailStartDataProvider;

  /**
   * A plain android.graphics.Point, passed on to the presenter as its detail image dimensions.
   * Nothing here checks its values.
   */
  public final Provider<Point> detailImageDimensionsProvider;

  public final Provider<CategoriesAgent> categoriesAgentProvider;

  /**
   * GetAdDetailsUseCase and AmIASellerUseCase come from this package, so they need no import; the
   * other use cases are imported from other feature packages.
   */
  public final Provider<GetAdDetailsUseCase> getAdDetailsUseCaseProvider;

  public final Provider<DeleteAdUseCase> deleteAdUseCaseProvider;

  public final Provider<GetAdsUseCase> getAdsUseCaseProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  /**
   * AmIASellerUseCase_Factory, in this package, is a Factory for this same type.
   */
  public final Provider<AmIASellerUseCase> amIASellerUseCaseProvider;

  public final Provider<GetUserBumpsUseCase> getUserBumpsUseCaseProvider;

  public final Provider<ConsumeUserBumpUseCase> consumeUserBumpUseCaseProvider;

  public final Provider<Base64Encoder> base64EncoderProvider;

  /**
   * SharedPreferences comes from the graph like any other dependency. Which preferences file it
   * reads is decided by its binding.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<AuthNavigator> authNavigatorProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<CrashLogger> crashLoggerProvider;

  /**
   * This is the last constructor parameter. Adding a dependency means extending the constructor,
   * create, get and newInstance at the same position, so that the four lists stay aligned.
   */
  public final Provider<GetReplyTimeUseCase> getReplyTimeUseCaseProvider;

  /**
   * Parameter order matches get and newInstance. All nineteen Provider types differ, so passing
   * providers in the wrong order fails to compile rather than miswiring.
   */
  public AdvertDetailsPresenter_Factory(
      Provider<AdvertDetailStartData> advertDetailStartDataProvider,
      Provider<Point> detailImageDimensionsProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<GetAdDetailsUseCase> getAdDetailsUseCaseProvider,
      Provider<DeleteAdUseCase> deleteAdUseCaseProvider,
      Provider<GetAdsUseCase> getAdsUseCaseProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<AmIASellerUseCase> amIASellerUseCaseProvider,
      Provider<GetUserBumpsUseCase> getUserBumpsUseCaseProvider,
      Provider<ConsumeUserBumpUseCase> consumeUserBumpUseCaseProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthNavigator> authNavigatorProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<Gson> gsonProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<GetReplyTimeUseCase> getReplyTimeUseCaseProvider) {
    // Plain assignments with no null checks or copying; each provider is used exactly as given.
    this.advertDetailStartDataProvider = advertDetailStartDataProvider;
    this.detailImageDimensionsProvider = detailImageDimensionsProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.getAdDetailsUseCaseProvider = getAdDetailsUseCaseProvider;
    this.deleteAdUseCaseProvider = deleteAdUseCaseProvider;
    this.getAdsUseCaseProvider = getAdsUseCaseProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.amIASellerUseCaseProvider = amIASellerUseCaseProvider;
    this.getUserBumpsUseCaseProvider = getUserBumpsUseCaseProvider;
    this.consumeUserBumpUseCaseProvider = consumeUserBumpUseCaseProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authNavigatorProvider = authNavigatorProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.gsonProvider = gsonProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.getReplyTimeUseCaseProvider = getReplyTimeUseCaseProvider;
  }

  /**
   * Calls provider get nineteen times per presenter. Java evaluates arguments left to right, so
   * the order runs from advertDetailStartData to getReplyTime. Any provider that throws aborts the
   * build before the presenter constructor runs.
   */
  @Override
  public AdvertDetailsPresenter get() {
    return newInstance(
        advertDetailStartDataProvider.get(),
        detailImageDimensionsProvider.get(),
        categoriesAgentProvider.get(),
        getAdDetailsUseCaseProvider.get(),
        deleteAdUseCaseProvider.get(),
        getAdsUseCaseProvider.get(),
        analyticUtilsProvider.get(),
        getUserIdUseCaseProvider.get(),
        amIASellerUseCaseProvider.get(),
        getUserBumpsUseCaseProvider.get(),
        consumeUserBumpUseCaseProvider.get(),
        base64EncoderProvider.get(),
        sharedPreferencesProvider.get(),
        authNavigatorProvider.get(),
        houstonConfigsProvider.get(),
        gsonProvider.get(),
        appTrackerProvider.get(),
        crashLoggerProvider.get(),
        getReplyTimeUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds no checks. A null provider is only noticed when
   * get calls it.
   */
  public static AdvertDetailsPresenter_Factory create(
      Provider<AdvertDetailStartData> advertDetailStartDataProvider,
      Provider<Point> detailImageDimensionsProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<GetAdDetailsUseCase> getAdDetailsUseCaseProvider,
      Provider<DeleteAdUseCase> deleteAdUseCaseProvider,
      Provider<GetAdsUseCase> getAdsUseCaseProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<AmIASellerUseCase> amIASellerUseCaseProvider,
      Provider<GetUserBumpsUseCase> getUserBumpsUseCaseProvider,
      Provider<ConsumeUserBumpUseCase> consumeUserBumpUseCaseProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthNavigator> authNavigatorProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<Gson> gsonProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<GetReplyTimeUseCase> getReplyTimeUseCaseProvider) {
    return new AdvertDetailsPresenter_Factory(
        advertDetailStartDataProvider,
        detailImageDimensionsProvider,
        categoriesAgentProvider,
        getAdDetailsUseCaseProvider,
        deleteAdUseCaseProvider,
        getAdsUseCaseProvider,
        analyticUtilsProvider,
        getUserIdUseCaseProvider,
        amIASellerUseCaseProvider,
        getUserBumpsUseCaseProvider,
        consumeUserBumpUseCaseProvider,
        base64EncoderProvider,
        sharedPreferencesProvider,
        authNavigatorProvider,
        houstonConfigsProvider,
        gsonProvider,
        appTrackerProvider,
        crashLoggerProvider,
        getReplyTimeUseCaseProvider);
  }

  /**
   * Constructs the presenter directly from already resolved values, one per constructor parameter.
   * get delegates here, so both paths build presenters the same way.
   */
  public static AdvertDetailsPresenter newInstance(
      AdvertDetailStartData advertDetailStartData,
      Point detailImageDimensions,
      CategoriesAgent categoriesAgent,
      GetAdDetailsUseCase getAdDetailsUseCase,
      DeleteAdUseCase deleteAdUseCase,
      GetAdsUseCase getAdsUseCase,
      AnalyticUtils analyticUtils,
      GetUserIdUseCase getUserIdUseCase,
      AmIASellerUseCase amIASellerUseCase,
      GetUserBumpsUseCase getUserBumpsUseCase,
      ConsumeUserBumpUseCase consumeUserBumpUseCase,
      Base64Encoder base64Encoder,
      SharedPreferences sharedPreferences,
      AuthNavigator authNavigator,
      HoustonConfigs houstonConfigs,
      Gson gson,
      AppTracker appTracker,
      CrashLogger crashLogger,
      GetReplyTimeUseCase getReplyTimeUseCase) {
    // Always a new instance, since this factory caches nothing. Two get calls give two distinct
    // presenters, which may still share dependencies.
    return new AdvertDetailsPresenter(
        advertDetailStartData,
        detailImageDimensions,
        categoriesAgent,
        getAdDetailsUseCase,
        deleteAdUseCase,
        getAdsUseCase,
        analyticUtils,
        getUserIdUseCase,
        amIASellerUseCase,
        getUserBumpsUseCase,
        consumeUserBumpUseCase,
        base64Encoder,
        sharedPreferences,
        authNavigator,
        houstonConfigs,
        gson,
        appTracker,
        crashLogger,
        getReplyTimeUseCase);
  }
}
