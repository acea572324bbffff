package com.oblera.android.rocket;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthCompleteFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthIdentityFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthInputUserNameFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthLoginFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthPasswordFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthSignupFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthVerifyCodeFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_ProvidesLoginMode$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.AuthActivity_MembersInjector;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;
import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment;
import com.oblera.android.rocket.features.auth.di.AuthInputUserNameFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.identity.AuthIdentityFragment;
import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNameFragment;
import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNameFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNamePresenter;
import com.oblera.android.rocket.features.auth.login.AuthLoginFragment;
import com.oblera.android.rocket.features.auth.models.LoginMode;
import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment;
import com.oblera.android.rocket.features.auth.signup.AuthSignupFragment;
import com.oblera.android.rocket.features.auth.usecases.UpdateUserNameUseCase;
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
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. Its provider fields are read by the nested subcomponents through
 * DaggerRocketComponent.this, so every activity, service and fragment subcomponent shares these
 * same providers. get() runs only at injection time, so each injected member receives whatever the
 * provider yields at that moment.
 */
public final class DaggerRocketComponent implements RocketComponent {

  public Provider<MessagingLibrary> provideMessagingLibraryProvider;

  public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

  public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  public Provider<AppUpdateManager> provideAppUpdateManagerProvider;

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
   * Creates one FiltersActivitySubcomponentImpl per FiltersActivity instance. The private
   * constructor means only DaggerRocketComponent can build this factory.
   */
  public final class FiltersActivitySubcomponentFactory
      implements ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory {
    private FiltersActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent create(
        FiltersActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      if (activity == null) {
        throw new NullPointerException();
      }
      return new FiltersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for one AuthActivity. It owns the factories for the auth fragments, so those
   * fragments are injected only through an AuthActivity's injector map.
   */
  public final class AuthActivitySubcomponentImpl
      implements ActivityBindingModule_AuthActivity.AuthActivitySubcomponent {
    public Provider<AuthActivityModule_AuthIdentityFragment.AuthIdentityFragmentSubcomponent.Factory>
        authIdentityFragmentSubcomponentFactoryProvider;

    public Provider<AuthActivityModule_AuthVerifyCodeFragment.AuthVerifyCodeFragmentSubcomponent.Factory>
        authVerifyCodeFragmentSubcomponentFactoryProvider;

    public Provider<AuthActivityModule_AuthPasswordFragment.AuthPasswordFragmentSubcomponent.Factory>
        authPasswordFragmentSubcomponentFactoryProvider;

    public Provider<AuthActivityModule_AuthLoginFragment.AuthLoginFragmentSubcomponent.Factory>
        authLoginFragmentSubcomponentFactoryProvider;

    public Provider<AuthActivityModule_AuthSignupFragment.AuthSignupFragmentSubcomponent.Factory>
        authSignupFragmentSubcomponentFactoryProvider;

    public Provider<AuthActivityModule_AuthCompleteFragment.AuthCompleteFragmentSubcomponent.Factory>
        authCompleteFragmentSubcomponentFactoryProvider;

    public Provider<AuthActivityModule_AuthInputUserNameFragment.AuthInputUserNameFragmentSubcomponent.Factory>
        authInputUserNameFragmentSubcomponentFactoryProvider;

    /**
     * Builds a new AuthTracker on each call, so the activity and each input-user-name presenter
     * receive separate instances.
     */
    private AuthTracker getAuthTracker() {
      return new AuthTracker(provideAnalyticsUtilsProvider.get(), getAppTracker());
    }

    /**
     * Builds a LoginMode on each call. The value passed to providesLoginMode is cast to
     * HoustonConfigs.
     */
    private LoginMode getLoginMode() {
      return AuthActivityModule_ProvidesLoginMode$app_tayaraReleaseFactory
          .providesLoginMode$app_tayaraRelease(
              (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
                  "Cannot return null from a non-@Nullable component method"));
    }

    private AuthActivitySubcomponentImpl(AuthActivity activity) {
      initialize(activity);
    }

    /**
     * Each provider is an anonymous class that builds a new factory on every get(). The factories
     * are inner classes, so each one stays bound to this AuthActivitySubcomponentImpl and its
     * AuthActivity. These fields must be set before inject(), because the injector map reads them.
     * Calling initialize from the constructor guarantees that.
     */
    private void initialize(final AuthActivity activity) {
      this.authIdentityFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthIdentityFragment.AuthIdentityFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthIdentityFragment.AuthIdentityFragmentSubcomponent.Factory get() {
              return new AuthIdentityFragmentSubcomponentFactory();
            }
          };
      this.authVerifyCodeFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthVerifyCodeFragment.AuthVerifyCodeFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthVerifyCodeFragment.AuthVerifyCodeFragmentSubcomponent.Factory get() {
              return new AuthVerifyCodeFragmentSubcomponentFactory();
            }
          };
      this.authPasswordFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthPasswordFragment.AuthPasswordFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthPasswordFragment.AuthPasswordFragmentSubcomponent.Factory get() {
              return new AuthPasswordFragmentSubcomponentFactory();
            }
          };
      this.authLoginFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthLoginFragment.AuthLoginFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthLoginFragment.AuthLoginFragmentSubcomponent.Factory get() {
              return new AuthLoginFragmentSubcomponentFactory();
            }
          };
      this.authSignupFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthSignupFragment.AuthSignupFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthSignupFragment.AuthSignupFragmentSubcomponent.Factory get() {
              return new AuthSignupFragmentSubcomponentFactory();
            }
          };
      this.authCompleteFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthCompleteFragment.AuthCompleteFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthCompleteFragment.AuthCompleteFragmentSubcomponent.Factory get() {
              return new AuthCompleteFragmentSubcomponentFactory();
            }
          };
      this.authInputUserNameFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthInputUserNameFragment.AuthInputUserNameFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthInputUserNameFragment.AuthInputUserNameFragmentSubcomponent.Factory get() {
              return new AuthInputUserNameFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * Fills the given activity's members. The activity returned by injectAuthActivity is not used.
     */
    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity(activity);
    }

    /**
     * All members are filled on every inject call, and each call to a getX method or provider
     * get() happens here, once per injection. The BaseActivity members are set before the
     * AuthActivity-specific ones.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(
          instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          instance, provideAppUpdateManagerProvider.get());
      AuthActivity_MembersInjector.injectAuthTracker(instance, getAuthTracker());
      AuthActivity_MembersInjector.injectMessagingLibrary(
          instance, provideMessagingLibraryProvider.get());
      AuthActivity_MembersInjector.injectLoginMode(instance, getLoginMode());
      return instance;
    }

    /**
     * A new DispatchingAndroidInjector is built on every call. The string-keyed map is empty, so
     * targets are matched only by their class.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Keys must be unique: the Guava builder throws IllegalArgumentException on build() if any
     * class is put twice. The expected size 31 is 24 activity and service entries plus 7 auth
     * fragment entries. It is only a sizing hint, so adding an entry without changing it still
     * works. Each raw (Provider) cast is needed because Provider<SomeSubcomponent.Factory> is not
     * a Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(31)
          .put(
              LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider)
          .put(
              NavigationActivity.class, (Provider) navigationActivitySubcomponentFactoryProvider)
          .put(
              AdvertDetailActivity.class,
              (Provider) advertDetailActivitySubcomponentFactoryProvider)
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
              ContactPhoneActivity.class,
              (Provider) contactPhoneActivitySubcomponentFactoryProvider)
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
          .put(
              NotificationService.class,
              (Provider) notificationServiceSubcomponentFactoryProvider)
          .put(
              ChangeAvatarService.class,
              (Provider) changeAvatarServiceSubcomponentFactoryProvider)
          .put(
              AuthIdentityFragment.class, (Provider) authIdentityFragmentSubcomponentFactoryProvider)
          .put(
              AuthVerifyCodeFragment.class,
              (Provider) authVerifyCodeFragmentSubcomponentFactoryProvider)
          .put(
              AuthPasswordFragment.class,
              (Provider) authPasswordFragmentSubcomponentFactoryProvider)
          .put(AuthLoginFragment.class, (Provider) authLoginFragmentSubcomponentFactoryProvider)
          .put(AuthSignupFragment.class, (Provider) authSignupFragmentSubcomponentFactoryProvider)
          .put(
              AuthCompleteFragment.class, (Provider) authCompleteFragmentSubcomponentFactoryProvider)
          .put(
              AuthInputUserNameFragment.class,
              (Provider) authInputUserNameFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Subcomponent for one AuthInputUserNameFragment. It keeps the fragment passed to create().
     * getNamedString reads this stored field, not the argument given to inject(), so the origin
     * always comes from the fragment the subcomponent was created for.
     */
    public final class AuthInputUserNameFragmentSubcomponentImpl
        implements AuthActivityModule_AuthInputUserNameFragment.AuthInputUserNameFragmentSubcomponent {
      public final AuthInputUserNameFragment fragment;

      /**
       * A new presenter is built for every injection. It combines the component-wide app tracker
       * with this auth subcomponent's own AuthTracker.
       */
      private AuthInputUserNamePresenter getAuthInputUserNamePresenter() {
        return new AuthInputUserNamePresenter(getNamedString(), getUpdateUserNameUseCase(),
            DaggerRocketComponent.this.getAppTracker(),
            AuthActivitySubcomponentImpl.this.getAuthTracker());
      }

      private String getNamedString() {
        return AuthInputUserNameFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory
            .providesOrigin$app_tayaraRelease(fragment);
      }

      /**
       * A new use case is built for every presenter. The value passed as its second argument is
       * cast to ExecutionSchedulers.
       */
      private UpdateUserNameUseCase getUpdateUserNameUseCase() {
        return new UpdateUserNameUseCase(DaggerRocketComponent.this.getProfileAgent(),
            (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The fragment is stored, not injected, here. Members are filled only when inject() is
       * called.
       */
      private AuthInputUserNameFragmentSubcomponentImpl(AuthInputUserNameFragment fragment) {
        this.fragment = fragment;
      }

      @Override
      public void inject(AuthInputUserNameFragment fragment) {
        injectAuthInputUserNameFragment(fragment);
      }

      private AuthInputUserNameFragment injectAuthInputUserNameFragment(
          AuthInputUserNameFragment instance) {
        // The fragment gets the enclosing auth subcomponent's injector map. Anything injected
        // through this fragment therefore resolves against the same 31 entries as AuthActivity.
        instance.androidInjector = getDispatchingAndroidInjectorOfObject();
        AuthInputUserNameFragment_MembersInjector.injectPresenter(
            instance, getAuthInputUserNamePresenter());
        return instance;
      }
    }

    /**
     * Creates one subcomponent per fragment instance. Only the enclosing auth subcomponent can
     * build this factory, because its constructor is private.
     */
    public final class AuthInputUserNameFragmentSubcomponentFactory
        implements AuthActivityModule_AuthInputUserNameFragment.AuthInputUserNameFragmentSubcomponent.Factory {
      private AuthInputUserNameFragmentSubcomponentFactory() {}

      @Override
      public AuthActivityModule_AuthInputUserNameFragment.AuthInputUserNameFragmentSubcomponent create(
          AuthInputUserNameFragment fragment) {
        // A null fragment fails fast with NullPointerException, so a subcomponent never holds a
        // null fragment field.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new AuthInputUserNameFragmentSubcomponentImpl(fragment);
      }
    }

    public final class AuthCompleteFragmentSubcomponentImpl
        implements AuthActivityModule_AuthCompleteFragment.AuthCompleteFragmentSubcomponent {
      public final AuthCompleteFragment fragment;
    }
  }
}
