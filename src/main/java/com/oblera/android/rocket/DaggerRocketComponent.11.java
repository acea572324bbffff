package com.oblera.android.rocket;

import a.c.a.c_2;
import a.h.b.f.a.a.b;
import a.h.e.p.o0.h2;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
import com.oblera.android.rocket.features.bumps.BumpPacksActivity;
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivity;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.editing.EditAdActivity;
import com.oblera.android.rocket.features.editing.EditAdActivityModule_EditAdFragment;
import com.oblera.android.rocket.features.editing.EditAdAgent;
import com.oblera.android.rocket.features.editing.EditAdDraftDataSource;
import com.oblera.android.rocket.features.editing.EditAdFragment;
import com.oblera.android.rocket.features.editing.EditAdFragmentModule_ProvideEditAdApolloClientFactory;
import com.oblera.android.rocket.features.editing.EditAdFragment_MembersInjector;
import com.oblera.android.rocket.features.editing.EditAdPresenter;
import com.oblera.android.rocket.features.editing.EditAdPresenter_Factory;
import com.oblera.android.rocket.features.editing.NetworkEditAdsDataSource;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.mypacks.MyPacksActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivity;
import com.oblera.android.rocket.features.navigation.profile.GetProfileUseCase;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity_MembersInjector;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhonePresenter_Factory;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileProperties;
import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.features.shop.ShopActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepByStepSessionAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityModule_PrimeLocationPermissionDialog;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityModule_StepFragment$app_tayaraRelease;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import j.c.e;
import java.util.Map;

import n.a.a_2;

import p.y;

/**
 * Root component. Each provider field below supplies the subcomponent factory for one activity or
 * service. The dispatching injectors look those factories up by the injected object's class, so a
 * class with no entry in a map cannot be injected through that injector.
 */
public final class DaggerRocketComponent implements RocketComponent {

  /**
   * Source of the core objects fetched per injection in this file: Gson, the OkHttp client and the
   * ads Apollo client.
   */
  public final CoreComponent coreComponent;

  public a_2<g.r.a.a_2> provideLocalBroadcastManagerProvider;

  public a_2<SharedPreferences> provideSharedPreferencesProvider;

  public a_2<AuthenticationAgent> provideAuthenticationAgentProvider;

  public a_2<b> provideAppUpdateManagerProvider;

  public a_2<CategoriesAgent> categoriesAgentProvider;

  public a_2<AnalyticUtils> provideAnalyticsUtilsProvider;

  public a_2<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory>
      launchActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory>
      navigationActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory>
      advertDetailActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory>
      authActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory>
      filtersActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory>
      verifyPhoneActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory>
      userPreferenceActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>
      mapActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory>
      profileSettingsActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory>
      deepLinkReceiverActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory>
      stepsPostListingActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory>
      contactPhoneActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory>
      editAdActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory>
      shopActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory>
      adInsertionPackageListActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory>
      adInsertionPackageAdListActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory>
      myPacksActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory>
      bumpPacksActivitySubcomponentFactoryProvider;

  public a_2<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  public a_2<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory>
      singleFragmentActivitySubcomponentFactoryProvider;

  public a_2<ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory>
      notificationServiceSubcomponentFactoryProvider;

  public a_2<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory>
      changeAvatarServiceSubcomponentFactoryProvider;

