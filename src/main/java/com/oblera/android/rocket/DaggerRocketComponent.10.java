package com.oblera.android.rocket;

import a.h.e.p.o0.h2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

import android.app.Application;
import android.content.SharedPreferences;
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
import com.oblera.android.rocket.features.editing.EditAdActivityModule_CameraRollFragment$app_tayaraRelease;
import com.oblera.android.rocket.features.editing.EditAdActivityModule_EditAdFragment;
import com.oblera.android.rocket.features.editing.EditAdFragment;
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
import com.oblera.android.rocket.features.shop.ShopActivityModule_ShopAdsFragment;
import com.oblera.android.rocket.features.shop.ShopAdsFragment;
import com.oblera.android.rocket.features.shop.ShopAdsFragment_MembersInjector;
import com.oblera.android.rocket.features.shop.ShopAdsModule;
import com.oblera.android.rocket.features.shop.ShopAdsModule_ProvideshopNameFactory;
import com.oblera.android.rocket.features.shop.ShopAdsPresenter;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepByStepSessionAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule_ProvidesImagesDirectory$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollPresenter_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.network.RocketAPIEndpoints;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import java.io.File;
import java.util.Map;

/**
 * Root component. Each Provider field is resolved with get() only when an injection runs, so the
 * order in which the fields are filled is not seen by the subcomponents below. Raw Provider casts
 * in the map builders rely on the class-wide unchecked suppression.
 */
@SuppressWarnings("unchecked")
public final class DaggerRocketComponent implements RocketComponent {

  /**
   * Source of Application, cache directory and endpoints. Each value read from it is null-checked
   * before use.
   */
  public final CoreComponent coreComponent;

  public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

  public Provider<CategoriesAgent> categoriesAgentProvider;

  public Provider<AuthenticationAgent> provideAuthenticationAgentProvider;

  public Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  public Provider<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory> advertDetailActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory> filtersActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory> verifyPhoneActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory> userPreferenceActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory> profileSettingsActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory> deepLinkReceiverActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory> stepsPostListingActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory> contactPhoneActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory> editAdActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory> shopActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory> adInsertionPackageListActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory> adInsertionPackageAdListActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory> myPacksActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory> bumpPacksActivitySubcomponentFactoryProvider;

  public Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  public Provider<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory> singleFragmentActivitySubcomponentFactoryProvider;

  public Provider<ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory> notificationServiceSubcomponentFactoryProvider;

  public Provider<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory> changeAvatarServiceSubcomponentFactoryProvider;

  /**
   * Builds a ShopActivity subcomponent. The factory is stateless, so any instance can be reused.
   */
  public final class ShopActivitySubcomponentFactory implements ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory {
    private ShopActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_ShopActivity.ShopActivitySubcomponent create(ShopActivity instance) {
      // A null activity fails here with a bare NullPointerException, before any subcomponent
      // exists.
      if (instance == null) {
        throw new NullPointerException();
      }
      return new ShopActivitySubcomponentImpl(instance);
    }
  }

  public final class ShopActivitySubcomponentImpl implements ActivityBindingModule_ShopActivity.ShopActivitySubcomponent {
    public final ShopActivity shopActivity;

    /**
     * Binds ShopAdsFragment inside the shop activity's subcomponent.
     */
    public final class ShopAdsFragmentSubcomponentFactory implements ShopActivityModule_ShopAdsFragment.ShopAdsFragmentSubcomponent.Factory {
      private ShopAdsFragmentSubcomponentFactory() {
      }

      @Override
      public ShopActivityModule_ShopAdsFragment.ShopAdsFragmentSubcomponent create(ShopAdsFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        // A fresh ShopAdsModule is made for every fragment instance, so module state is never
        // shared between two fragments.
        return new ShopAdsFragmentSubcomponentImpl(new ShopAdsModule(), instance);
      }
    }

    public final class ShopAdsFragmentSubcomponentImpl implements ShopActivityModule_ShopAdsFragment.ShopAdsFragmentSubcomponent {
      public final ShopAdsModule shopAdsModule;

      public final ShopAdsFragment shopAdsFragment;

      /**
       * The shop name is derived from this fragment instance through the module. It is read again
       * each time a presenter is built.
       */
      private String getNamedString3() {
        return ShopAdsModule_ProvideshopNameFactory.provideshopName(shopAdsModule, shopAdsFragment);
      }

