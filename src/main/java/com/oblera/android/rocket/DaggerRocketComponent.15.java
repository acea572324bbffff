package com.oblera.android.rocket;

import a.b.b.a.a_2;
import a.h.e.p.o0.h2;
import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.apollographql.apollo.ApolloClient;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.di.CoreComponent;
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
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileProperties;
import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.features.shop.ShopActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.features.verifyphone.PhoneFormatChecker;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivityModule_InputCodeFragment;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivityModule_InputPhoneFragment;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivityModule_ProvidePhoneNumberFactory;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivityModule_ProvidePhoneRegexFactory;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity_MembersInjector;
import com.oblera.android.rocket.features.verifyphone.VerifyPhonePresenter;
import com.oblera.android.rocket.features.verifyphone.inputcode.InputCodeFragment;
import com.oblera.android.rocket.features.verifyphone.inputcode.InputCodeFragment_MembersInjector;
import com.oblera.android.rocket.features.verifyphone.inputcode.InputCodeModule;
import com.oblera.android.rocket.features.verifyphone.inputcode.InputCodeModule_ProvidePhoneNumberFactory;
import com.oblera.android.rocket.features.verifyphone.inputcode.InputCodePresenter;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhoneFragment;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhoneFragment_MembersInjector;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhoneModule;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhoneModule_ProvidePhoneNumberFactory;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhonePresenter;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.phoneverification.GenerateOTCUseCase;
import com.oblera.android.rocket.phoneverification.IsUserPhoneVerifiedUseCase;
import com.oblera.android.rocket.phoneverification.NetworkPhoneVerificationDataSource;
import com.oblera.android.rocket.phoneverification.PhoneVerificationAgent;
import com.oblera.android.rocket.phoneverification.ValidateOTCUseCase;
import com.oblera.android.rocket.profile.edit.UpdateProfileUseCase;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector. Each Android entry point gets its own subcomponent through the factory providers
 * below. The VerifyPhone subcomponent reads these fields when it builds its injector map, so they
 * must be assigned before any activity is injected.
 */
public final class DaggerRocketComponent implements RocketComponent {
  /**
   * Source of the profile Apollo client used for phone verification.
   */
  public final CoreComponent coreComponent;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory> deepLinkReceiverActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory> advertDetailActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory> filtersActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory> verifyPhoneActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory> userPreferenceActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory> profileSettingsActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory> stepsPostListingActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory> contactPhoneActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory> editAdActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory> shopActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory> adInsertionPackageListActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory> adInsertionPackageAdListActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory> myPacksActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory> bumpPacksActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory> singleFragmentActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory> notificationServiceSubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory> changeAvatarServiceSubcomponentFactoryProvider;

  /**
   * These providers are shared by every subcomponent. Whether get() returns the same instance each
   * time depends on the provider, not on the callers here.
   */
  public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  public Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  public Provider<Resources> provideAppResourcesProvider;

  public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

