package com.oblera.android.rocket;

import a.c.a.c_2;
import a.h.b.f.a.a.b;
import a.h.e.p.o0.h2;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListFragment;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListPresenter;
import com.oblera.android.rocket.features.adinsertionpackageadlist.GetAdInsertionPackageAdModelsUseCase;
import com.oblera.android.rocket.features.adinsertionpackageadlist.IsUserAShopUserUseCase;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
import com.oblera.android.rocket.features.bumps.BumpPacksActivity;
import com.oblera.android.rocket.features.bumps.BumpPacksActivity_MembersInjector;
import com.oblera.android.rocket.features.bumps.BumpPacksPresenter;
import com.oblera.android.rocket.features.bumps.agent.BumpsAgent;
import com.oblera.android.rocket.features.bumps.agent.NetworkBumpsDataSource;
import com.oblera.android.rocket.features.bumps.usecases.GetUserBumpsUseCase;
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivity;
import com.oblera.android.rocket.features.data.AdInsertionPackageAgent;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.editing.EditAdActivity;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.mypacks.MyPacksActivity;
import com.oblera.android.rocket.features.mypacks.MyPacksActivity_MembersInjector;
import com.oblera.android.rocket.features.mypacks.MyPacksPresenter;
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
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.utils.SingleFragmentActivity;

import j.c.e;
import java.util.Map;

import n.a.a_2;

/**
 * Root component. It holds one factory provider per activity or service and builds the
 * subcomponents that inject them.
 */
public final class DaggerRocketComponent implements RocketComponent {
  /**
   * Every provider field here goes into each activity-level injector map, so all of them must hold
   * a value before the first inject call.
   */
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
  public a_2<b> provideAppUpdateManagerProvider;
  public a_2<AuthenticationAgent> provideAuthenticationAgentProvider;
  public a_2<g.r.a.a_2> provideLocalBroadcastManagerProvider;
  public a_2<ShopAgent> provideShopAgentProvider;
  public a_2<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory> shopActivitySubcomponentFactoryProvider;
  public a_2<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory> singleFragmentActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory> stepsPostListingActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory> userPreferenceActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory> verifyPhoneActivitySubcomponentFactoryProvider;
  /**
   * Supplies the bumps and paid-ads Apollo clients, which are read anew each time a data source is
   * built.
   */
  public final CoreComponent coreComponent;

  public final class BumpPacksActivitySubcomponentFactory implements ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory {
    private BumpPacksActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent create(BumpPacksActivity bumpPacksActivity) {
      // Rejects a null activity when the subcomponent is created, so the failure shows at the
      // factory rather than later inside inject.
      if (bumpPacksActivity == null) {throw new NullPointerException();}
      return new BumpPacksActivitySubcomponentImpl(bumpPacksActivity);
    }
  }

  public final class BumpPacksActivitySubcomponentImpl implements ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent {
    /**
     * The activity is null-checked in the factory but not kept. The subcomponent holds no state
     * and is only used for the single inject call.
     */
    private BumpPacksActivitySubcomponentImpl(
        BumpPacksActivity activity) {

    }

    /**
     * The androidInjector and the two base-class members are set before the presenter, in the same
     * order as the other activities. The presenter graph is built fresh on every call, so two
     * activities never share a presenter, use case, agent or data source.
     */
    private BumpPacksActivity injectBumpPacksActivity(BumpPacksActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, provideAppUpdateManagerProvider.get());
      BumpPacksActivity_MembersInjector.injectPresenter(instance, getBumpPacksPresenter());
      return instance;
    }

    /**
     * A new data source wraps the bumps client on each call. The client itself comes from the core
     * component, so its lifetime is decided there.
     */
    private NetworkBumpsDataSource getNetworkBumpsDataSource() {
      c_2 bumpsApolloClient = DaggerRocketComponent.this.coreComponent.getBumpsApolloClient();
      h2.c(bumpsApolloClient, "Cannot return null from a non-@Nullable component method");
      return new NetworkBumpsDataSource(bumpsApolloClient);
    }

    private BumpsAgent getBumpsAgent() {
      return new BumpsAgent(getNetworkBumpsDataSource());
    }

