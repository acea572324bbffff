package com.oblera.android.rocket;

import a.b.b.a.a_2;
import a.h.e.p.o0.h2;
import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableMap;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.bumps.BumpPacksActivity;
import com.oblera.android.rocket.features.bumps.agent.BumpsAgent;
import com.oblera.android.rocket.features.bumps.agent.NetworkBumpsDataSource;
import com.oblera.android.rocket.features.bumps.usecases.ConsumeUserBumpUseCase;
import com.oblera.android.rocket.features.bumps.usecases.GetUserBumpsUseCase;
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivity;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.editing.EditAdActivity;
import com.oblera.android.rocket.features.image.UploadImageStateModel;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.mypacks.MyPacksActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivity;
import com.oblera.android.rocket.features.navigation.profile.GetMyAdsUseCase;
import com.oblera.android.rocket.features.navigation.profile.GetProfileUseCase;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.profile.ProfilePresenter;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileProperties;
import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.features.shop.ShopActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.notifications.NotificationService_MembersInjector;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.paidads.AdInsertionPackageDataSource;
import com.oblera.android.rocket.paidads.IsPaidAdUseCase;
import com.oblera.android.rocket.paidads.PaidAdsAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.ActivityResultHelper;
import com.oblera.android.rocket.utils.BuildConfigAgent;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.Map;

import javax.inject.Provider;

import m.e.r0.d_2;

/**
 * Root component. The nested subcomponents hold no bindings from the parent of their own. They
 * reach parent bindings through DaggerRocketComponent.this, so one instance of this class serves
 * every activity, service and fragment it injects.
 */
public final class DaggerRocketComponent implements RocketComponent {
  public final CoreComponent coreComponent;

  /**
   * The provider fields are public and not final. They are read each time an injection runs, not
   * when a subcomponent is built. Every one of them must be assigned before the first inject call,
   * or the injector map gets a null value.
   */
  public Provider<AuthenticationAgent> provideAuthenticationAgentProvider;

  public Provider<NotificationsManager> provideNotificationsManagerProvider;

  public Provider<BuildConfigAgent> provideBuildConfigAgentProvider;

  public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

  public Provider<d_2<UploadImageStateModel>>
      providePublisherForAvatarChange$app_tayaraReleaseProvider;

  public Provider<CategoriesAgent> categoriesAgentProvider;

  public Provider<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory>
      launchActivitySubcomponentFactoryProvider;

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

  public Provider<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory>
      stepsPostListingActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory>
      contactPhoneActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory>
      editAdActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory>
      shopActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory>
      adInsertionPackageListActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory>
      adInsertionPackageAdListActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory>
      myPacksActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory>
      bumpPacksActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  public Provider<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory>
      singleFragmentActivitySubcomponentFactoryProvider;

  public Provider<ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory>
      notificationServiceSubcomponentFactoryProvider;

  public Provider<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory>
      changeAvatarServiceSubcomponentFactoryProvider;

  /**
   * Registered under NotificationService.class in the injector map. Dagger's dispatching injector
   * calls create with the service being injected.
   */
  public final class NotificationServiceSubcomponentFactory
      implements ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory {

    private NotificationServiceSubcomponentFactory() {}

    @Override
    public ServiceBindingModule_NotificationService.NotificationServiceSubcomponent create(
        NotificationService arg0) {
      // A null service fails here with a NullPointerException, before any subcomponent is built.
      if (arg0 == null) {
        throw new NullPointerException();
      }
      return new NotificationServiceSubcomponentImpl(arg0);
    }
  }

