package com.oblera.android.rocket;

import a.b.b.a.a_2;
import a.h.e.p.o0.h2;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.features.bumps.BumpPacksActivity;
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivity;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.editing.EditAdActivity;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.mypacks.MyPacksActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity;
import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.features.shop.ShopActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.features.userpreferences.GetUserPreferencesCategoriesUseCase;
import com.oblera.android.rocket.features.userpreferences.UpdateUserPreferencesCategoriesUseCase;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivityModule_UserPreferenceCategoryFragment;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceCategoryFragment;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceCategoryFragment_MembersInjector;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceCategoryPresenter;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceCategoryPresenter_Factory;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivityModule_InputCodeFragment;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivityModule_InputPhoneFragment;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.location.GetAddressByLocationUseCase;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.map.MapActivityModule_MapFragment;
import com.oblera.android.rocket.map.MapFragment;
import com.oblera.android.rocket.map.MapFragment_MembersInjector;
import com.oblera.android.rocket.map.MapPresenter;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one provider per activity, service or fragment subcomponent factory,
 * plus shared app-level providers. Nested subcomponents read these fields through
 * DaggerRocketComponent.this, so each nested instance needs an enclosing root instance.
 */
public final class DaggerRocketComponent implements RocketComponent {

  /**
   * These provider fields are public and not final. Each one must be assigned before any injector
   * map is built, because ImmutableMap.Builder.put rejects a null value with a
   * NullPointerException.
   */
  public Provider<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory>
      adInsertionPackageAdListActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory>
      adInsertionPackageListActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory>
      advertDetailActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory>
      authActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory>
      bumpPacksActivitySubcomponentFactoryProvider;

  public Provider<CategoriesAgent> categoriesAgentProvider;

  public Provider<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory>
      changeAvatarServiceSubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory>
      contactPhoneActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory>
      deepLinkReceiverActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory>
      editAdActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory>
      filtersActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory>
      launchActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>
      mapActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory>
      myPacksActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory>
      navigationActivitySubcomponentFactoryProvider;

  public Provider<ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory>
      notificationServiceSubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory>
      profileSettingsActivitySubcomponentFactoryProvider;

  public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

  public Provider<Resources> provideAppResourcesProvider;

  public Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory>
      shopActivitySubcomponentFactoryProvider;

  public Provider<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory>
      singleFragmentActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory>
      stepsPostListingActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory>
      userPreferenceActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory>
      verifyPhoneActivitySubcomponentFactoryProvider;

  /**
   * Set once and never reassigned. Gson is read from here on every MapFragment injection, not
   * cached in a field.
   */
  public final CoreComponent coreComponent;