    private GetUserBumpsUseCase getGetUserBumpsUseCase() {
      // The authentication agent and the schedulers come from the root component. The bumps agent
      // is rebuilt for each presenter.
      return new GetUserBumpsUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), getBumpsAgent(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
    }

    private BumpPacksPresenter getBumpPacksPresenter() {
      return new BumpPacksPresenter(getGetUserBumpsUseCase(), (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(BumpPacksActivity bumpPacksActivity) {
      injectBumpPacksActivity(bumpPacksActivity);
    }
  }

  public final class MyPacksActivitySubcomponentFactory implements ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory {
    private MyPacksActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent create(MyPacksActivity myPacksActivity) {
      if (myPacksActivity == null) {throw new NullPointerException();}
      return new MyPacksActivitySubcomponentImpl(myPacksActivity);
    }
  }

  public final class MyPacksActivitySubcomponentImpl implements ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent {
    private MyPacksActivitySubcomponentImpl(
        MyPacksActivity activity) {

    }

    private MyPacksActivity injectMyPacksActivity(MyPacksActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, provideAppUpdateManagerProvider.get());
      MyPacksActivity_MembersInjector.injectPresenter(instance, getMyPacksPresenter());
      return instance;
    }

    private MyPacksPresenter getMyPacksPresenter() {
      // MyPacksPresenter needs only the configs, so no use case or data source is built for this
      // screen.
      return new MyPacksPresenter((HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MyPacksActivity myPacksActivity) {
      injectMyPacksActivity(myPacksActivity);
    }
  }

  /**
   * This is the only subcomponent shown that owns a child binding. Its fragment factory lives
   * here, not on the root component.
   */
  public final class AdInsertionPackageAdListActivitySubcomponentImpl implements ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent {
    public a_2<AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment.AdInsertionPackageAdListFragmentSubcomponent.Factory> adInsertionPackageAdListFragmentSubcomponentFactoryProvider;

    private AdInsertionPackageAdListActivitySubcomponentImpl(
        AdInsertionPackageAdListActivity activity) {
      // This must run in the constructor, because inject reads the fragment factory provider when
      // it builds the map. Without it, the fragment entry would be null.
      initialize(activity);

    }

    private void initialize(AdInsertionPackageAdListActivity activity) {
      // Each get() returns a new factory, so two fragment injections share no factory.
      this.adInsertionPackageAdListFragmentSubcomponentFactoryProvider = new a_2<AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment.AdInsertionPackageAdListFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment.AdInsertionPackageAdListFragmentSubcomponent.Factory get() {
          return new AdInsertionPackageAdListFragmentSubcomponentFactory();
        }
      };
    }

    private AdInsertionPackageAdListActivity injectAdInsertionPackageAdListActivity(
        AdInsertionPackageAdListActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, provideAppUpdateManagerProvider.get());
      // No presenter is set on this activity, only the base members. The presenter is built by the
      // fragment subcomponent below.
      return instance;
    }

    @Override
    public void inject(AdInsertionPackageAdListActivity adInsertionPackageAdListActivity) {
      injectAdInsertionPackageAdListActivity(adInsertionPackageAdListActivity);
    }

    // Same bindings as the root component plus the fragment factory of this subcomponent.
    private Map<Class<?>, a_2<j.c.a_2.a_3<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Sized with 25, the exact number of entries added below; keep the two in step when a
      // binding is added or removed.
      a.h.c.b.f_2.a_2 mapBuilder = a.h.c.b.f_2.a(25);
      mapBuilder.a(LaunchActivity.class, launchActivitySubcomponentFactoryProvider);
      mapBuilder.a(NavigationActivity.class, navigationActivitySubcomponentFactoryProvider);
      mapBuilder.a(AdvertDetailActivity.class, advertDetailActivitySubcomponentFactoryProvider);
      mapBuilder.a(AuthActivity.class, authActivitySubcomponentFactoryProvider);
      mapBuilder.a(FiltersActivity.class, filtersActivitySubcomponentFactoryProvider);
      mapBuilder.a(VerifyPhoneActivity.class, verifyPhoneActivitySubcomponentFactoryProvider);
      mapBuilder.a(UserPreferenceActivity.class, userPreferenceActivitySubcomponentFactoryProvider);
      mapBuilder.a(MapActivity.class, mapActivitySubcomponentFactoryProvider);
      mapBuilder.a(ProfileSettingsActivity.class, profileSettingsActivitySubcomponentFactoryProvider);
      mapBuilder.a(DeepLinkReceiverActivity.class, deepLinkReceiverActivitySubcomponentFactoryProvider);
      mapBuilder.a(StepsPostListingActivity.class, stepsPostListingActivitySubcomponentFactoryProvider);
      mapBuilder.a(ContactPhoneActivity.class, contactPhoneActivitySubcomponentFactoryProvider);
      mapBuilder.a(EditAdActivity.class, editAdActivitySubcomponentFactoryProvider);
      mapBuilder.a(ShopActivity.class, shopActivitySubcomponentFactoryProvider);
      mapBuilder.a(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider);
      mapBuilder.a(ChangePasswordActivity.class, changePasswordActivitySubcomponentFactoryProvider);
      mapBuilder.a(AdInsertionPackageListActivity.class, adInsertionPackageListActivitySubcomponentFactoryProvider);
      mapBuilder.a(AdInsertionPackageAdListActivity.class, adInsertionPackageAdListActivitySubcomponentFactoryProvider);
      mapBuilder.a(MyPacksActivity.class, myPacksActivitySubcomponentFactoryProvider);
      mapBuilder.a(BumpPacksActivity.class, bumpPacksActivitySubcomponentFactoryProvider);
      mapBuilder.a(ProfileActivity.class, profileActivitySubcomponentFactoryProvider);
      mapBuilder.a(SingleFragmentActivity.class, singleFragmentActivitySubcomponentFactoryProvider);
      mapBuilder.a(NotificationService.class, notificationServiceSubcomponentFactoryProvider);
      mapBuilder.a(ChangeAvatarService.class, changeAvatarServiceSubcomponentFactoryProvider);
      // This entry lets AdInsertionPackageAdListFragment find its own subcomponent through the
      // activity's androidInjector.
      mapBuilder.a(AdInsertionPackageAdListFragment.class, adInsertionPackageAdListFragmentSubcomponentFactoryProvider);
      return mapBuilder.a();
    }

    /**
     * Builds a new map and injector on every call. Each injected activity gets its own instance,
     * and nothing is cached here.
     */
    private e<Object> getDispatchingAndroidInjectorOfObject() {
      return new e<>(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), a.h.c.b.f_2.a());
    }

