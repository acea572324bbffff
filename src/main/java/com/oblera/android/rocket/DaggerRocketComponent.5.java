package com.oblera.android.rocket;

import a.h.e.p.o0.h2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.component.internal.accessors.ComponentAccessors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.oblera.android.rocket.ads.GetAdsUseCase;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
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
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileProperties;
import com.oblera.android.rocket.features.profile.GetPublicProfileUseCase;
import com.oblera.android.rocket.features.profile.GetReplyTimeUseCase;
import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.features.profile.ProfileActivityModule_ProvideActivityResultHelperFactory;
import com.oblera.android.rocket.features.profile.ProfileActivityModule_ProvideSignupNavigatorFactory;
import com.oblera.android.rocket.features.profile.ProfileActivityModule_PublicUserProfileFragment;
import com.oblera.android.rocket.features.profile.PublicUserProfileFragment;
import com.oblera.android.rocket.features.profile.PublicUserProfileFragment_MembersInjector;
import com.oblera.android.rocket.features.profile.PublicUserProfilePresenter;
import com.oblera.android.rocket.features.profile.ReplyTimeAgent;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.features.shop.ShopActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.profile.PublicProfileAgent;
import com.oblera.android.rocket.profile.PublicUserProfileModule;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvideNetworkPublicProfileDataSourceFactory;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvidePublicProfileAgentFactory;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvideReplyNameFactory;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvideUserIdFactory;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvideUserNameFactory;
import com.oblera.android.rocket.profile.api.NetworkPublicProfileDataSource;
import com.oblera.android.rocket.report.ReportLibrary;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.ActivityResultHelper;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.util.Map;

import javax.inject.Provider;

import lib.trust.profile.config.model.TrustProfileConfig;

import retrofit2.Retrofit;

public final class DaggerRocketComponent implements RocketComponent {

  /**
   * Dependencies this component does not build itself, such as Retrofit and the Pulse environment,
   * are fetched from here.
   */
  public final CoreComponent coreComponent;

  public Provider<ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory>
      navigationActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory>
      advertDetailActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory>
      authActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory>
      filtersActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory>
      verifyPhoneActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory>
      userPreferenceActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>
      mapActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory>
      profileSettingsActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory>
      deepLinkReceiverActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory>
      launchActivitySubcomponentFactoryProvider;

  public Provider<TrustProfileConfig> provideTrustProfileConfigProvider;

  public Provider<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory>
      stepsPostListingActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory>
      contactPhoneActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory>
      editAdActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory>
      shopActivitySubcomponentFactoryProvider;

  public Provider<ReportLibrary> reportLibraryProvider;

  public Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory>
      adInsertionPackageListActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory>
      adInsertionPackageAdListActivitySubcomponentFactoryProvider;

  public Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  public Provider<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory>
      bumpPacksActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory>
      myPacksActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  public Provider<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory>
      singleFragmentActivitySubcomponentFactoryProvider;

  public Provider<ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory>
      notificationServiceSubcomponentFactoryProvider;

  public Provider<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory>
      changeAvatarServiceSubcomponentFactoryProvider;

  public Provider<CategoriesAgent> categoriesAgentProvider;

  public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

  public Provider<AuthenticationAgent> provideAuthenticationAgentProvider;

