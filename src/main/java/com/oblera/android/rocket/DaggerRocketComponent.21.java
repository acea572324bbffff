package com.oblera.android.rocket;

import a.h.c.b.ImmutableMap;
import a.h.e.p.o0.h2;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.features.bumps.BumpPacksActivity;
import com.oblera.android.rocket.features.bumps.BuyBumpsDialog;
import com.oblera.android.rocket.features.bumps.BuyBumpsDialog_MembersInjector;
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog;
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog_MembersInjector;
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivity;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.editing.EditAdActivity;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.mypacks.MyPacksActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity_MembersInjector;
import com.oblera.android.rocket.features.navigation.NavigationModule_AdPublishedDialogFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_BuyBumpsDialog;
import com.oblera.android.rocket.features.navigation.NavigationModule_DiscoveryFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_GetStartedBumpsDialog;
import com.oblera.android.rocket.features.navigation.NavigationModule_HelpFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_PrimeLocationPermissionDialog;
import com.oblera.android.rocket.features.navigation.NavigationModule_ProfileFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_ProvideActivityResultHelperFactory;
import com.oblera.android.rocket.features.navigation.NavigationPresenter;
import com.oblera.android.rocket.features.navigation.discovery.DiscoveryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivity;
import com.oblera.android.rocket.features.navigation.help.HelpFragment;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity;
import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.features.shop.ShopActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.completion.AdPublishedDialogFragment;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import j.c.AndroidInjector;
import java.util.Map;

import n.a.Provider;

/**
 * Root component. It keeps one provider per activity and service subcomponent factory. The nested
 * NavigationActivity subcomponent reads these when it builds its injector map.
 */
public final class DaggerRocketComponent implements RocketComponent {
  public Provider<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory> adInsertionPackageAdListActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory> adInsertionPackageListActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory> advertDetailActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory> bumpPacksActivitySubcomponentFactoryProvider;
  public Provider<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory> changeAvatarServiceSubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory> contactPhoneActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory> deepLinkReceiverActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory> editAdActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory> filtersActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory> myPacksActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;
  public Provider<ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory> notificationServiceSubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory> profileSettingsActivitySubcomponentFactoryProvider;
  public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;
  public Provider<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory> shopActivitySubcomponentFactoryProvider;
  public Provider<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory> singleFragmentActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory> stepsPostListingActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory> userPreferenceActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory> verifyPhoneActivitySubcomponentFactoryProvider;
  /**
   * Source of the Pulse environment handed to NavigationActivity during injection.
   */
  public final CoreComponent coreComponent;

  /**
   * One instance exists per injected NavigationActivity. It owns the fragment and dialog factory
   * providers that exist only inside that activity, alongside the outer component's activity and
   * service bindings.
   */
  public final class NavigationActivitySubcomponentImpl implements ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent {
    public Provider<NavigationModule_AdPublishedDialogFragment.AdPublishedDialogFragmentSubcomponent.Factory> adPublishedDialogFragmentSubcomponentFactoryProvider;

    public Provider<NavigationModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent.Factory> buyBumpsDialogSubcomponentFactoryProvider;

    public Provider<NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent.Factory> discoveryFragmentSubcomponentFactoryProvider;

    public Provider<NavigationModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory> getStartedBumpsDialogSubcomponentFactoryProvider;