  /**
   * Creates the UserPreferenceActivity subcomponent. It is an inner class so the new subcomponent
   * can reach the root providers.
   */
  public final class UserPreferenceActivitySubcomponentFactory
      implements ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent
          .Factory {
    private UserPreferenceActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent create(
        UserPreferenceActivity activity) {
      // A null activity fails here, before any subcomponent state is created.
      if (activity == null) {
        throw new NullPointerException();
      }
      return new UserPreferenceActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for one UserPreferenceActivity. It adds UserPreferenceCategoryFragment to the
   * injector map it hands out, so fragments of this activity can be injected through it.
   */
  public final class UserPreferenceActivitySubcomponentImpl
      implements ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent {
    public Provider<
            UserPreferenceActivityModule_UserPreferenceCategoryFragment
                .UserPreferenceCategoryFragmentSubcomponent.Factory>
        userPreferenceCategoryFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed to initialize but is not stored.
     */
    private UserPreferenceActivitySubcomponentImpl(UserPreferenceActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserPreferenceActivity activity) {
      // Each get() returns a new factory. The factory holds no state of its own, only the link to
      // this subcomponent, so handing out fresh instances is harmless.
      this.userPreferenceCategoryFragmentSubcomponentFactoryProvider =
          new Provider<
              UserPreferenceActivityModule_UserPreferenceCategoryFragment
                  .UserPreferenceCategoryFragmentSubcomponent.Factory>() {
            @Override
            public UserPreferenceActivityModule_UserPreferenceCategoryFragment
                    .UserPreferenceCategoryFragmentSubcomponent.Factory
                get() {
              return new UserPreferenceCategoryFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(UserPreferenceActivity activity) {
      injectUserPreferenceActivity(activity);
    }

    /**
     * The injector is assigned first, then the broadcast manager and app update manager. Each call
     * to get() on the root providers happens once per injection.
     */
    private UserPreferenceActivity injectUserPreferenceActivity(UserPreferenceActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(
          instance, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          instance, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      return instance;
    }

    /**
     * Builds a new DispatchingAndroidInjector and a new map on every call, so two injections never
     * share one injector instance. The string-keyed map is always empty; lookups go only by class.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return new DispatchingAndroidInjector<>(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The raw Provider casts are needed because each field is typed to its own factory interface,
     * while the map value type is Provider<AndroidInjector.Factory<?>>. That is also why unchecked
     * warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 25 matches the entries below: 22 activities, 2 services and 1
      // fragment. It is only a sizing hint, but keep it in step when adding an entry. A class
      // added twice makes build() throw IllegalArgumentException, because ImmutableMap forbids
      // duplicate keys.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(25)
          .put(
              LaunchActivity.class,
              (Provider) DaggerRocketComponent.this.launchActivitySubcomponentFactoryProvider)
          .put(
              NavigationActivity.class,
              (Provider) DaggerRocketComponent.this.navigationActivitySubcomponentFactoryProvider)
          .put(
              AdvertDetailActivity.class,
              (Provider) DaggerRocketComponent.this.advertDetailActivitySubcomponentFactoryProvider)
          .put(
              AuthActivity.class,
              (Provider) DaggerRocketComponent.this.authActivitySubcomponentFactoryProvider)
          .put(
              FiltersActivity.class,
              (Provider) DaggerRocketComponent.this.filtersActivitySubcomponentFactoryProvider)
          .put(
              VerifyPhoneActivity.class,
              (Provider) DaggerRocketComponent.this.verifyPhoneActivitySubcomponentFactoryProvider)
          .put(
              UserPreferenceActivity.class,
              (Provider)
                  DaggerRocketComponent.this.userPreferenceActivitySubcomponentFactoryProvider)
          .put(
              MapActivity.class,
              (Provider) DaggerRocketComponent.this.mapActivitySubcomponentFactoryProvider)
          .put(
              ProfileSettingsActivity.class,
              (Provider) DaggerRocketComponent.this.profileSettingsActivitySubcomponentFactoryProvider)
          .put(
              DeepLinkReceiverActivity.class,
              (Provider) DaggerRocketComponent.this.deepLinkReceiverActivitySubcomponentFactoryProvider)
          .put(
              StepsPostListingActivity.class,
              (Provider) DaggerRocketComponent.this.stepsPostListingActivitySubcomponentFactoryProvider)
          .put(
              ContactPhoneActivity.class,
              (Provider) DaggerRocketComponent.this.contactPhoneActivitySubcomponentFactoryProvider)
          .put(
              EditAdActivity.class,
              (Provider) DaggerRocketComponent.this.editAdActivitySubcomponentFactoryProvider)
          .put(
              ShopActivity.class,
              (Provider) DaggerRocketComponent.this.shopActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              (Provider) DaggerRocketComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(
              ChangePasswordActivity.class,
              (Provider)
                  DaggerRocketComponent.this.changePasswordActivitySubcomponentFactoryProvider)
          .put(
              AdInsertionPackageListActivity.class,
              (Provider)
                  DaggerRocketComponent.this.adInsertionPackageListActivitySubcomponentFactoryProvider)
          .put(
              AdInsertionPackageAdListActivity.class,
              (Provider)
                  DaggerRocketComponent.this.adInsertionPackageAdListActivitySubcomponentFactoryProvider)
          .put(
              MyPacksActivity.class,
              (Provider) DaggerRocketComponent.this.myPacksActivitySubcomponentFactoryProvider)
          .put(
              BumpPacksActivity.class,
              (Provider) DaggerRocketComponent.this.bumpPacksActivitySubcomponentFactoryProvider)
          .put(
              ProfileActivity.class,
              (Provider) DaggerRocketComponent.this.profileActivitySubcomponentFactoryProvider)
          .put(
              SingleFragmentActivity.class,
              (Provider)
                  DaggerRocketComponent.this.singleFragmentActivitySubcomponentFactoryProvider)
          .put(
              NotificationService.class,
              (Provider)
                  DaggerRocketComponent.this.notificationServiceSubcomponentFactoryProvider)
          .put(
              ChangeAvatarService.class,
              (Provider)
                  DaggerRocketComponent.this.changeAvatarServiceSubcomponentFactoryProvider)
          .put(
              UserPreferenceCategoryFragment.class,
              (Provider)
                  userPreferenceCategoryFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Creates a fragment subcomponent bound to the enclosing activity subcomponent instance.
     */
    public final class UserPreferenceCategoryFragmentSubcomponentFactory
        implements UserPreferenceActivityModule_UserPreferenceCategoryFragment
            .UserPreferenceCategoryFragmentSubcomponent.Factory {
      private UserPreferenceCategoryFragmentSubcomponentFactory() {}

      @Override
      public UserPreferenceActivityModule_UserPreferenceCategoryFragment
              .UserPreferenceCategoryFragmentSubcomponent
          create(UserPreferenceCategoryFragment fragment) {
        // A null fragment fails here with a NullPointerException instead of producing a
        // subcomponent.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new UserPreferenceCategoryFragmentSubcomponentImpl(fragment);
      }
    }

    public final class UserPreferenceCategoryFragmentSubcomponentImpl
        implements UserPreferenceActivityModule_UserPreferenceCategoryFragment
            .UserPreferenceCategoryFragmentSubcomponent {
      /**
       * The fragment argument is unused. The instance to fill in arrives later through inject.
       */
      private UserPreferenceCategoryFragmentSubcomponentImpl(UserPreferenceCategoryFragment fragment) {}

      @Override
      public void inject(UserPreferenceCategoryFragment fragment) {
        injectUserPreferenceCategoryFragment(fragment);
      }

      /**
       * The fragment gets its injector from the enclosing activity subcomponent, so its own
       * children resolve against the same 25-entry map. The presenter and trackers are created
       * anew for each injection, while analytics utils and shared preferences come from the root
       * providers.
       */
      private UserPreferenceCategoryFragment injectUserPreferenceCategoryFragment(
          UserPreferenceCategoryFragment instance) {
        instance.androidInjector =
            UserPreferenceActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        UserPreferenceCategoryFragment_MembersInjector.injectPresenter(
            instance, getUserPreferenceCategoryPresenter());
        UserPreferenceCategoryFragment_MembersInjector.injectAnalyticUtils(
            instance, DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
        // getAppTracker() is not declared in this class. It resolves through the enclosing classes
        // to the root component's method.
        UserPreferenceCategoryFragment_MembersInjector.injectAppTracker(
            instance, getAppTracker());
        UserPreferenceCategoryFragment_MembersInjector.injectAuthTracker(
            instance, getAuthTracker());
        UserPreferenceCategoryFragment_MembersInjector.injectSharedPreferences(
            instance, DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
        return instance;
      }

      /**
       * A fresh presenter and two fresh use cases are built each time. getProfileAgent() is called
       * once per use case.
       */
      private UserPreferenceCategoryPresenter getUserPreferenceCategoryPresenter() {
        return UserPreferenceCategoryPresenter_Factory.newInstance(
            getGetUserPreferencesCategoriesUseCase(), getUpdateUserPreferencesCategoriesUseCase());
      }

      private GetUserPreferencesCategoriesUseCase getGetUserPreferencesCategoriesUseCase() {
        return new GetUserPreferencesCategoriesUseCase(
            getProfileAgent(), DaggerRocketComponent.this.categoriesAgentProvider.get());
      }

      private UpdateUserPreferencesCategoriesUseCase
          getUpdateUserPreferencesCategoriesUseCase() {
        return new UpdateUserPreferencesCategoriesUseCase(
            getProfileAgent(), DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
      }

      /**
       * Builds a new AuthTracker per call from the root's analytics utils and app tracker.
       */
      private AuthTracker getAuthTracker() {
        return new AuthTracker(
            DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(),
            DaggerRocketComponent.this.getAppTracker());
      }
    }
  }

  /**
   * Same contract as the UserPreferenceActivity factory: a null activity throws, and otherwise a
   * new subcomponent is returned.
   */
  public final class MapActivitySubcomponentFactory
      implements ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory {
    private MapActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_MapActivity.MapActivitySubcomponent create(MapActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new MapActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for one MapActivity. MapFragment is injected through its nested factory.
   */
  public final class MapActivitySubcomponentImpl
      implements ActivityBindingModule_MapActivity.MapActivitySubcomponent {

    public final class MapFragmentSubcomponentFactory
        implements MapActivityModule_MapFragment.MapFragmentSubcomponent.Factory {
      private MapFragmentSubcomponentFactory() {}

      @Override
      public MapActivityModule_MapFragment.MapFragmentSubcomponent create(MapFragment fragment) {
        // A null fragment throws before any subcomponent is created.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new MapFragmentSubcomponentImpl(fragment);
      }
    }

    public final class MapFragmentSubcomponentImpl
        implements MapActivityModule_MapFragment.MapFragmentSubcomponent {
      /**
       * The fragment argument is unused. The instance to fill in is the one passed to inject.
       */
      private MapFragmentSubcomponentImpl(MapFragment fragment) {}

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * The injector comes from the enclosing MapActivity subcomponent. Analytics utils and shared
       * preferences come from the root providers, and a new presenter is created per injection.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        instance.androidInjector =
            MapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        MapFragment_MembersInjector.injectAnalyticUtils(
            instance, DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
        MapFragment_MembersInjector.injectPresenter(instance, getMapPresenter());
        MapFragment_MembersInjector.injectSharedPreferences(
            instance, DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
        MapFragment_MembersInjector.injectHoustonConfigs(
            instance,
            (HoustonConfigs) a_2.a(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
        // Gson is read from coreComponent on every injection. The same value that goes through
        // h2.c is then injected.
        Gson gson = DaggerRocketComponent.this.coreComponent.getGson();
        h2.c(gson, "Cannot return null from a non-@Nullable component method");
        MapFragment_MembersInjector.injectGson(instance, gson);
        return instance;
      }

      /**
       * A new presenter and four new use cases per call. The filter use cases come from methods on
       * an enclosing class.
       */
      private MapPresenter getMapPresenter() {
        return new MapPresenter(
            getGetNumberOfAdsUseCase(),
            getGetAddressByLocationUseCase(),
            getSaveFilterUseCase(),
            getReadFilterUseCase());
      }

      /**
       * Built on each call, so the ads use case is not shared between MapFragment injections.
       */
      private GetNumberOfAdsUseCase getGetNumberOfAdsUseCase() {
        return new GetNumberOfAdsUseCase(
            getAdsAgent(),
            getCreateSearchFilters(),
            (ExecutionSchedulers) a_2.b(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Built on each call. Resources come from the root provider at that moment.
       */
      private GetAddressByLocationUseCase getGetAddressByLocationUseCase() {
        return new GetAddressByLocationUseCase(
            getLocationAgent(),
            DaggerRocketComponent.this.provideAppResourcesProvider.get(),
            (ExecutionSchedulers) a_2.b(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }
    }
  }

  /**
   * Holds the VerifyPhoneActivity in arg0, along with providers for its two fragment subcomponent
   * factories. Both provider fields are public and not final.
   */
  public final class VerifyPhoneActivitySubcomponentImpl
      implements ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent {
    public Provider<VerifyPhoneActivityModule_InputCodeFragment.InputCodeFragmentSubcomponent.Factory>
        inputCodeFragmentSubcomponentFactoryProvider;

    public Provider<VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent.Factory>
        inputPhoneFragmentSubcomponentFactoryProvider;

    public final VerifyPhoneActivity arg0;
  }
}