  /**
   * Per-activity subcomponent for the ad editing screen. Fragments inside it are injected through
   * this subcomponent's injector, not the root one, so fragment-level bindings stay local to the
   * activity.
   */
  public final class EditAdActivitySubcomponentImpl
          implements ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent {

    /**
     * Builds a fresh presenter graph on every injection. Nothing here is cached between calls, so
     * two fragments never share an EditAdAgent, data source or named Apollo client.
     */
    public final class EditAdFragmentSubcomponentImpl
            implements EditAdActivityModule_EditAdFragment.EditAdFragmentSubcomponent {

      /**
       * The fragment argument is not stored. It only has to be non-null, which the factory checks.
       */
      private EditAdFragmentSubcomponentImpl(EditAdFragment fragment) {
      }

      private EditAdFragment injectEditAdFragment(EditAdFragment instance) {
        // Uses the enclosing activity subcomponent's injector, so children of this fragment
        // resolve against the activity's map.
        instance.androidInjector = EditAdActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        EditAdFragment_MembersInjector.injectPresenter(instance, getEditAdPresenter());

        EditAdFragment_MembersInjector.injectHoustonConfigs(instance,
                (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));

        // Reads through the root component's provider field rather than building a new agent here.
        EditAdFragment_MembersInjector.injectCategoriesAgent(instance, categoriesAgentProvider.get());
        Gson gson = coreComponent.getGson();
        h2.c(gson, "Cannot return null from a non-@Nullable component method");
        EditAdFragment_MembersInjector.injectGson(instance, gson);

        return instance;
      }

      /**
       * The constructor takes two arguments of the same client type, first the named client built
       * below, then the ads client from the core component. Swapping them still compiles, so keep
       * this order.
       */
      private NetworkEditAdsDataSource getNetworkEditAdsDataSource() {
        c_2 namedApolloClient = getNamedApolloClient();
        c_2 adsApolloClient = coreComponent.getAdsApolloClient();
        h2.c(adsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new NetworkEditAdsDataSource(
                namedApolloClient,
                adsApolloClient,
                (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method")
                        );
      }

      /**
       * Built anew on each call from the core OkHttp client. Each data source therefore gets its
       * own client instance.
       */
      private c_2 getNamedApolloClient()
      {
        y okHttpClient = coreComponent.getOkHttpClient();
        h2.c(okHttpClient, "Cannot return null from a non-@Nullable component method");
        return EditAdFragmentModule_ProvideEditAdApolloClientFactory.provideEditAdApolloClient(
                okHttpClient,
                (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The draft source is created empty per agent. Draft state does not carry over between
       * fragment injections through this path.
       */
      private EditAdAgent getEditAdAgent()
      {
        return new EditAdAgent(this.getNetworkEditAdsDataSource(), new EditAdDraftDataSource());
      }

      /**
       * Argument order must match the factory's parameter list: agent, camera agent, profile use
       * case, then configs.
       */
      private EditAdPresenter getEditAdPresenter() {
        return EditAdPresenter_Factory.newInstance(
                getEditAdAgent(),
                getCameraAgent(),
                getGetProfileUseCase(),
                (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The profile agent comes from the root component, while the event tracker is created per
       * use case.
       */
      private GetProfileUseCase getGetProfileUseCase() {
        return new GetProfileUseCase(
                DaggerRocketComponent.this.getProfileAgent(),
                getProfileEventTracker(),
                (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
      }

      private GetUserIdUseCase getGetUserIdUseCase() {
        return new GetUserIdUseCase(provideAuthenticationAgentProvider.get(),
                (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
      }

      private StepByStepSessionAgent getStepByStepSessionAgent() {
        return new StepByStepSessionAgent(provideSharedPreferencesProvider.get());
      }

      private StepByStepPostListingEventTracker getStepByStepPostListingEventTracker()
      {
        return new StepByStepPostListingEventTracker(
                provideAnalyticsUtilsProvider.get(),
                DaggerRocketComponent.this.getAppTracker(),
                getStepByStepSessionAgent(),
                categoriesAgentProvider.get(),
                getGetUserIdUseCase());
      }

      /**
       * A new ProfileProperties is attached to each tracker, so properties are not shared between
       * trackers.
       */
      private ProfileEventTracker getProfileEventTracker()
      {
        return new ProfileEventTracker(
                provideAnalyticsUtilsProvider.get(),
                new ProfileProperties());
      }

      @Override
      public void inject(EditAdFragment editAdFragment) {
        injectEditAdFragment(editAdFragment);
      }
    }

    /**
     * Only this subcomponent can create the factory, because its constructor is private.
     */
    public final class EditAdFragmentSubcomponentFactory
            implements EditAdActivityModule_EditAdFragment.EditAdFragmentSubcomponent.Factory {
      private EditAdFragmentSubcomponentFactory() {
      }

      @Override
      public EditAdActivityModule_EditAdFragment.EditAdFragmentSubcomponent create(EditAdFragment fragment) {
        // Null is rejected before a subcomponent exists, so a null fragment fails here rather than
        // later inside injection.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new EditAdFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Factory the root map hands out for EditAdActivity.
   */
  public final class EditAdActivitySubcomponentFactory
      implements ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory {
    private EditAdActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent create(EditAdActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      // Each activity gets its own CameraModule instance, so camera bindings are not shared across
      // activity instances.
      return new EditAdActivitySubcomponentImpl(new CameraModule(), activity);
    }
  }

  /**
   * Subcomponent for the contact phone screen. It needs no per-activity state, so the activity
   * argument is not kept.
   */
  public final class ContactPhoneActivitySubcomponentImpl
      implements ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent {

    private ContactPhoneActivitySubcomponentImpl(ContactPhoneActivity activity) {
    }

    private ContactPhoneActivity injectContactPhoneActivity(ContactPhoneActivity instance) {
      // The root injector is assigned first, before the base activity and presenter members.
      // Children of this activity resolve against the root map.
      instance.androidInjector = DaggerRocketComponent.this.getDispatchingAndroidInjectorOfObject();
      // Base activity members are filled before the activity's own presenter, in the same order as
      // the class hierarchy.
      BaseActivity_MembersInjector.injectBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, provideAppUpdateManagerProvider.get());
      // The presenter takes no dependencies, and a new one is created on each injection.
      ContactPhoneActivity_MembersInjector.injectPresenter(instance, ContactPhonePresenter_Factory.newInstance());
      return instance;
    }

    @Override
    public void inject(ContactPhoneActivity contactPhoneActivity) {
      injectContactPhoneActivity(contactPhoneActivity);
    }
  }

  public final class ContactPhoneActivitySubcomponentFactory
      implements ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory {
    private ContactPhoneActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent create(ContactPhoneActivity activity) {
      // Null is rejected before construction, matching the other factories.
      if (activity == null) {
        throw new NullPointerException();
      }
      return new ContactPhoneActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the step-by-step posting screen. It adds three fragment-level factories on
   * top of the root bindings.
   */
  public final class StepsPostListingActivitySubcomponentImpl
      implements ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent {
    public a_2<StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory>
        cameraRollFragmentSubcomponentFactoryProvider;

    public a_2<StepsPostListingActivityModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory>
        primeLocationPermissionDialogSubcomponentFactoryProvider;

    public a_2<StepsPostListingActivityModule_StepFragment$app_tayaraRelease.StepFragmentSubcomponent.Factory>
        stepFragmentSubcomponentFactoryProvider;

    /**
     * Held for the life of this subcomponent, so every binding derived from it shares one module
     * instance.
     */
    public final CameraModule cameraModule;

    // Maps each injectable class to the provider of its subcomponent factory.
    private Map<Class<?>, a_2<j.c.a_2.a_3<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint matches the entry count: 22 activities, 2 services and 3 fragment or dialog
      // entries, 27 in all. Update it when entries are added or removed. Each key is a distinct
      // class.
      a.h.c.b.f_2.a_2 builder = a.h.c.b.f_2.a(27);
      builder.a(LaunchActivity.class, launchActivitySubcomponentFactoryProvider);
      builder.a(NavigationActivity.class, navigationActivitySubcomponentFactoryProvider);
      builder.a(AdvertDetailActivity.class, advertDetailActivitySubcomponentFactoryProvider);
      builder.a(AuthActivity.class, authActivitySubcomponentFactoryProvider);
      builder.a(FiltersActivity.class, filtersActivitySubcomponentFactoryProvider);
      builder.a(VerifyPhoneActivity.class, verifyPhoneActivitySubcomponentFactoryProvider);
      builder.a(UserPreferenceActivity.class, userPreferenceActivitySubcomponentFactoryProvider);
      builder.a(MapActivity.class, mapActivitySubcomponentFactoryProvider);
      builder.a(ProfileSettingsActivity.class, profileSettingsActivitySubcomponentFactoryProvider);
      builder.a(DeepLinkReceiverActivity.class, deepLinkReceiverActivitySubcomponentFactoryProvider);
      builder.a(StepsPostListingActivity.class, stepsPostListingActivitySubcomponentFactoryProvider);
      builder.a(ContactPhoneActivity.class, contactPhoneActivitySubcomponentFactoryProvider);
      builder.a(EditAdActivity.class, editAdActivitySubcomponentFactoryProvider);
      builder.a(ShopActivity.class, shopActivitySubcomponentFactoryProvider);
      builder.a(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider);
      builder.a(ChangePasswordActivity.class, changePasswordActivitySubcomponentFactoryProvider);
      builder.a(AdInsertionPackageListActivity.class, adInsertionPackageListActivitySubcomponentFactoryProvider);
      builder.a(AdInsertionPackageAdListActivity.class, adInsertionPackageAdListActivitySubcomponentFactoryProvider);
      builder.a(MyPacksActivity.class, myPacksActivitySubcomponentFactoryProvider);
      builder.a(BumpPacksActivity.class, bumpPacksActivitySubcomponentFactoryProvider);
      builder.a(ProfileActivity.class, profileActivitySubcomponentFactoryProvider);
      builder.a(SingleFragmentActivity.class, singleFragmentActivitySubcomponentFactoryProvider);
      builder.a(NotificationService.class, notificationServiceSubcomponentFactoryProvider);
      builder.a(ChangeAvatarService.class, changeAvatarServiceSubcomponentFactoryProvider);
      // The last three entries exist only in this subcomponent. Injecting these classes through
      // the root injector would find no factory.
      builder.a(StepFragment.class, stepFragmentSubcomponentFactoryProvider);
      builder.a(CameraRollFragment.class, cameraRollFragmentSubcomponentFactoryProvider);
      builder.a(PrimeLocationPermissionDialog.class, primeLocationPermissionDialogSubcomponentFactoryProvider);
      return builder.a();
    }

    /**
     * Rebuilds the class-to-factory map on every call. The providers themselves are fields, so
     * only the map is new each time.
     */
    private e<Object> getDispatchingAndroidInjectorOfObject() {
      return new e<>(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          a.h.c.b.f_2.a());
    }

    private DraftDataSource getDraftDataSource() {
      // Reads the same preferences provider as the session agent, so drafts live in the provider's
      // preferences.
      return DraftDataSource_Factory.newInstance(provideSharedPreferencesProvider.get());
    }
  }

}