    // Maps every injectable activity, service, fragment and dialog to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 31 equals the number of put calls below: 24 activity and service bindings from the outer
      // component plus 7 fragment and dialog bindings owned by this subcomponent. Keep the count
      // in step when a binding is added or removed.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(31);
      builder.put(LaunchActivity.class, DaggerRocketComponent.this.launchActivitySubcomponentFactoryProvider);
      builder.put(NavigationActivity.class, DaggerRocketComponent.this.navigationActivitySubcomponentFactoryProvider);
      builder.put(AdvertDetailActivity.class, DaggerRocketComponent.this.advertDetailActivitySubcomponentFactoryProvider);
      builder.put(AuthActivity.class, DaggerRocketComponent.this.authActivitySubcomponentFactoryProvider);
      builder.put(FiltersActivity.class, DaggerRocketComponent.this.filtersActivitySubcomponentFactoryProvider);
      builder.put(VerifyPhoneActivity.class, DaggerRocketComponent.this.verifyPhoneActivitySubcomponentFactoryProvider);
      builder.put(UserPreferenceActivity.class, DaggerRocketComponent.this.userPreferenceActivitySubcomponentFactoryProvider);
      builder.put(MapActivity.class, DaggerRocketComponent.this.mapActivitySubcomponentFactoryProvider);
      builder.put(ProfileSettingsActivity.class, DaggerRocketComponent.this.profileSettingsActivitySubcomponentFactoryProvider);
      builder.put(DeepLinkReceiverActivity.class, DaggerRocketComponent.this.deepLinkReceiverActivitySubcomponentFactoryProvider);
      builder.put(StepsPostListingActivity.class, DaggerRocketComponent.this.stepsPostListingActivitySubcomponentFactoryProvider);
      builder.put(ContactPhoneActivity.class, DaggerRocketComponent.this.contactPhoneActivitySubcomponentFactoryProvider);
      builder.put(EditAdActivity.class, DaggerRocketComponent.this.editAdActivitySubcomponentFactoryProvider);
      builder.put(ShopActivity.class, DaggerRocketComponent.this.shopActivitySubcomponentFactoryProvider);
      builder.put(EditProfileActivity.class, DaggerRocketComponent.this.editProfileActivitySubcomponentFactoryProvider);
      builder.put(ChangePasswordActivity.class, DaggerRocketComponent.this.changePasswordActivitySubcomponentFactoryProvider);
      builder.put(AdInsertionPackageListActivity.class, DaggerRocketComponent.this.adInsertionPackageListActivitySubcomponentFactoryProvider);
      builder.put(AdInsertionPackageAdListActivity.class, DaggerRocketComponent.this.adInsertionPackageAdListActivitySubcomponentFactoryProvider);
      builder.put(MyPacksActivity.class, DaggerRocketComponent.this.myPacksActivitySubcomponentFactoryProvider);
      builder.put(BumpPacksActivity.class, DaggerRocketComponent.this.bumpPacksActivitySubcomponentFactoryProvider);
      builder.put(ProfileActivity.class, DaggerRocketComponent.this.profileActivitySubcomponentFactoryProvider);
      builder.put(SingleFragmentActivity.class, DaggerRocketComponent.this.singleFragmentActivitySubcomponentFactoryProvider);
      builder.put(NotificationService.class, DaggerRocketComponent.this.notificationServiceSubcomponentFactoryProvider);
      builder.put(ChangeAvatarService.class, DaggerRocketComponent.this.changeAvatarServiceSubcomponentFactoryProvider);
      // From here on the providers are fields of this subcomponent, not of DaggerRocketComponent.
      // These fragments and dialogs can therefore only be injected through an injector built
      // inside a NavigationActivity scope.
      builder.put(DiscoveryFragment.class, discoveryFragmentSubcomponentFactoryProvider);
      builder.put(PrimeLocationPermissionDialog.class, primeLocationPermissionDialogSubcomponentFactoryProvider);
      builder.put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider);
      builder.put(AdPublishedDialogFragment.class, adPublishedDialogFragmentSubcomponentFactoryProvider);
      builder.put(HelpFragment.class, helpFragmentSubcomponentFactoryProvider);
      builder.put(GetStartedBumpsDialog.class, getStartedBumpsDialogSubcomponentFactoryProvider);
      builder.put(BuyBumpsDialog.class, buyBumpsDialogSubcomponentFactoryProvider);
      return builder.build();
    }

    /**
     * Builds a new presenter on every call from outer-component providers and use cases. The
     * configs value comes from the outer component through a.b.b.a.a_2.a rather than from a
     * provider field.
     */
    private NavigationPresenter getNavigationPresenter() {
      return new NavigationPresenter((HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), DaggerRocketComponent.this.provideNotificationsManagerProvider.get(), DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppTracker(), getAuthNavigator(), DaggerRocketComponent.this.getIsUserLoggedInUseCase(), DaggerRocketComponent.this.getNotificationReceivedUseCase(), DaggerRocketComponent.this.provideAppResourcesProvider.get());
    }

    /**
     * Each factory provider below creates a new factory on every get(), so no factory instance is
     * shared between two fragments or dialogs. All seven must be assigned here, before the map
     * above is built, or the map would receive null providers.
     */
    private void initialize(final NavigationActivity navigationActivity) {
      this.discoveryFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent.Factory get() {
          return new DiscoveryFragmentSubcomponentFactory();
        }
      };
      this.primeLocationPermissionDialogSubcomponentFactoryProvider = new Provider<NavigationModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory>() {
        @Override
        public NavigationModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory get() {
          return new NM_PLPD_PrimeLocationPermissionDialogSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new NM_PF_ProfileFragmentSubcomponentFactory();
        }
      };
      this.adPublishedDialogFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_AdPublishedDialogFragment.AdPublishedDialogFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_AdPublishedDialogFragment.AdPublishedDialogFragmentSubcomponent.Factory get() {
          return new AdPublishedDialogFragmentSubcomponentFactory();
        }
      };
      this.helpFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_HelpFragment.HelpFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_HelpFragment.HelpFragmentSubcomponent.Factory get() {
          return new HelpFragmentSubcomponentFactory();
        }
      };
      this.getStartedBumpsDialogSubcomponentFactoryProvider = new Provider<NavigationModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory>() {
        @Override
        public NavigationModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory get() {
          return new NM_GSBD_GetStartedBumpsDialogSubcomponentFactory();
        }
      };
      this.buyBumpsDialogSubcomponentFactoryProvider = new Provider<NavigationModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent.Factory>() {
        @Override
        public NavigationModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent.Factory get() {
          return new NM_BBD_BuyBumpsDialogSubcomponentFactory();
        }
      };
      // This must run before the next line, which reads navigationActivityProvider to build the
      // activity result helper provider. Swapping the two would hand that factory a null field.
      this.navigationActivityProvider = j.d.c_2.a(navigationActivity);
      this.provideActivityResultHelperProvider = j.d.a_2.b(NavigationModule_ProvideActivityResultHelperFactory.create(navigationActivityProvider));
    }

    /**
     * The activity's own injector is set first, then the base activity members, then the
     * NavigationActivity fields. A new NavigationPresenter is built on each call, so injecting the
     * same activity twice replaces its presenter with a fresh one.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(instance, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      NavigationActivity_MembersInjector.injectPresenter(instance, getNavigationPresenter());
      NavigationActivity_MembersInjector.injectActivityResultHelper(instance, provideActivityResultHelperProvider.get());
      NavigationActivity_MembersInjector.injectMessagingLibrary(instance, DaggerRocketComponent.this.provideMessagingLibraryProvider.get());
      NavigationActivity_MembersInjector.injectHelpCenterLibrary(instance, DaggerRocketComponent.this.helpCenterLibraryProvider.get());
      NavigationActivity_MembersInjector.injectAppTracker(instance, DaggerRocketComponent.this.getAppTracker());
      // The Pulse environment is read straight from coreComponent on every injection and passed
      // through h2.c before it reaches the activity.
      PulseEnvironment pulseEnvironment = DaggerRocketComponent.this.coreComponent.getPulseEnvironment();
      h2.c(pulseEnvironment, "Cannot return null from a non-@Nullable component method");
      NavigationActivity_MembersInjector.injectPulseEnvironment(instance, pulseEnvironment);
      return instance;
    }

    /**
     * initialize runs inside the constructor, so every provider field is set before inject can be
     * called on this instance.
     */
    private NavigationActivitySubcomponentImpl(NavigationActivity navigationActivity) {
      this.navigationActivity = navigationActivity;
      initialize(navigationActivity);
    }

    @Override
    public void inject(NavigationActivity instance) {
      injectNavigationActivity(instance);
    }

    /**
     * Holds no state: the dialog given to the constructor is not kept, and only the instance
     * passed to inject receives members. Its injector comes from the enclosing NavigationActivity
     * subcomponent, so anything the dialog injects later resolves against the same
     * class-to-factory map.
     */
    public final class NM_BBD_BuyBumpsDialogSubcomponentImpl implements NavigationModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent {
      private BuyBumpsDialog injectBuyBumpsDialog(BuyBumpsDialog instance) {
        instance.androidInjector = NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        // The configs are fetched from the outer component each time a dialog is injected, not
        // cached in this subcomponent.
        BuyBumpsDialog_MembersInjector.injectHoustonConfigs(instance, (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      private NM_BBD_BuyBumpsDialogSubcomponentImpl(BuyBumpsDialog dialog) {
      }

      @Override
      public void inject(BuyBumpsDialog dialog) {
        injectBuyBumpsDialog(dialog);
      }
    }

    /**
     * Only the provider in initialize creates this factory, one new instance per get() call. Each
     * create call returns a new subcomponent as well.
     */
    public final class NM_BBD_BuyBumpsDialogSubcomponentFactory implements NavigationModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent.Factory {
      private NM_BBD_BuyBumpsDialogSubcomponentFactory() {
      }

      @Override
      public NavigationModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent create(BuyBumpsDialog dialog) {
        // A null dialog is rejected here with a NullPointerException before any subcomponent is
        // built.
        if (dialog == null) {
          throw new NullPointerException();
        }
        return new NM_BBD_BuyBumpsDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Same shape as the BuyBumpsDialog subcomponent: nothing is stored, and the dialog gets the
     * enclosing activity's injector plus the configs.
     */
    public final class NM_GSBD_GetStartedBumpsDialogSubcomponentImpl implements NavigationModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent {
      private GetStartedBumpsDialog injectGetStartedBumpsDialog(GetStartedBumpsDialog instance) {
        instance.androidInjector = NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        // The configs are fetched from the outer component each time a dialog is injected, not
        // cached in this subcomponent.
        GetStartedBumpsDialog_MembersInjector.injectHoustonConfigs(instance, (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      private NM_GSBD_GetStartedBumpsDialogSubcomponentImpl(GetStartedBumpsDialog dialog) {
      }

      @Override
      public void inject(GetStartedBumpsDialog dialog) {
        injectGetStartedBumpsDialog(dialog);
      }
    }

    /**
     * Only the provider in initialize creates this factory, one new instance per get() call. Each
     * create call returns a new subcomponent as well.
     */
    public final class NM_GSBD_GetStartedBumpsDialogSubcomponentFactory implements NavigationModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory {
      private NM_GSBD_GetStartedBumpsDialogSubcomponentFactory() {
      }

      @Override
      public NavigationModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent create(GetStartedBumpsDialog dialog) {
        // A null dialog is rejected here with a NullPointerException before any subcomponent is
        // built.
        if (dialog == null) {
          throw new NullPointerException();
        }
        return new NM_GSBD_GetStartedBumpsDialogSubcomponentImpl(dialog);
      }
    }
  }
}
