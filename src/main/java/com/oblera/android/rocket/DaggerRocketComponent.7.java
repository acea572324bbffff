package com.oblera.android.rocket;

import a.c.a.c_2;
import a.h.b.f.a.a.b;
import a.h.e.p.o0.h2;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListFragment;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListFragment_MembersInjector;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity_MembersInjector;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListPresenter;
import com.oblera.android.rocket.features.adinsertionpackagelist.GetAdInsertionPackagesUseCase;
import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.auth.usecases.ChangePasswordUseCase;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
import com.oblera.android.rocket.features.bumps.BumpPacksActivity;
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivity;
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivityModule_PasswordChangeFragment;
import com.oblera.android.rocket.features.changepassword.ChangePasswordFragment;
import com.oblera.android.rocket.features.changepassword.ChangePasswordPresenter;
import com.oblera.android.rocket.features.data.AdInsertionPackageAgent;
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
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.paidads.AdInsertionPackageDataSource;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import j.c.e;
import java.util.Map;

import n.a.a_2;

/**
 * Implements RocketComponent. Holds one provider per activity and service subcomponent factory,
 * plus app-wide providers that the nested subcomponents read through DaggerRocketComponent.this,
 * so every activity shares the same sources.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRocketComponent implements RocketComponent {
  public a_2<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory>
      adInsertionPackageAdListActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory>
      adInsertionPackageListActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory>
      advertDetailActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory>
      authActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory>
      bumpPacksActivitySubcomponentFactoryProvider;
  public a_2<CategoriesAgent> categoriesAgentProvider;
  public a_2<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory>
      changeAvatarServiceSubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory>
      contactPhoneActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory>
      deepLinkReceiverActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory>
      editAdActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory>
      filtersActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory>
      launchActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>
      mapActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory>
      myPacksActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory>
      navigationActivitySubcomponentFactoryProvider;
  public a_2<ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory>
      notificationServiceSubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory>
      profileSettingsActivitySubcomponentFactoryProvider;
  public a_2<AnalyticUtils> provideAnalyticsUtilsProvider;
  public a_2<b> provideAppUpdateManagerProvider;
  public a_2<AuthenticationAgent> provideAuthenticationAgentProvider;
  public a_2<g.r.a.a_2> provideLocalBroadcastManagerProvider;
  public a_2<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory>
      shopActivitySubcomponentFactoryProvider;
  public a_2<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory>
      singleFragmentActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory>
      stepsPostListingActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory>
      userPreferenceActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory>
      verifyPhoneActivitySubcomponentFactoryProvider;
  // Final source for values the subcomponents fetch directly, such as the paid ads client used by
  // AdInsertionPackageDataSource.
  public final CoreComponent coreComponent;

  // Scope for one ChangePasswordActivity. It adds a ChangePasswordFragment factory on top of the
  // app-level activity and service factories.
  public final class ChangePasswordActivitySubcomponentImpl
      implements ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent {
    public a_2<ChangePasswordActivityModule_PasswordChangeFragment
        .ChangePasswordFragmentSubcomponent.Factory>
            changePasswordFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run here, before any injection. The map builder reads
     * changePasswordFragmentSubcomponentFactoryProvider, which would still be null otherwise.
     */
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity activity) {
      initialize(activity);
    }

    /**
     * Maps each injectable class to its factory provider: every app-level activity and service,
     * plus ChangePasswordFragment for fragments hosted by this activity. A fresh map is built on
     * each call. Only the provider references are stored, not the factories themselves.
     */
    private Map<Class<?>, a_2<j.c.a_2.a_3<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 25 equals the number of entries added below. Keep it in step when an entry is added or
      // removed.
      a.h.c.b.f_2.a_2 builder = a.h.c.b.f_2.a(25);
      builder.a(LaunchActivity.class, DaggerRocketComponent.this.launchActivitySubcomponentFactoryProvider);
      builder.a(NavigationActivity.class, DaggerRocketComponent.this.navigationActivitySubcomponentFactoryProvider);
      builder.a(AdvertDetailActivity.class, DaggerRocketComponent.this.advertDetailActivitySubcomponentFactoryProvider);
      builder.a(AuthActivity.class, DaggerRocketComponent.this.authActivitySubcomponentFactoryProvider);
      builder.a(FiltersActivity.class, DaggerRocketComponent.this.filtersActivitySubcomponentFactoryProvider);
      builder.a(VerifyPhoneActivity.class, DaggerRocketComponent.this.verifyPhoneActivitySubcomponentFactoryProvider);
      builder.a(
          UserPreferenceActivity.class,
          DaggerRocketComponent.this.userPreferenceActivitySubcomponentFactoryProvider);
      builder.a(MapActivity.class, DaggerRocketComponent.this.mapActivitySubcomponentFactoryProvider);
      builder.a(
          ProfileSettingsActivity.class,
          DaggerRocketComponent.this.profileSettingsActivitySubcomponentFactoryProvider);
      builder.a(
          DeepLinkReceiverActivity.class,
          DaggerRocketComponent.this.deepLinkReceiverActivitySubcomponentFactoryProvider);
      builder.a(
          StepsPostListingActivity.class,
          DaggerRocketComponent.this.stepsPostListingActivitySubcomponentFactoryProvider);
      builder.a(
          ContactPhoneActivity.class, DaggerRocketComponent.this.contactPhoneActivitySubcomponentFactoryProvider);
      builder.a(EditAdActivity.class, DaggerRocketComponent.this.editAdActivitySubcomponentFactoryProvider);
      builder.a(ShopActivity.class, DaggerRocketComponent.this.shopActivitySubcomponentFactoryProvider);
      builder.a(EditProfileActivity.class, DaggerRocketComponent.this.editProfileActivitySubcomponentFactoryProvider);
      builder.a(
          ChangePasswordActivity.class,
          DaggerRocketComponent.this.changePasswordActivitySubcomponentFactoryProvider);
      builder.a(
          AdInsertionPackageListActivity.class,
          DaggerRocketComponent.this.adInsertionPackageListActivitySubcomponentFactoryProvider);
      builder.a(
          AdInsertionPackageAdListActivity.class,
          DaggerRocketComponent.this.adInsertionPackageAdListActivitySubcomponentFactoryProvider);
      builder.a(MyPacksActivity.class, DaggerRocketComponent.this.myPacksActivitySubcomponentFactoryProvider);
      builder.a(BumpPacksActivity.class, DaggerRocketComponent.this.bumpPacksActivitySubcomponentFactoryProvider);
      builder.a(ProfileActivity.class, DaggerRocketComponent.this.profileActivitySubcomponentFactoryProvider);
      builder.a(
          SingleFragmentActivity.class,
          DaggerRocketComponent.this.singleFragmentActivitySubcomponentFactoryProvider);
      builder.a(NotificationService.class, DaggerRocketComponent.this.notificationServiceSubcomponentFactoryProvider);
      builder.a(ChangeAvatarService.class, DaggerRocketComponent.this.changeAvatarServiceSubcomponentFactoryProvider);
      // The only entry local to this subcomponent, so it reads this scope's field instead of the
      // outer component.
      builder.a(ChangePasswordFragment.class, changePasswordFragmentSubcomponentFactoryProvider);
      return builder.a();
    }

    /**
     * Built anew on every call, so each injected activity gets its own injector over its own map.
     * The second argument is always an empty map.
     */
    private e<Object> getDispatchingAndroidInjectorOfObject() {
      Map injectorFactories = getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      a.h.c.b.f_2 emptyMap = a.h.c.b.f_2.a();
      return new e<>(injectorFactories, emptyMap);
    }

    /**
     * The activity argument is not needed to build the fragment factory. Each get() returns a new
     * ChangePasswordFragmentSubcomponentFactory, with no caching.
     */
    private void initialize(ChangePasswordActivity activity) {
      this.changePasswordFragmentSubcomponentFactoryProvider =
          new a_2<ChangePasswordActivityModule_PasswordChangeFragment
              .ChangePasswordFragmentSubcomponent.Factory>() {
            @Override
            public ChangePasswordActivityModule_PasswordChangeFragment
                .ChangePasswordFragmentSubcomponent.Factory get() {
              return new ChangePasswordFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * androidInjector is set first, before the base activity fields. The broadcast manager and app
     * update manager providers are queried at injection time, not when the subcomponent is
     * created.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity activity) {
      activity.androidInjector = getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(
          activity, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          activity, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      return activity;
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    public final class ChangePasswordFragmentSubcomponentImpl
        implements ChangePasswordActivityModule_PasswordChangeFragment
            .ChangePasswordFragmentSubcomponent {
      /**
       * Each getter in this class builds a new object on every call, so each presenter gets its
       * own use case and trackers.
       */
      private ChangePasswordUseCase getChangePasswordUseCase() {
        return new ChangePasswordUseCase(
            DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
            (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private AuthTracker getAuthTracker() {
        return new AuthTracker(
            DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(),
            DaggerRocketComponent.this.getAppTracker());
      }

      /**
       * getAppTracker is called twice per presenter: once directly and once inside getAuthTracker.
       */
      private ChangePasswordPresenter getChangePasswordPresenter() {
        return new ChangePasswordPresenter(
            getChangePasswordUseCase(),
            DaggerRocketComponent.this.getAppTracker(),
            getAuthTracker());
      }
    }
  }

  // Creates one subcomponent per AdInsertionPackageListActivity. A null activity fails fast with
  // NullPointerException before anything is built.
  public final class AdInsertionPackageListActivitySubcomponentFactory
      implements
          ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent
              .Factory {
    private AdInsertionPackageListActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_PaidPacksProfileActivity
        .AdInsertionPackageListActivitySubcomponent create(
            AdInsertionPackageListActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new AdInsertionPackageListActivitySubcomponentImpl(activity);
    }
  }

  // Scope for one AdInsertionPackageListActivity. It adds the paid-packs presenter chain, and uses
  // the outer component's injector map.
  public final class AdInsertionPackageListActivitySubcomponentImpl
      implements
          ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent {
    private AdInsertionPackageListActivitySubcomponentImpl(AdInsertionPackageListActivity activity) {}

    /**
     * The paid ads client comes from the core component. A new data source wraps it on every call.
     */
    private AdInsertionPackageDataSource getAdInsertionPackageDataSource() {
      c_2 paidAdsApolloClient = DaggerRocketComponent.this.coreComponent.getPaidAdsApolloClient();
      h2.c(paidAdsApolloClient, "Cannot return null from a non-@Nullable component method");
      return new AdInsertionPackageDataSource(paidAdsApolloClient);
    }

    private AdInsertionPackageAgent getAdInsertionPackageAgent() {
      return new AdInsertionPackageAgent(getAdInsertionPackageDataSource());
    }

    private GetUserIdUseCase getGetUserIdUseCase() {
      return new GetUserIdUseCase(
          DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
          (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a fresh chain on each call: data source, then agent, then use case. Each also gets
     * the shared authentication agent from the outer provider.
     */
    private GetAdInsertionPackagesUseCase getGetAdInsertionPackagesUseCase() {
      return new GetAdInsertionPackagesUseCase(
          DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
          getAdInsertionPackageAgent(),
          (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Assembled anew for every activity injection. Its two use cases are separate instances, even
     * though both receive the same authentication agent provider.
     */
    private AdInsertionPackageListPresenter getAdInsertionPackageListPresenter() {
      return new AdInsertionPackageListPresenter(
          (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
              "Cannot return null from a non-@Nullable component method"),
          getGetAdInsertionPackagesUseCase(),
          getGetUserIdUseCase(),
          DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(),
          DaggerRocketComponent.this.getAppTracker());
    }

    /**
     * The base activity fields are injected before the presenter. Building the presenter here runs
     * the whole data source, agent and use case chain once per injection.
     */
    private AdInsertionPackageListActivity injectAdInsertionPackageListActivity(
        AdInsertionPackageListActivity activity) {
      // Unlike ChangePasswordActivity, this uses the outer component's injector rather than a
      // local one, so no extra fragment factories are registered for this activity.
      activity.androidInjector = DaggerRocketComponent.this.getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(
          activity, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          activity, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      AdInsertionPackageListActivity_MembersInjector.injectPresenter(
          activity, getAdInsertionPackageListPresenter());
      return activity;
    }

    @Override
    public void inject(AdInsertionPackageListActivity activity) {
      injectAdInsertionPackageListActivity(activity);
    }
  }

  // Creates one subcomponent per AdInsertionPackageAdListActivity. A null activity fails fast with
  // NullPointerException.
  public final class AdInsertionPackageAdListActivitySubcomponentFactory
      implements
          ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent
              .Factory {
    private AdInsertionPackageAdListActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_ProfilePackageAdsActivity
        .AdInsertionPackageAdListActivitySubcomponent create(
            AdInsertionPackageAdListActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new AdInsertionPackageAdListActivitySubcomponentImpl(activity);
    }
  }

  public final class AdInsertionPackageAdListActivitySubcomponentImpl
      implements
          ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent {

    /**
     * Nested inside the activity scope, so fragments created through it can reach the enclosing
     * activity subcomponent's members via AdInsertionPackageAdListActivitySubcomponentImpl.this.
     */
    public final class AdInsertionPackageAdListFragmentSubcomponentFactory
        implements
            AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment
                .AdInsertionPackageAdListFragmentSubcomponent.Factory {
      private AdInsertionPackageAdListFragmentSubcomponentFactory() {}

      @Override
      public AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment
          .AdInsertionPackageAdListFragmentSubcomponent create(
              AdInsertionPackageAdListFragment fragment) {
        // A null fragment fails fast before a subcomponent is built for it.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new AdInsertionPackageAdListFragmentSubcomponentImpl(fragment);
      }
    }

    public final class AdInsertionPackageAdListFragmentSubcomponentImpl
        implements
            AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment
                .AdInsertionPackageAdListFragmentSubcomponent {
      private AdInsertionPackageAdListFragmentSubcomponentImpl(AdInsertionPackageAdListFragment
          fragment) {}

      @Override
      public void inject(AdInsertionPackageAdListFragment fragment) {
        injectAdInsertionPackageAdListFragment(fragment);
      }

      /**
       * androidInjector comes from the enclosing activity subcomponent, so anything this fragment
       * injects resolves against that activity's factories. The analytics, app tracker,
       * HoustonConfigs and categories agent come from the outer component. The presenter and the
       * GetUserIdUseCase come from the activity scope.
       */
      private AdInsertionPackageAdListFragment injectAdInsertionPackageAdListFragment(
          AdInsertionPackageAdListFragment fragment) {
        fragment.androidInjector =
            AdInsertionPackageAdListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        AdInsertionPackageAdListFragment_MembersInjector.injectPresenter(
            fragment, getAdInsertionPackageAdListPresenter());
        AdInsertionPackageAdListFragment_MembersInjector.injectHoustonConfigs(
            fragment,
            (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
        AdInsertionPackageAdListFragment_MembersInjector.injectAnalyticUtils(
            fragment, DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
        AdInsertionPackageAdListFragment_MembersInjector.injectAppTracker(
            fragment, DaggerRocketComponent.this.getAppTracker());
        AdInsertionPackageAdListFragment_MembersInjector.injectGetUserIdUseCase(
            fragment, getGetUserIdUseCase());
        AdInsertionPackageAdListFragment_MembersInjector.injectCategoriesAgent(
            fragment, DaggerRocketComponent.this.categoriesAgentProvider.get());
        return fragment;
      }
    }
  }
}
