package com.oblera.android.rocket;

import a.h.b.f.a.a.b;
import android.content.SharedPreferences;
import com.oblera.android.rocket.deeplink.DeepLinkModule;
import com.oblera.android.rocket.deeplink.DeepLinkModule_ProvideDeepLinkLaunchers$app_tayaraReleaseFactory;
import com.oblera.android.rocket.deeplink.DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity_MembersInjector;
import com.oblera.android.rocket.deeplink.DeepLinkResolver;
import com.oblera.android.rocket.deeplink.launchers.AdInsertDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.AdViewDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.AdViewUrlDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.DeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.EditAdDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.EditUserDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.ListingDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.ListingUrlDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.PreferencesDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.ProfileDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.RegistrationDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.ShopDeepLinkLauncher;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.features.bumps.BumpPacksActivity;
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivity;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.editing.EditAdActivity;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.mypacks.MyPacksActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.discovery.filters.CreateSearchFilters;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity;
import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity_MembersInjector;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsPresenter_Factory;
import com.oblera.android.rocket.features.shop.ShopActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.map.MapActivityModule_MapFragment;
import com.oblera.android.rocket.map.MapFragment;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import j.c.e;
import java.util.List;
import java.util.Map;

import n.a.a_2;

/**
 * Root component for the app. Each field holds the provider of one subcomponent factory or one
 * shared object, and the nested subcomponent classes below read these fields directly.
 */
public final class DaggerRocketComponent implements RocketComponent {
  public a_2<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory> adInsertionPackageAdListActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory> adInsertionPackageListActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory> advertDetailActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory> bumpPacksActivitySubcomponentFactoryProvider;

  public a_2<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory> changeAvatarServiceSubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory> contactPhoneActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory> deepLinkReceiverActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory> editAdActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory> filtersActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory> myPacksActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;

  public a_2<ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory> notificationServiceSubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory> profileSettingsActivitySubcomponentFactoryProvider;

  public a_2<AnalyticUtils> provideAnalyticsUtilsProvider;

  public a_2<b> provideAppUpdateManagerProvider;

  public a_2<g.r.a.a_2> provideLocalBroadcastManagerProvider;

  public a_2<SharedPreferences> provideSharedPreferencesProvider;

  public a_2<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory> shopActivitySubcomponentFactoryProvider;