      /**
       * A new presenter is built on every call, since nothing here caches it. The last three
       * arguments are all Strings, so swapping them still compiles but hands the presenter the
       * wrong values.
       */
      private ShopAdsPresenter getShopAdsPresenter() {
        return new ShopAdsPresenter(getGetAdsUseCase(), getAppTracker(), categoriesAgentProvider.get(), (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), getNamedString(), getNamedString2(), getNamedString3());
      }

      /**
       * The injector field is set directly. The presenter goes through the members injector, and
       * the same fragment instance is returned.
       */
      private ShopAdsFragment injectShopAdsFragment(ShopAdsFragment instance) {
        instance.androidInjector = ShopActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        ShopAdsFragment_MembersInjector.injectPresenter(instance, getShopAdsPresenter());
        return instance;
      }

      /**
       * Only stores the module and fragment. All dependency building waits until inject.
       */
      private ShopAdsFragmentSubcomponentImpl(ShopAdsModule shopAdsModule, ShopAdsFragment shopAdsFragment) {
        this.shopAdsFragment = shopAdsFragment;
        this.shopAdsModule = shopAdsModule;
      }

      @Override
      public void inject(ShopAdsFragment fragment) {
        injectShopAdsFragment(fragment);
      }
    }
  }

  /**
   * EditAdActivity subcomponent. It adds two fragment bindings, EditAdFragment and
   * CameraRollFragment, to the root activity and service bindings.
   */
  public final class EditAdActivitySubcomponentImpl implements ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent {
    public Provider<EditAdActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory> cameraRollFragmentSubcomponentFactoryProvider;

    public Provider<EditAdActivityModule_EditAdFragment.EditAdFragmentSubcomponent.Factory> editAdFragmentSubcomponentFactoryProvider;

    public final CameraModule cameraModule;

    /**
     * A new DispatchingAndroidInjector is made per call. Lookup is by class only, because the
     * second, string-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return new DispatchingAndroidInjector<Object>(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("rawtypes")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Expected size 26 is the 24 root activity and service entries plus the two fragment
      // entries. It is only a sizing hint, so a mismatch still builds. A class put twice makes
      // build() throw.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26)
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
          .put(StepsPostListingActivity.class, (Provider) stepsPostListingActivitySubcomponentFactoryProvider)
          .put(ContactPhoneActivity.class, (Provider) contactPhoneActivitySubcomponentFactoryProvider)
          .put(EditAdActivity.class, (Provider) editAdActivitySubcomponentFactoryProvider)
          .put(ShopActivity.class, (Provider) shopActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(AdInsertionPackageListActivity.class, (Provider) adInsertionPackageListActivitySubcomponentFactoryProvider)
          .put(AdInsertionPackageAdListActivity.class, (Provider) adInsertionPackageAdListActivitySubcomponentFactoryProvider)
          .put(MyPacksActivity.class, (Provider) myPacksActivitySubcomponentFactoryProvider)
          .put(BumpPacksActivity.class, (Provider) bumpPacksActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(SingleFragmentActivity.class, (Provider) singleFragmentActivitySubcomponentFactoryProvider)
          .put(NotificationService.class, (Provider) notificationServiceSubcomponentFactoryProvider)
          .put(ChangeAvatarService.class, (Provider) changeAvatarServiceSubcomponentFactoryProvider)
          .put(EditAdFragment.class, (Provider) editAdFragmentSubcomponentFactoryProvider)
          .put(CameraRollFragment.class, (Provider) cameraRollFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The images directory is recomputed from the module and the Application on every call. Both
     * the camera roll fragment and the camera agent get their own File.
     */
    private File getNamedFile() {
      CameraModule cameraModule = this.cameraModule;
      Application application = DaggerRocketComponent.this.coreComponent.getApplication();
      // rejects a null value from the core component
      h2.c(application, "Cannot return null from a non-@Nullable component method");
      return CameraModule_ProvidesImagesDirectory$app_tayaraReleaseFactory.providesImagesDirectory$app_tayaraRelease(cameraModule, application);
    }