  /**
   * This is an inner class, so the factory and the subcomponents it creates can read the root's
   * providers and coreComponent directly.
   */
  public final class ProfileActivitySubcomponentFactory
      implements ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory {
    private ProfileActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent create(ProfileActivity instance) {
      // A null instance is rejected here, before any subcomponent state is built.
      if (instance == null) {
        throw new NullPointerException();
      }
      return new ProfileActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The subcomponent is bound to one ProfileActivity. Its providers live as long as this object,
   * and the fragment subcomponents nested in it share them.
   */
  public final class ProfileActivitySubcomponentImpl
      implements ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent {
    public final ProfileActivity profileActivity;

    public Provider<ProfileActivityModule_PublicUserProfileFragment.PublicUserProfileFragmentSubcomponent.Factory>
        publicUserProfileFragmentSubcomponentFactoryProvider;

    public Provider<ProfileActivity> profileActivityProvider;

    public Provider<ActivityResultHelper> provideActivityResultHelperProvider;

    /**
     * The field is set before initialize() so that the instance is stored first. All providers
     * stay null until initialize() returns, so no getter may be called earlier.
     */
    private ProfileActivitySubcomponentImpl(ProfileActivity instance) {
      this.profileActivity = instance;
      initialize(instance);
    }

    private AuthNavigator getAuthNavigator() {
      // The navigator is built for this activity instance and uses the scoped helper. A fragment's
      // navigator and the activity therefore route results through the same helper.
      return ProfileActivityModule_ProvideSignupNavigatorFactory.provideSignupNavigator(
          profileActivity,
          provideActivityResultHelperProvider.get(),
          DaggerRocketComponent.this.getIsUserLoggedInUseCase());
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so lookups go only by class.
      return new DispatchingAndroidInjector<>(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Every Activity, Service and Fragment class listed here can be injected through this map.
      // It is rebuilt on each call, so two injectors never share a map instance. The 25 matches
      // the number of entries and only presizes the builder. A class added twice makes build()
      // throw, because ImmutableMap rejects duplicate keys.
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(25)
          .put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider)
          .put(NavigationActivity.class, (Provider) navigationActivitySubcomponentFactoryProvider)
          .put(AdvertDetailActivity.class, (Provider) advertDetailActivitySubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, (Provider) filtersActivitySubcomponentFactoryProvider)
          .put(VerifyPhoneActivity.class, (Provider) verifyPhoneActivitySubcomponentFactoryProvider)
          .put(UserPreferenceActivity.class, (Provider) userPreferenceActivitySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
          .put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider)
          .put(DeepLinkReceiverActivity.class, (Provider) deepLinkReceiverActivitySubcomponentFactoryProvider)
          .put(StepsPostListingActivity.class,
              (Provider) stepsPostListingActivitySubcomponentFactoryProvider)
          .put(ContactPhoneActivity.class, (Provider) contactPhoneActivitySubcomponentFactoryProvider)
          .put(EditAdActivity.class, (Provider) editAdActivitySubcomponentFactoryProvider)
          .put(ShopActivity.class, (Provider) shopActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(AdInsertionPackageListActivity.class,
              (Provider) adInsertionPackageListActivitySubcomponentFactoryProvider)
          .put(AdInsertionPackageAdListActivity.class,
              (Provider) adInsertionPackageAdListActivitySubcomponentFactoryProvider)
          .put(MyPacksActivity.class, (Provider) myPacksActivitySubcomponentFactoryProvider)
          .put(BumpPacksActivity.class, (Provider) bumpPacksActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(SingleFragmentActivity.class, (Provider) singleFragmentActivitySubcomponentFactoryProvider)
          .put(NotificationService.class, (Provider) notificationServiceSubcomponentFactoryProvider)
          .put(ChangeAvatarService.class, (Provider) changeAvatarServiceSubcomponentFactoryProvider)
          .put(PublicUserProfileFragment.class, (Provider) publicUserProfileFragmentSubcomponentFactoryProvider)
          .build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileActivity instance) {
      // Each get() returns a new factory. The factory holds no state, so separate instances behave
      // alike.
      this.publicUserProfileFragmentSubcomponentFactoryProvider =
          new Provider<ProfileActivityModule_PublicUserProfileFragment.PublicUserProfileFragmentSubcomponent.Factory>() {
            @Override
            public ProfileActivityModule_PublicUserProfileFragment.PublicUserProfileFragmentSubcomponent.Factory get() {
              return new PublicUserProfileFragmentSubcomponentFactory();
            }
          };
      // This must be assigned before the next statement, which wraps this provider. Swapping the
      // two would capture a null provider.
      this.profileActivityProvider = InstanceFactory.create(instance);
      // DoubleCheck scopes the helper to this subcomponent. Every getAuthNavigator() call for one
      // ProfileActivity, including the ones made for its fragments, shares one
      // ActivityResultHelper.
      this.provideActivityResultHelperProvider =
          DoubleCheck.provider(
              ProfileActivityModule_ProvideActivityResultHelperFactory.create(profileActivityProvider));
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // Each activity gets its own new injector. Its map includes the PublicUserProfileFragment
      // binding, which the root's activity-level bindings alone do not include.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      // The broadcast manager and the app update manager come from root-level providers. Whether
      // they are shared across activities depends on how those providers are built.
      BaseActivity_MembersInjector.injectBroadcastManager(
          instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          instance, provideAppUpdateManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    public final class PublicUserProfileFragmentSubcomponentFactory
        implements ProfileActivityModule_PublicUserProfileFragment.PublicUserProfileFragmentSubcomponent.Factory {
      private PublicUserProfileFragmentSubcomponentFactory() {}

      @Override
      public ProfileActivityModule_PublicUserProfileFragment.PublicUserProfileFragmentSubcomponent create(
          PublicUserProfileFragment instance) {
        // A null fragment is rejected before a module or subcomponent is created.
        if (instance == null) {
          throw new NullPointerException();
        }
        // Each fragment gets its own PublicUserProfileModule. Module state is never shared between
        // fragments.
        return new PublicUserProfileFragmentSubcomponentImpl(
            new PublicUserProfileModule(), instance);
      }
    }

    /**
     * The subcomponent is bound to one PublicUserProfileFragment and one module instance. Every
     * dependency it hands out is built on demand.
     */
    public final class PublicUserProfileFragmentSubcomponentImpl
        implements ProfileActivityModule_PublicUserProfileFragment.PublicUserProfileFragmentSubcomponent {
      public final PublicUserProfileModule publicUserProfileModule;

      public final PublicUserProfileFragment publicUserProfileFragment;

      private PublicUserProfileFragmentSubcomponentImpl(
          PublicUserProfileModule publicUserProfileModuleParam,
          PublicUserProfileFragment instance) {
        this.publicUserProfileModule = publicUserProfileModuleParam;
        this.publicUserProfileFragment = instance;
      }

      /**
       * This is read from the fragment when inject runs, not when the subcomponent is created. The
       * fragment must already carry the value by then.
       */
      private String getNamedString() {
        return PublicUserProfileModule_ProvideUserIdFactory.provideUserId(
            publicUserProfileModule, publicUserProfileFragment);
      }

      /**
       * The Retrofit instance comes from the core component, while HoustonConfigs is looked up
       * through the root component.
       */
      private NetworkPublicProfileDataSource getNetworkPublicProfileDataSource() {
        Retrofit retrofit = coreComponent.getRetrofit();
        // Fails fast when the core component hands out null.
        h2.c(retrofit, "Cannot return null from a non-@Nullable component method");
        return PublicUserProfileModule_ProvideNetworkPublicProfileDataSourceFactory
            .provideNetworkPublicProfileDataSource(
                publicUserProfileModule,
                retrofit,
                (HoustonConfigs) ComponentAccessors.getHoustonConfigs(DaggerRocketComponent.this,
                    "Cannot return null from a non-@Nullable component method"));
      }

      private ReplyTimeAgent getReplyTimeAgent() {
        // The trust configuration comes from the root's provider and the Pulse environment from
        // the core component. Both are fetched anew each time an agent is built.
        TrustProfileConfig trustProfileConfig = provideTrustProfileConfigProvider.get();
        PulseEnvironment pulseEnvironment = coreComponent.getPulseEnvironment();
        // As with Retrofit, a null Pulse environment stops construction here instead of reaching
        // ReplyTimeAgent.
        h2.c(pulseEnvironment, "Cannot return null from a non-@Nullable component method");
        return new ReplyTimeAgent(trustProfileConfig, pulseEnvironment);
      }

      private GetUserIdUseCase getGetUserIdUseCase() {
        return new GetUserIdUseCase(
            provideAuthenticationAgentProvider.get(),
            (ExecutionSchedulers) ComponentAccessors.getExecutionSchedulers(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * A new ProfileProperties is made for every tracker, so tracked properties never carry over
       * between fragments.
       */
      private ProfileEventTracker getProfileEventTracker() {
        return new ProfileEventTracker(
            provideAnalyticsUtilsProvider.get(), new ProfileProperties());
      }

      /**
       * This is read from the fragment at injection time, like the user id.
       */
      private String getNamedString2() {
        return PublicUserProfileModule_ProvideUserNameFactory.provideUserName(
            publicUserProfileModule, publicUserProfileFragment);
      }

      /**
       * This is read from the fragment at injection time, like the user id.
       */
      private String getNamedString3() {
        return PublicUserProfileModule_ProvideReplyNameFactory.provideReplyName(
            publicUserProfileModule, publicUserProfileFragment);
      }

      /**
       * Every call builds a new network data source before creating the agent.
       */
      private PublicProfileAgent getPublicProfileAgent() {
        return PublicUserProfileModule_ProvidePublicProfileAgentFactory.providePublicProfileAgent(
            publicUserProfileModule, getNetworkPublicProfileDataSource());
      }

      private GetPublicProfileUseCase getGetPublicProfileUseCase() {
        return new GetPublicProfileUseCase(
            getPublicProfileAgent(),
            (ExecutionSchedulers) ComponentAccessors.getExecutionSchedulers(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private GetReplyTimeUseCase getGetReplyTimeUseCase() {
        return new GetReplyTimeUseCase(
            (ExecutionSchedulers) ComponentAccessors.getExecutionSchedulers(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"),
            getReplyTimeAgent());
      }

      private GetAdsUseCase getGetAdsUseCase() {
        return new GetAdsUseCase(
            getAdsAgent(),
            categoriesAgentProvider.get(),
            getNamedInteger(),
            (ExecutionSchedulers) ComponentAccessors.getExecutionSchedulers(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Nothing in this subcomponent is scoped. Each injection builds a new presenter with new use
       * cases, a new profile agent and a new network data source.
       */
      private PublicUserProfilePresenter getPublicUserProfilePresenter() {
        // The three String arguments are the user id, user name and reply name, in that order.
        // They all share one type, so swapping two of them still compiles and silently mixes up
        // the values.
        return new PublicUserProfilePresenter(
            getGetPublicProfileUseCase(),
            getGetAdsUseCase(),
            getProfileEventTracker(),
            getGetUserIdUseCase(),
            getAppTracker(),
            categoriesAgentProvider.get(),
            (HoustonConfigs) ComponentAccessors.getHoustonConfigs(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"),
            getNamedString(),
            getNamedString2(),
            getNamedString3(),
            getGetReplyTimeUseCase());
      }

      private PublicUserProfileFragment injectPublicUserProfileFragment(
          PublicUserProfileFragment instance) {
        // The fragment gets the enclosing activity's injector map, not a map of its own. Its own
        // children therefore resolve against the same 25 bindings, including
        // PublicUserProfileFragment.
        instance.androidInjector = ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        PublicUserProfileFragment_MembersInjector.injectPresenter(
            instance, getPublicUserProfilePresenter());
        PublicUserProfileFragment_MembersInjector.injectReportLibrary(
            instance, reportLibraryProvider.get());
        PublicUserProfileFragment_MembersInjector.injectAuthNavigator(
            instance, ProfileActivitySubcomponentImpl.this.getAuthNavigator());
        return instance;
      }

      @Override
      public void inject(PublicUserProfileFragment instance) {
        injectPublicUserProfileFragment(instance);
      }
    }
  }
}