  public final class NotificationServiceSubcomponentImpl
      implements ServiceBindingModule_NotificationService.NotificationServiceSubcomponent {

    /**
     * The instance is not kept. This subcomponent has no bindings that depend on the particular
     * service.
     */
    private NotificationServiceSubcomponentImpl(NotificationService arg0) {}

    /**
     * provideNotificationsManagerProvider.get() runs twice, once for each notifications-manager
     * setter. The two fields hold one object only if that provider returns the same object on
     * every get().
     */
    private NotificationService injectNotificationService(NotificationService instance) {
      NotificationService_MembersInjector.injectIsUserLoggedInUseCase(
          instance, DaggerRocketComponent.this.getIsUserLoggedInUseCase());
      NotificationService_MembersInjector.injectNotificationsManager(
          instance, DaggerRocketComponent.this.provideNotificationsManagerProvider.get());
      NotificationService_MembersInjector.injectAppboyAnalytics(
          instance, DaggerRocketComponent.this.getAppboyAnalytics());
      NotificationService_MembersInjector.injectAppsflyerFcmTokenUtil(
          instance, DaggerRocketComponent.this.getAppsflyerFcmTokenUtil());
      NotificationService_MembersInjector.injectNotificationManager(
          instance, DaggerRocketComponent.this.provideNotificationsManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationService arg0) {
      injectNotificationService(arg0);
    }
  }

  public final class SingleFragmentActivitySubcomponentFactory
      implements SingleActivityBindingModule_SingleFragmentActivity
          .SingleFragmentActivitySubcomponent
          .Factory {

    private SingleFragmentActivitySubcomponentFactory() {}

    /**
     * Same null rule as the service factory: a null activity throws before anything is built.
     */
    @Override
    public SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent
        create(SingleFragmentActivity arg0) {
      if (arg0 == null) {
        throw new NullPointerException();
      }
      return new SingleFragmentActivitySubcomponentImpl(arg0);
    }
  }

  public final class SingleFragmentActivitySubcomponentImpl
      implements SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent {

    public Provider<SingleActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run before any inject call. The injector map reads
     * profileFragmentSubcomponentFactoryProvider, and a null value would make the map build throw.
     */
    private SingleFragmentActivitySubcomponentImpl(SingleFragmentActivity arg0) {
      initialize(arg0);
    }

    private void initialize(final SingleFragmentActivity arg0) {
      // Each get() returns a new factory. The factory holds no state, so a fresh copy per lookup
      // changes nothing.
      profileFragmentSubcomponentFactoryProvider =
          new Provider<SingleActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
            @Override
            public SingleActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
              return new SAM_PF_ProfileFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * The activity receives an injector that can create subcomponents for every class in the map
     * below, including ProfileFragment. That lets fragments hosted in this activity be injected
     * through it.
     */
    private SingleFragmentActivity injectSingleFragmentActivity(SingleFragmentActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      return instance;
    }

    @Override
    public void inject(SingleFragmentActivity arg0) {
      injectSingleFragmentActivity(arg0);
    }

    /**
     * One entry per injectable class, 25 in all, matching the size hint. The hint only sizes the
     * builder, so adding an entry still works. The map is built anew on every call. A class put
     * twice makes build() throw, and so does a null provider. The raw (Provider) casts are needed
     * because Provider<X.Factory> is not a Provider<AndroidInjector.Factory<?>> under Java's
     * invariant generics.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              25)
          .put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider)
          .put(NavigationActivity.class, (Provider) navigationActivitySubcomponentFactoryProvider)
          .put(
              AdvertDetailActivity.class, (Provider) advertDetailActivitySubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, (Provider) filtersActivitySubcomponentFactoryProvider)
          .put(
              VerifyPhoneActivity.class, (Provider) verifyPhoneActivitySubcomponentFactoryProvider)
          .put(
              UserPreferenceActivity.class,
              (Provider) userPreferenceActivitySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
          .put(
              ProfileSettingsActivity.class,
              (Provider) profileSettingsActivitySubcomponentFactoryProvider)
          .put(
              DeepLinkReceiverActivity.class,
              (Provider) deepLinkReceiverActivitySubcomponentFactoryProvider)
          .put(
              StepsPostListingActivity.class,
              (Provider) stepsPostListingActivitySubcomponentFactoryProvider)
          .put(
              ContactPhoneActivity.class, (Provider) contactPhoneActivitySubcomponentFactoryProvider)
          .put(EditAdActivity.class, (Provider) editAdActivitySubcomponentFactoryProvider)
          .put(ShopActivity.class, (Provider) shopActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(
              ChangePasswordActivity.class,
              (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(
              AdInsertionPackageListActivity.class,
              (Provider) adInsertionPackageListActivitySubcomponentFactoryProvider)
          .put(
              AdInsertionPackageAdListActivity.class,
              (Provider) adInsertionPackageAdListActivitySubcomponentFactoryProvider)
          .put(MyPacksActivity.class, (Provider) myPacksActivitySubcomponentFactoryProvider)
          .put(BumpPacksActivity.class, (Provider) bumpPacksActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(
              SingleFragmentActivity.class,
              (Provider) singleFragmentActivitySubcomponentFactoryProvider)
          .put(NotificationService.class, (Provider) notificationServiceSubcomponentFactoryProvider)
          .put(ChangeAvatarService.class, (Provider) changeAvatarServiceSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The second map is the string-keyed one and is left empty. Lookups therefore go only through
     * the class-keyed entries above.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new injector and map are created for each caller. Nothing is cached between activity or
      // fragment injections.
      return new DispatchingAndroidInjector<>(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    public final class SAM_PF_ProfileFragmentSubcomponentFactory
        implements SingleActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {

      private SAM_PF_ProfileFragmentSubcomponentFactory() {}

      @Override
      public
          SingleActivityModule_ProfileFragment.ProfileFragmentSubcomponent create(
              ProfileFragment arg0) {
        // A null fragment throws before the subcomponent is created.
        if (arg0 == null) {
          throw new NullPointerException();
        }
        return new SAM_PF_ProfileFragmentSubcomponentImpl(arg0);
      }
    }

    public final class SAM_PF_ProfileFragmentSubcomponentImpl
        implements SingleActivityModule_ProfileFragment.ProfileFragmentSubcomponent {

      /**
       * The fragment instance is not kept. All bindings below come from the parent components.
       */
      private SAM_PF_ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {}

      /**
       * None of these getters caches its result. Every call builds a new object graph, so each
       * ProfilePresenter gets its own agents and data sources.
       */
      private PaidAdsAgent getPaidAdsAgent() {
        return new PaidAdsAgent(getAdInsertionPackageDataSource());
      }

      /**
       * The Apollo client comes from coreComponent and is passed to the constructor of the new
       * data source unchanged.
       */
      private AdInsertionPackageDataSource getAdInsertionPackageDataSource() {
        ApolloClient paidAdsApolloClient =
            DaggerRocketComponent.this.coreComponent.getPaidAdsApolloClient();
        h2.c(paidAdsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new AdInsertionPackageDataSource(paidAdsApolloClient);
      }

      /**
       * The paid-ads use case gets a new PaidAdsAgent and a new AdInsertionPackageDataSource each
       * time it is built.
       */
      private IsPaidAdUseCase getIsPaidAdUseCase() {
        return new IsPaidAdUseCase(
            getPaidAdsAgent(),
            (ExecutionSchedulers) a_2.b(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private NetworkBumpsDataSource getNetworkBumpsDataSource() {
        ApolloClient bumpsApolloClient =
            DaggerRocketComponent.this.coreComponent.getBumpsApolloClient();
        h2.c(bumpsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new NetworkBumpsDataSource(bumpsApolloClient);
      }

      /**
       * getBumpsAgent is called once by getGetUserBumpsUseCase and once by
       * getConsumeUserBumpUseCase. One presenter therefore holds two separate BumpsAgent objects,
       * each with its own NetworkBumpsDataSource.
       */
      private BumpsAgent getBumpsAgent() {
        return new BumpsAgent(getNetworkBumpsDataSource());
      }

      /**
       * The authentication agent comes from the parent's provider. The user-bumps and consume-bump
       * use cases share one object only if that provider returns the same one on each get().
       */
      private GetUserBumpsUseCase getGetUserBumpsUseCase() {
        return new GetUserBumpsUseCase(
            DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
            getBumpsAgent(),
            (ExecutionSchedulers) a_2.b(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private ConsumeUserBumpUseCase getConsumeUserBumpUseCase() {
        return new ConsumeUserBumpUseCase(
            DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
            getBumpsAgent(),
            (ExecutionSchedulers) a_2.b(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private GetMyAdsUseCase getGetMyAdsUseCase() {
        return new GetMyAdsUseCase(
            DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
            DaggerRocketComponent.this.getAdsAgent(),
            (HoustonConfigs) a_2.a(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"),
            (ExecutionSchedulers) a_2.b(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Each call creates a new tracker with a new ProfileProperties. One fragment injection makes
       * two trackers: one goes to ProfilePresenter and one to GetProfileUseCase.
       */
      private ProfileEventTracker getProfileEventTracker() {
        return new ProfileEventTracker(
            DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(),
            new ProfileProperties());
      }

      /**
       * The arguments are positional and must follow the ProfilePresenter constructor order. Both
       * HoustonConfigs and ExecutionSchedulers are fetched again for each use case rather than
       * shared.
       */
      private ProfilePresenter getProfilePresenter() {
        return new ProfilePresenter(
            getGetProfileUseCase(),
            getGetMyAdsUseCase(),
            getIsPaidAdUseCase(),
            getGetUserBumpsUseCase(),
            getConsumeUserBumpUseCase(),
            DaggerRocketComponent.this.providePublisherForAvatarChange$app_tayaraReleaseProvider
                .get(),
            DaggerRocketComponent.this.provideBuildConfigAgentProvider.get(),
            getProfileEventTracker(),
            (HoustonConfigs) a_2.a(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"),
            DaggerRocketComponent.this.categoriesAgentProvider.get(),
            DaggerRocketComponent.this.getAppTracker());
      }

      private GetProfileUseCase getGetProfileUseCase() {
        return new GetProfileUseCase(
            DaggerRocketComponent.this.getProfileAgent(),
            getProfileEventTracker(),
            (ExecutionSchedulers) a_2.b(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The androidInjector is set first, from the enclosing activity subcomponent. That keeps the
       * fragment's own child injections on the same 25-entry map.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        instance.androidInjector =
            SingleFragmentActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        // Building the presenter here triggers the whole use-case graph above, including the two
        // trackers and two bumps agents.
        ProfileFragment_MembersInjector.injectPresenter(instance, getProfilePresenter());
        // getAppTracker is also called while building the presenter. The fragment and its
        // presenter get one tracker only if that getter returns the same object each time.
        ProfileFragment_MembersInjector.injectAppTracker(
            instance, DaggerRocketComponent.this.getAppTracker());
        ProfileFragment_MembersInjector.injectCategoriesAgent(
            instance, DaggerRocketComponent.this.categoriesAgentProvider.get());
        // HoustonConfigs is fetched again here, separately from the fetch done for the presenter.
        ProfileFragment_MembersInjector.injectHoustonConfigs(
            instance,
            (HoustonConfigs) a_2.a(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * Called by the dispatching injector after it creates this subcomponent for one fragment.
       * Each fragment gets its own presenter.
       */
      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }
    }
  }

  public final class ProfileActivitySubcomponentImpl
      implements ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent {

    public Provider<ProfileActivity> arg0Provider;

    public Provider<ActivityResultHelper> provideActivityResultHelperProvider;
  }
}