    private void initialize(CameraModule module, EditAdActivity activity) {
      // Anonymous providers create a fresh factory on every get(). Fragment factories therefore
      // exist only once the dispatcher looks them up.
      editAdFragmentSubcomponentFactoryProvider = new Provider<EditAdActivityModule_EditAdFragment.EditAdFragmentSubcomponent.Factory>() {
        @Override
        public EditAdActivityModule_EditAdFragment.EditAdFragmentSubcomponent.Factory get() {
          return new EditAdFragmentSubcomponentFactory();
        }
      };
      cameraRollFragmentSubcomponentFactoryProvider = new Provider<EditAdActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory>() {
        @Override
        public EditAdActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory get() {
          return new EAAM_CRF$_R_CameraRollFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Both managers are fetched from the root providers at injection time, not when the
     * subcomponent is built.
     */
    private EditAdActivity injectEditAdActivity(EditAdActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, provideAppUpdateManagerProvider.get());
      return instance;
    }

    /**
     * The module is kept in a final field so every getNamedFile() call uses this same module.
     */
    private EditAdActivitySubcomponentImpl(CameraModule cameraModule, EditAdActivity activity) {
      this.cameraModule = cameraModule;
      initialize(cameraModule, activity);
    }

    @Override
    public void inject(EditAdActivity activity) {
      injectEditAdActivity(activity);
    }

    /**
     * CameraRollFragment subcomponent. It holds no state of its own and builds every dependency on
     * demand.
     */
    public final class EAAM_CRF$_R_CameraRollFragmentSubcomponentImpl implements EditAdActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent {
      /**
       * A new use case is made per call, sharing the root authentication agent.
       */
      private GetUserIdUseCase getGetUserIdUseCase() {
        return new GetUserIdUseCase(provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private StepByStepPostListingEventTracker getStepByStepPostListingEventTracker() {
        // Each tracker gets its own session agent and user-id use case. Analytics, app tracking
        // and categories come from shared sources.
        return new StepByStepPostListingEventTracker(provideAnalyticsUtilsProvider.get(), getAppTracker(), getStepByStepSessionAgent(), categoriesAgentProvider.get(), getGetUserIdUseCase());
      }

      /**
       * Backed by the root SharedPreferences provider. A new wrapper is made for each tracker.
       */
      private StepByStepSessionAgent getStepByStepSessionAgent() {
        return new StepByStepSessionAgent(provideSharedPreferencesProvider.get());
      }

      /**
       * Four members are filled on the same instance: the injector, a presenter with no
       * dependencies, a freshly built tracker, and the images directory.
       */
      private CameraRollFragment injectCameraRollFragment(CameraRollFragment instance) {
        instance.androidInjector = EditAdActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        CameraRollFragment_MembersInjector.injectPresenter(instance, CameraRollPresenter_Factory.newInstance());
        CameraRollFragment_MembersInjector.injectTracker(instance, getStepByStepPostListingEventTracker());
        CameraRollFragment_MembersInjector.injectImagesDirectory(instance, EditAdActivitySubcomponentImpl.this.getNamedFile());
        return instance;
      }

      /**
       * The fragment is not stored, because injection receives it again through inject.
       */
      private EAAM_CRF$_R_CameraRollFragmentSubcomponentImpl(CameraRollFragment fragment) {
      }

      @Override
      public void inject(CameraRollFragment fragment) {
        injectCameraRollFragment(fragment);
      }
    }

    /**
     * Factory for the camera roll fragment subcomponent. Like the shop factories, it rejects a
     * null fragment.
     */
    public final class EAAM_CRF$_R_CameraRollFragmentSubcomponentFactory implements EditAdActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory {
      private EAAM_CRF$_R_CameraRollFragmentSubcomponentFactory() {
      }

      @Override
      public EditAdActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent create(CameraRollFragment instance) {
        // A null fragment fails here, before a subcomponent is created.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new EAAM_CRF$_R_CameraRollFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * EditAdFragment subcomponent, within the EditAdActivity subcomponent.
     */
    public final class EditAdFragmentSubcomponentImpl implements EditAdActivityModule_EditAdFragment.EditAdFragmentSubcomponent {
      /**
       * A new CameraAgent is built per call. imagesDirectory and cacheDir are both Files, so
       * swapping them in the constructor call still compiles but sends images to the wrong
       * directory.
       */
      private CameraAgent getCameraAgent() {
        RocketAPIEndpoints endpoints = DaggerRocketComponent.this.coreComponent.getRocketAPIEndpoints();
        // Same non-null check and message as the Application value above.
        h2.c(endpoints, "Cannot return null from a non-@Nullable component method");
        HoustonConfigs configs = (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
        File imagesDirectory = EditAdActivitySubcomponentImpl.this.getNamedFile();
        StepByStepPostListingEventTracker stepByStepPostListingEventTracker = getStepByStepPostListingEventTracker();
        File cacheDir = DaggerRocketComponent.this.coreComponent.getCacheDir();
        // The cache directory comes from the core component and is checked like the endpoints. It
        // is separate from the images directory taken from CameraModule.
        h2.c(cacheDir, "Cannot return null from a non-@Nullable component method");
        return new CameraAgent(endpoints, configs, imagesDirectory, stepByStepPostListingEventTracker, cacheDir);
      }
    }
  }
}