  public a_2<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory> singleFragmentActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory> stepsPostListingActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory> userPreferenceActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory> verifyPhoneActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for one DeepLinkReceiverActivity. It keeps the activity and its own
   * DeepLinkModule so that every launcher it builds targets that activity.
   */
  public final class DeepLinkReceiverActivitySubcomponentImpl
      implements ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent {
    public final DeepLinkReceiverActivity receiverActivity;

    public final DeepLinkModule deepLinkModule;

    /**
     * Each launcher getter returns a new instance bound to the receiving activity. The scheme is
     * asked from the module again on every call rather than cached.
     */
    private AdInsertDeepLinkLauncher getAdInsertDeepLinkLauncher() {
      return new AdInsertDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private AdViewDeepLinkLauncher getAdViewDeepLinkLauncher() {
      return new AdViewDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private AdViewUrlDeepLinkLauncher getAdViewUrlDeepLinkLauncher() {
      // Unlike the scheme-based launchers, the URL launchers take only the activity.
      return new AdViewUrlDeepLinkLauncher(receiverActivity);
    }

    private DeepLinkResolver getDeepLinkResolver() {
      return new DeepLinkResolver(getListOfDeepLinkLauncher());
    }

    private EditAdDeepLinkLauncher getEditAdDeepLinkLauncher() {
      return new EditAdDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private EditUserDeepLinkLauncher getEditUserDeepLinkLauncher() {
      return new EditUserDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    // Launchers in the order the resolver tries them
    private List<DeepLinkLauncher> getListOfDeepLinkLauncher() {
      // The argument order is the order the resolver tries the launchers. Moving one changes which
      // launcher gets a link first when more than one could take it. The two URL-based launchers
      // sit right after their scheme-based listing and ad-view counterparts.
      return DeepLinkModule_ProvideDeepLinkLaunchers$app_tayaraReleaseFactory.provideDeepLinkLaunchers$app_tayaraRelease(
          deepLinkModule,
          getAdInsertDeepLinkLauncher(),
          getRegistrationDeepLinkLauncher(),
          getPreferencesDeepLinkLauncher(),
          getEditUserDeepLinkLauncher(),
          getEditAdDeepLinkLauncher(),
          getShopDeepLinkLauncher(),
          getProfileDeepLinkLauncher(),
          getListingDeepLinkLauncher(),
          getListingUrlDeepLinkLauncher(),
          getAdViewDeepLinkLauncher(),
          getAdViewUrlDeepLinkLauncher());
    }

    private ListingDeepLinkLauncher getListingDeepLinkLauncher() {
      return new ListingDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private ListingUrlDeepLinkLauncher getListingUrlDeepLinkLauncher() {
      return new ListingUrlDeepLinkLauncher(receiverActivity);
    }

    private PreferencesDeepLinkLauncher getPreferencesDeepLinkLauncher() {
      return new PreferencesDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private ProfileDeepLinkLauncher getProfileDeepLinkLauncher() {
      return new ProfileDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private RegistrationDeepLinkLauncher getRegistrationDeepLinkLauncher() {
      return new RegistrationDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private ShopDeepLinkLauncher getShopDeepLinkLauncher() {
      return new ShopDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    /**
     * Fills the activity's fields. The resolver and shared preferences are set after the android
     * injector.
     */
    private DeepLinkReceiverActivity injectDeepLinkReceiverActivity(DeepLinkReceiverActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      // The resolver, and the whole launcher list behind it, is rebuilt on every injection. No
      // launcher outlives the activity it was built for.
      DeepLinkReceiverActivity_MembersInjector.injectDeepLinkResolver(instance, getDeepLinkResolver());
      DeepLinkReceiverActivity_MembersInjector.injectSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    private DeepLinkReceiverActivitySubcomponentImpl(
        DeepLinkModule deepLinkModule, DeepLinkReceiverActivity receiverActivity) {
      this.receiverActivity = receiverActivity;
      this.deepLinkModule = deepLinkModule;
    }

    /**
     * Entry point used for each new DeepLinkReceiverActivity. All injected objects come from the
     * steps in injectDeepLinkReceiverActivity.
     */
    @Override
    public void inject(DeepLinkReceiverActivity activity) {
      injectDeepLinkReceiverActivity(activity);
    }
  }

  /**
   * Builds a DeepLinkReceiverActivity subcomponent for one activity. Each call yields a separate
   * instance.
   */
  public final class DeepLinkReceiverActivitySubcomponentFactory
      implements ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory {
    private DeepLinkReceiverActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent create(
        DeepLinkReceiverActivity activity) {
      // A null activity is rejected here, before any subcomponent or module exists. This is why
      // the launchers can rely on a non-null receiverActivity.
      if (activity == null) {
        throw new NullPointerException();
      }
      // Every create call builds its own DeepLinkModule, so no module state is shared between two
      // receiver activities.
      return new DeepLinkReceiverActivitySubcomponentImpl(new DeepLinkModule(), activity);
    }
  }

  /**
   * Subcomponent for ProfileSettingsActivity. It keeps no reference to the activity; everything it
   * injects comes from the enclosing component's providers and getters.
   */
  public final class ProfileSettingsActivitySubcomponentImpl
      implements ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent {
    /**
     * A new presenter is built on every call, so each injected activity gets its own.
     */
    private Object getProfileSettingsPresenter() {
      return ProfileSettingsPresenter_Factory.newInstance(
          getProfileAgent(), getLogoutUseCase(), getAppTracker(), provideAnalyticsUtilsProvider.get());
    }

    /**
     * The base-activity fields (broadcast manager, app update manager) are filled before the
     * screen's own presenter and tracker.
     */
    private ProfileSettingsActivity injectProfileSettingsActivity(ProfileSettingsActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(
          instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          instance, provideAppUpdateManagerProvider.get());
      ProfileSettingsActivity_MembersInjector.injectPresenter(instance, getProfileSettingsPresenter());
      ProfileSettingsActivity_MembersInjector.injectAppTracker(instance, getAppTracker());
      return instance;
    }

    /**
     * The activity argument is not stored; the subcomponent has no per-activity state.
     */
    private ProfileSettingsActivitySubcomponentImpl(ProfileSettingsActivity activity) {}

    @Override
    public void inject(ProfileSettingsActivity activity) {
      injectProfileSettingsActivity(activity);
    }
  }

  /**
   * Builds a ProfileSettingsActivity subcomponent. A null activity throws before anything is
   * built.
   */
  public final class ProfileSettingsActivitySubcomponentFactory
      implements ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory {
    private ProfileSettingsActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent create(
        ProfileSettingsActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new ProfileSettingsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for MapActivity. Unlike the others, it adds a binding of its own for MapFragment.
   */
  public final class MapActivitySubcomponentImpl
      implements ActivityBindingModule_MapActivity.MapActivitySubcomponent {
    public a_2<MapActivityModule_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    /**
     * The fragment factory provider must be in place before inject runs, because the injector map
     * built for the activity reads it.
     */
    private MapActivitySubcomponentImpl(MapActivity activity) {

      initialize(activity);
    }

    private void initialize(MapActivity activity) {
      // Every get returns a new factory. Nothing is cached between MapFragment injections.
      this.mapFragmentSubcomponentFactoryProvider = new a_2<MapActivityModule_MapFragment.MapFragmentSubcomponent.Factory>() {
        @Override
        public MapActivityModule_MapFragment.MapFragmentSubcomponent.Factory get() {
          return new MapFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MapActivity activity) {
      injectMapActivity(activity);
    }

    /**
     * MapActivity receives this subcomponent's injector rather than the application's, which is
     * how the MapFragment entry reaches it.
     */
    private MapActivity injectMapActivity(MapActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(
          instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          instance, provideAppUpdateManagerProvider.get());
      return instance;
    }

    /**
     * Built on every call from a freshly assembled map, so changes to the field providers are
     * picked up each time.
     */
    private e<Object> getDispatchingAndroidInjectorOfObject() {
      return new e<Object>(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), a.h.c.b.f_2.a());
    }

    // Same injector factories as the application, plus the one for MapFragment
    private Map<Class<?>, a_2<j.c.a_2.a_3<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 25 matches the entries added below: the 24 shared with the application plus
      // MapFragment. Change it together with the list when a binding is added or removed.
      a.h.c.b.f_2.a_2 mapBuilder = a.h.c.b.f_2.a(25);
      mapBuilder.a(LaunchActivity.class, launchActivitySubcomponentFactoryProvider);
      mapBuilder.a(NavigationActivity.class, navigationActivitySubcomponentFactoryProvider);
      mapBuilder.a(AdvertDetailActivity.class, advertDetailActivitySubcomponentFactoryProvider);
      mapBuilder.a(AuthActivity.class, authActivitySubcomponentFactoryProvider);
      mapBuilder.a(FiltersActivity.class, filtersActivitySubcomponentFactoryProvider);
      mapBuilder.a(VerifyPhoneActivity.class, verifyPhoneActivitySubcomponentFactoryProvider);
      mapBuilder.a(
          UserPreferenceActivity.class,
          userPreferenceActivitySubcomponentFactoryProvider);
      mapBuilder.a(MapActivity.class, mapActivitySubcomponentFactoryProvider);
      mapBuilder.a(
          ProfileSettingsActivity.class,
          profileSettingsActivitySubcomponentFactoryProvider);
      mapBuilder.a(
          DeepLinkReceiverActivity.class,
          deepLinkReceiverActivitySubcomponentFactoryProvider);
      mapBuilder.a(
          StepsPostListingActivity.class,
          stepsPostListingActivitySubcomponentFactoryProvider);
      mapBuilder.a(ContactPhoneActivity.class, contactPhoneActivitySubcomponentFactoryProvider);
      mapBuilder.a(EditAdActivity.class, editAdActivitySubcomponentFactoryProvider);
      mapBuilder.a(ShopActivity.class, shopActivitySubcomponentFactoryProvider);
      mapBuilder.a(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider);
      mapBuilder.a(
          ChangePasswordActivity.class,
          changePasswordActivitySubcomponentFactoryProvider);
      mapBuilder.a(
          AdInsertionPackageListActivity.class,
          adInsertionPackageListActivitySubcomponentFactoryProvider);
      mapBuilder.a(
          AdInsertionPackageAdListActivity.class,
          adInsertionPackageAdListActivitySubcomponentFactoryProvider);
      mapBuilder.a(MyPacksActivity.class, myPacksActivitySubcomponentFactoryProvider);
      mapBuilder.a(BumpPacksActivity.class, bumpPacksActivitySubcomponentFactoryProvider);
      mapBuilder.a(ProfileActivity.class, profileActivitySubcomponentFactoryProvider);
      mapBuilder.a(
          SingleFragmentActivity.class,
          singleFragmentActivitySubcomponentFactoryProvider);
      mapBuilder.a(NotificationService.class, notificationServiceSubcomponentFactoryProvider);
      mapBuilder.a(ChangeAvatarService.class, changeAvatarServiceSubcomponentFactoryProvider);
      mapBuilder.a(MapFragment.class, mapFragmentSubcomponentFactoryProvider);
      return mapBuilder.a();
    }

    /**
     * Subcomponent for MapFragment, nested so that it can use the enclosing component's agents.
     */
    public final class MapFragmentSubcomponentImpl
        implements MapActivityModule_MapFragment.MapFragmentSubcomponent {
      /**
       * A new CreateSearchFilters is built on every call from the filters agent and the
       * search-filters agent.
       */
      private CreateSearchFilters getCreateSearchFilters() {
        return new CreateSearchFilters(getFiltersAgent(), getGetSearchFiltersAgent());
      }
    }
  }
}