    /**
     * Being inner to the activity subcomponent, this class can reach both the root providers and
     * the core component. Every getter builds a new object per call.
     */
    public final class AdInsertionPackageAdListFragmentSubcomponentImpl implements AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment.AdInsertionPackageAdListFragmentSubcomponent {
      private IsUserAShopUserUseCase getIsUserAShopUserUseCase() {
        // Combines the profile agent from the root component with the shop agent from the root
        // provider, and runs on the root schedulers.
        return new IsUserAShopUserUseCase(DaggerRocketComponent.this.getProfileAgent(), provideShopAgentProvider.get(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private GetUserIdUseCase getGetUserIdUseCase() {
        return new GetUserIdUseCase(provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private GetAdInsertionPackageAdModelsUseCase getGetAdInsertionPackageAdModelsUseCase() {
        return new GetAdInsertionPackageAdModelsUseCase(getAdInsertionPackageAgent(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private AdInsertionPackageAgent getAdInsertionPackageAgent() {
        return new AdInsertionPackageAgent(getAdInsertionPackageDataSource());
      }

      private AdInsertionPackageAdListPresenter getAdInsertionPackageAdListPresenter(
          ) {
        // Argument order follows the presenter constructor: configs, then the ad-models use case,
        // then the shop-user check.
        return new AdInsertionPackageAdListPresenter((HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), getGetAdInsertionPackageAdModelsUseCase(), getIsUserAShopUserUseCase());
      }

      /**
       * Uses the paid-ads client rather than the bumps client; both come from the core component.
       */
      private AdInsertionPackageDataSource getAdInsertionPackageDataSource() {
        c_2 paidAdsApolloClient = coreComponent.getPaidAdsApolloClient();
        h2.c(paidAdsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new AdInsertionPackageDataSource(paidAdsApolloClient);
      }
    }
  }
}