  /**
   * Subcomponent for one VerifyPhoneActivity. The activity given to the constructor is kept, and
   * the phone number is always read from it, even if inject() later receives a different instance.
   */
  public final class VerifyPhoneActivitySubcomponentImpl
      implements ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent {
    public final VerifyPhoneActivity activity;
    public Provider<VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent.Factory> inputPhoneFragmentSubcomponentFactoryProvider;

    public Provider<VerifyPhoneActivityModule_InputCodeFragment.InputCodeFragmentSubcomponent.Factory> inputCodeFragmentSubcomponentFactoryProvider;

    private VerifyPhoneActivitySubcomponentImpl(VerifyPhoneActivity activity) {
      this.activity = activity;
      // Must run before inject(). The injector map reads both fragment factory providers, and they
      // would still be null without this call.
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifyPhoneActivity activity) {
      // Each get() returns a new factory. Nothing is cached, so every fragment injection creates
      // its own subcomponent.
      this.inputPhoneFragmentSubcomponentFactoryProvider =
          new Provider<VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent.Factory>() {
            @Override
            public VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent.Factory get() {
              return new InputPhoneFragmentSubcomponentFactory();
            }
          };
      this.inputCodeFragmentSubcomponentFactoryProvider =
          new Provider<VerifyPhoneActivityModule_InputCodeFragment.InputCodeFragmentSubcomponent.Factory>() {
            @Override
            public VerifyPhoneActivityModule_InputCodeFragment.InputCodeFragmentSubcomponent.Factory get() {
              return new InputCodeFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(VerifyPhoneActivity activity) {
      injectVerifyPhoneActivity(activity);
    }

    /**
     * Builds a new agent and data source on every call. Use cases never share an agent, including
     * those inside one presenter.
     */
    private IsUserPhoneVerifiedUseCase getIsUserPhoneVerifiedUseCase() {
      return new IsUserPhoneVerifiedUseCase(
          getPhoneVerificationAgent(),
          (ExecutionSchedulers) a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
    }

    private PhoneVerificationAgent getPhoneVerificationAgent() {
      return new PhoneVerificationAgent(getNetworkPhoneVerificationDataSource());
    }

    private NetworkPhoneVerificationDataSource getNetworkPhoneVerificationDataSource() {
      // The client comes from the core component each time. It is passed along with the non-null
      // message before the data source is built around it.
      ApolloClient profileApolloClient = DaggerRocketComponent.this.coreComponent.getProfileApolloClient();
      h2.c(profileApolloClient, "Cannot return null from a non-@Nullable component method");
      return new NetworkPhoneVerificationDataSource(profileApolloClient);
    }

    private VerifyPhonePresenter getVerifyPhonePresenter() {
      return new VerifyPhonePresenter(
          getNamedString(), getPhoneFormatChecker(), getIsUserPhoneVerifiedUseCase());
    }

    /**
     * Base-activity fields are set first, then the presenter. A new presenter, agent and data
     * source are built on every injection.
     */
    private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(
          instance, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          instance, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      VerifyPhoneActivity_MembersInjector.injectPresenter(instance, getVerifyPhonePresenter());
      return instance;
    }

    /**
     * The class-keyed map is the only source of factories. The string-keyed map is empty, so an
     * instance whose class is not a key cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return new DispatchingAndroidInjector<>(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The raw casts are needed because each field is a Provider of one specific factory type, not
     * Provider<AndroidInjector.Factory<?>>.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Expected size 26 = 22 activities + 2 services + 2 fragments. It is only a sizing hint.
      // build() fails if the same class is put twice, so a new entry must use a new key and should
      // raise this number.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26)
          .put(
              LaunchActivity.class,
              (Provider) DaggerRocketComponent.this.launchActivitySubcomponentFactoryProvider)
          .put(
              NavigationActivity.class,
              (Provider) DaggerRocketComponent.this.navigationActivitySubcomponentFactoryProvider)
          .put(
              AdvertDetailActivity.class,
              (Provider)
                  DaggerRocketComponent.this.advertDetailActivitySubcomponentFactoryProvider)
          .put(
              AuthActivity.class,
              (Provider) DaggerRocketComponent.this.authActivitySubcomponentFactoryProvider)
          .put(
              FiltersActivity.class,
              (Provider) DaggerRocketComponent.this.filtersActivitySubcomponentFactoryProvider)
          .put(
              VerifyPhoneActivity.class,
              (Provider)
                  DaggerRocketComponent.this.verifyPhoneActivitySubcomponentFactoryProvider)
          .put(
              UserPreferenceActivity.class,
              (Provider)
                  DaggerRocketComponent.this.userPreferenceActivitySubcomponentFactoryProvider)
          .put(
              MapActivity.class,
              (Provider) DaggerRocketComponent.this.mapActivitySubcomponentFactoryProvider)
          .put(
              ProfileSettingsActivity.class,
              (Provider)
                  DaggerRocketComponent.this.profileSettingsActivitySubcomponentFactoryProvider)
          .put(
              DeepLinkReceiverActivity.class,
              (Provider)
                  DaggerRocketComponent.this.deepLinkReceiverActivitySubcomponentFactoryProvider)
          .put(
              StepsPostListingActivity.class,
              (Provider)
                  DaggerRocketComponent.this.stepsPostListingActivitySubcomponentFactoryProvider)
          .put(
              ContactPhoneActivity.class,
              (Provider)
                  DaggerRocketComponent.this.contactPhoneActivitySubcomponentFactoryProvider)
          .put(
              EditAdActivity.class,
              (Provider) DaggerRocketComponent.this.editAdActivitySubcomponentFactoryProvider)
          .put(
              ShopActivity.class,
              (Provider) DaggerRocketComponent.this.shopActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              (Provider)
                  DaggerRocketComponent.this.editProfileActivitySubcomponentFactoryProvider)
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
                  DaggerRocketComponent.this
                      .adInsertionPackageAdListActivitySubcomponentFactoryProvider)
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
          .put(InputPhoneFragment.class, (Provider) inputPhoneFragmentSubcomponentFactoryProvider)
          .put(InputCodeFragment.class, (Provider) inputCodeFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The phone number comes from the activity kept at construction, not from any later inject()
     * argument.
     */
    private String getNamedString() {
      return VerifyPhoneActivityModule_ProvidePhoneNumberFactory.providePhoneNumber(activity);
    }

    private PhoneFormatChecker getPhoneFormatChecker() {
      // A new checker is made on every call, so the activity presenter and the phone-input
      // presenter each hold their own.
      return new PhoneFormatChecker(VerifyPhoneActivityModule_ProvidePhoneRegexFactory.providePhoneRegex());
    }

    /**
     * Builds the code-input fragment subcomponent. A null fragment is rejected at once with
     * NullPointerException, and each fragment gets a new InputCodeModule.
     */
    public final class InputCodeFragmentSubcomponentFactory
        implements VerifyPhoneActivityModule_InputCodeFragment.InputCodeFragmentSubcomponent.Factory {
      private InputCodeFragmentSubcomponentFactory() {}

      @Override
      public VerifyPhoneActivityModule_InputCodeFragment.InputCodeFragmentSubcomponent create(InputCodeFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new InputCodeFragmentSubcomponentImpl(
            new InputCodeModule(), fragment);
      }
    }

    /**
     * Subcomponent for one InputPhoneFragment. The module and fragment fixed at creation feed the
     * phone number and verified flag, whichever fragment inject() later receives.
     */
    public final class InputPhoneFragmentSubcomponentImpl
        implements VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent {
      public final InputPhoneModule inputPhoneModule;

      public final InputPhoneFragment fragment;

      private InputPhoneFragmentSubcomponentImpl(
          InputPhoneModule inputPhoneModule, InputPhoneFragment fragment) {
        this.fragment = fragment;
        this.inputPhoneModule = inputPhoneModule;
      }

      @Override
      public void inject(InputPhoneFragment fragment) {
        injectInputPhoneFragment(fragment);
      }

      /**
       * A new use case per call, on a new agent from the enclosing activity subcomponent.
       */
      private GenerateOTCUseCase getGenerateOTCUseCase() {
        return new GenerateOTCUseCase(
            VerifyPhoneActivitySubcomponentImpl.this.getPhoneVerificationAgent(),
            (ExecutionSchedulers) a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Argument order matters to the presenter constructor: phone number first, then verified
       * flag, checker, OTC use case, tracker, resources.
       */
      private InputPhonePresenter getInputPhonePresenter() {
        return new InputPhonePresenter(
            getNamedString(),
            getNamedBoolean(),
            VerifyPhoneActivitySubcomponentImpl.this.getPhoneFormatChecker(),
            getGenerateOTCUseCase(),
            DaggerRocketComponent.this.getAppTracker(),
            DaggerRocketComponent.this.provideAppResourcesProvider.get());
      }

      private InputPhoneFragment injectInputPhoneFragment(InputPhoneFragment instance) {
        // Uses the activity subcomponent's map, so anything this fragment injects resolves against
        // the same 26 keys.
        instance.androidInjector = VerifyPhoneActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        InputPhoneFragment_MembersInjector.injectPresenter(instance, getInputPhonePresenter());
        return instance;
      }

      /**
       * Returned boxed as Boolean. If the module yields null, it reaches the presenter unchanged.
       */
      private Boolean getNamedBoolean() {
        return inputPhoneModule.provideIsPhoneVerified(fragment);
      }

      private String getNamedString() {
        return InputPhoneModule_ProvidePhoneNumberFactory.providePhoneNumber(inputPhoneModule, fragment);
      }
    }

    /**
     * Subcomponent for one InputCodeFragment. The phone number and preference flag come from the
     * fragment given at creation.
     */
    public final class InputCodeFragmentSubcomponentImpl
        implements VerifyPhoneActivityModule_InputCodeFragment.InputCodeFragmentSubcomponent {
      public final InputCodeModule inputCodeModule;

      public final InputCodeFragment fragment;

      private InputCodeFragmentSubcomponentImpl(
          InputCodeModule inputCodeModule, InputCodeFragment fragment) {
        this.fragment = fragment;
        this.inputCodeModule = inputCodeModule;
      }

      @Override
      public void inject(InputCodeFragment fragment) {
        injectInputCodeFragment(fragment);
      }

      /**
       * Validate and Generate each build their own agent. One presenter therefore holds two
       * separate agents and data sources.
       */
      private ValidateOTCUseCase getValidateOTCUseCase() {
        return new ValidateOTCUseCase(
            VerifyPhoneActivitySubcomponentImpl.this.getPhoneVerificationAgent(),
            (ExecutionSchedulers) a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private GenerateOTCUseCase getGenerateOTCUseCase() {
        return new GenerateOTCUseCase(
            VerifyPhoneActivitySubcomponentImpl.this.getPhoneVerificationAgent(),
            (ExecutionSchedulers) a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * A new ProfileProperties per tracker. No profile property state carries over between
       * injections.
       */
      private ProfileEventTracker getProfileEventTracker() {
        return new ProfileEventTracker(
            DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(),
            new ProfileProperties());
      }

      /**
       * Profile updates after validation go through this use case, tracked by the tracker built
       * above.
       */
      private UpdateProfileUseCase getUpdateProfileUseCase() {
        return new UpdateProfileUseCase(
            DaggerRocketComponent.this.getProfileAgent(), getProfileEventTracker());
      }

      /**
       * Analytics utils reach the presenter twice, directly and inside the profile tracker. They
       * are the same object only if the provider returns one instance.
       */
      private InputCodePresenter getInputCodePresenter() {
        return new InputCodePresenter(
            getNamedString(),
            getNamedBoolean(),
            getUpdateProfileUseCase(),
            getValidateOTCUseCase(),
            getGenerateOTCUseCase(),
            DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(),
            DaggerRocketComponent.this.getAppTracker(),
            DaggerRocketComponent.this.provideAppResourcesProvider.get());
      }

      private InputCodeFragment injectInputCodeFragment(InputCodeFragment instance) {
        // The same activity-level map as the phone-input fragment. Both fragments resolve the same
        // set of keys.
        instance.androidInjector = VerifyPhoneActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        InputCodeFragment_MembersInjector.injectPresenter(instance, getInputCodePresenter());
        return instance;
      }

      private String getNamedString() {
        return InputCodeModule_ProvidePhoneNumberFactory.providePhoneNumber(inputCodeModule, fragment);
      }

      /**
       * A primitive boolean, unlike the Boolean on the phone-input side, so the module result is
       * unboxed here.
       */
      private boolean getNamedBoolean() {
        return inputCodeModule.provideShowPhoneNumberPreference(fragment);
      }
    }
  }
}
