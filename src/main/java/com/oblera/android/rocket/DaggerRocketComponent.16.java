package com.oblera.android.rocket;

import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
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
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_FiltersFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_MultiLevelCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_MultiSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_NumericRangeFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_SingleCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_SingleSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_SortOrderFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.MultiLevelCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.SingleCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.numeric.NumericRangeFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.GetCategoryFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.GetCategoryFilterUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterMapper_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterPresenter_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterFragment;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity;
import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.features.shop.ShopActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivityModule_InputPhoneFragment;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhoneFragment;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhoneModule;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.utils.SingleFragmentActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind RocketComponent. Each provider field yields the factory that builds the
 * subcomponent for one activity or service. The class map in FiltersActivitySubcomponentImpl reads
 * these fields every time it is built. Every field must therefore be assigned before any activity
 * is injected, because ImmutableMap rejects null values with a NullPointerException.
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
  public Provider<Resources> provideAppResourcesProvider;
  public Provider<AppUpdateManager> provideAppUpdateManagerProvider;
  public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;
  public Provider<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory> shopActivitySubcomponentFactoryProvider;
  public Provider<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory> singleFragmentActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory> stepsPostListingActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory> userPreferenceActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory> verifyPhoneActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent bound to a single VerifyPhoneActivity instance. It nests the subcomponent for the
   * InputPhoneFragment hosted by that activity.
   */
  public final class VerifyPhoneActivitySubcomponentImpl implements ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent {
    public final VerifyPhoneActivity arg0;

    /**
     * Lives for one InputPhoneFragment and keeps that fragment together with its own
     * InputPhoneModule.
     */
    public final class InputPhoneFragmentSubcomponentImpl implements VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent {
      public final InputPhoneFragment arg0;

      public final InputPhoneModule inputPhoneModule;

      private InputPhoneFragmentSubcomponentImpl(InputPhoneModule inputPhoneModule, InputPhoneFragment arg0) {
        this.arg0 = arg0;
        this.inputPhoneModule = inputPhoneModule;
      }

      @Override
      public void inject(InputPhoneFragment arg0) {
        injectInputPhoneFragment(arg0);
      }
    }

    /**
     * Stateless, so a new instance can be made per request. Each create call yields a separate
     * subcomponent.
     */
    public final class InputPhoneFragmentSubcomponentFactory implements VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent.Factory {
      private InputPhoneFragmentSubcomponentFactory() {
      }

      @Override
      public VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent create(InputPhoneFragment arg0) {
        // A null fragment is rejected here, before any module or subcomponent is constructed.
        if (arg0 == null) {
          throw new NullPointerException();
        }
        // Every fragment gets a fresh InputPhoneModule, so nothing the module holds is shared
        // between two fragments.
        return new InputPhoneFragmentSubcomponentImpl(new InputPhoneModule(), arg0);
      }
    }
  }

  /**
   * Builds one VerifyPhoneActivitySubcomponentImpl per activity and keeps no state of its own.
   */
  public final class VerifyPhoneActivitySubcomponentFactory implements ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory {
    private VerifyPhoneActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent create(VerifyPhoneActivity arg0) {
      // A null activity fails fast with a NullPointerException instead of producing a subcomponent
      // with a null activity.
      if (arg0 == null) {
        throw new NullPointerException();
      }
      return new VerifyPhoneActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for one FiltersActivity. Its injector resolves both the root-level activities and
   * services and the filter fragments hosted by this activity. The fragment factories are
   * reachable only through an injector from this subcomponent.
   */
  public final class FiltersActivitySubcomponentImpl implements ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent {
    public Provider<FiltersActivityModule_FiltersFragment.FiltersFragmentSubcomponent.Factory> filtersFragmentSubcomponentFactoryProvider;

    public Provider<FiltersActivityModule_SortOrderFilterFragment.SortOrderFilterFragmentSubcomponent.Factory> sortOrderFilterFragmentSubcomponentFactoryProvider;

    public Provider<FiltersActivityModule_MultiLevelCategoryFragment.MultiLevelCategoryFragmentSubcomponent.Factory> multiLevelCategoryFragmentSubcomponentFactoryProvider;

    public Provider<FiltersActivityModule_MultiSelectFilterFragment.MultiSelectFilterFragmentSubcomponent.Factory> multiSelectFilterFragmentSubcomponentFactoryProvider;

    public Provider<FiltersActivityModule_NumericRangeFilterFragment.NumericRangeFilterFragmentSubcomponent.Factory> numericRangeFilterFragmentSubcomponentFactoryProvider;

    public Provider<FiltersActivityModule_SingleCategoryFragment.SingleCategoryFragmentSubcomponent.Factory> singleCategoryFragmentSubcomponentFactoryProvider;

    public Provider<FiltersActivityModule_SingleSelectFilterFragment.SingleSelectFilterFragmentSubcomponent.Factory> singleSelectFilterFragmentSubcomponentFactoryProvider;

    /**
     * The fragment providers are wired in the constructor, so they are non-null before inject can
     * run.
     */
    private FiltersActivitySubcomponentImpl(FiltersActivity arg0) {

      initialize(arg0);

    }

    /**
     * Every provider returns a new factory on each get, with no caching. Each factory is an inner
     * class of this subcomponent, so the fragment subcomponents it makes can reach this activity's
     * injector map.
     */
    private void initialize(final FiltersActivity arg0) {
      this.filtersFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_FiltersFragment.FiltersFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_FiltersFragment.FiltersFragmentSubcomponent.Factory get() {
          return new FiltersFragmentSubcomponentFactory();
        }
      };
      this.sortOrderFilterFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_SortOrderFilterFragment.SortOrderFilterFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_SortOrderFilterFragment.SortOrderFilterFragmentSubcomponent.Factory get() {
          return new SortOrderFilterFragmentSubcomponentFactory();
        }
      };
      this.multiLevelCategoryFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_MultiLevelCategoryFragment.MultiLevelCategoryFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_MultiLevelCategoryFragment.MultiLevelCategoryFragmentSubcomponent.Factory get() {
          return new MultiLevelCategoryFragmentSubcomponentFactory();
        }
      };
      this.multiSelectFilterFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_MultiSelectFilterFragment.MultiSelectFilterFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_MultiSelectFilterFragment.MultiSelectFilterFragmentSubcomponent.Factory get() {
          return new MultiSelectFilterFragmentSubcomponentFactory();
        }
      };
      this.numericRangeFilterFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_NumericRangeFilterFragment.NumericRangeFilterFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_NumericRangeFilterFragment.NumericRangeFilterFragmentSubcomponent.Factory get() {
          return new NumericRangeFilterFragmentSubcomponentFactory();
        }
      };
      this.singleCategoryFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_SingleCategoryFragment.SingleCategoryFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_SingleCategoryFragment.SingleCategoryFragmentSubcomponent.Factory get() {
          return new SingleCategoryFragmentSubcomponentFactory();
        }
      };
      this.singleSelectFilterFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_SingleSelectFilterFragment.SingleSelectFilterFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_SingleSelectFilterFragment.SingleSelectFilterFragmentSubcomponent.Factory get() {
          return new SingleSelectFilterFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(FiltersActivity arg0) {
      injectFiltersActivity(arg0);
    }

    /**
     * The androidInjector is assigned first. Fragments attached later ask the activity for it, and
     * they can only be injected if they find it set.
     */
    private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      // Both managers are fetched from the root providers at injection time, not when this
      // subcomponent is created.
      BaseActivity_MembersInjector.injectBroadcastManager(instance, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      return instance;
    }

    /**
     * Builds a new injector and map on each call rather than reusing one. The second map is empty,
     * so lookup happens only by Class key. An object whose exact runtime class has no entry cannot
     * be injected, and a subclass does not match its parent's entry.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return new DispatchingAndroidInjector<Object>(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    // Maps every injectable activity, service and filter fragment to the factory of its subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 31 equals the 24 root-level activities and services plus the 7 filter
      // fragments. Update the size when an entry is added or removed. Each key appears once, since
      // ImmutableMap.Builder.build throws on duplicate keys.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(31)
          .put(LaunchActivity.class, (Provider) DaggerRocketComponent.this.launchActivitySubcomponentFactoryProvider)
          .put(NavigationActivity.class, (Provider) DaggerRocketComponent.this.navigationActivitySubcomponentFactoryProvider)
          .put(AdvertDetailActivity.class, (Provider) DaggerRocketComponent.this.advertDetailActivitySubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) DaggerRocketComponent.this.authActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, (Provider) DaggerRocketComponent.this.filtersActivitySubcomponentFactoryProvider)
          .put(VerifyPhoneActivity.class, (Provider) DaggerRocketComponent.this.verifyPhoneActivitySubcomponentFactoryProvider)
          .put(UserPreferenceActivity.class, (Provider) DaggerRocketComponent.this.userPreferenceActivitySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) DaggerRocketComponent.this.mapActivitySubcomponentFactoryProvider)
          .put(ProfileSettingsActivity.class, (Provider) DaggerRocketComponent.this.profileSettingsActivitySubcomponentFactoryProvider)
          .put(DeepLinkReceiverActivity.class, (Provider) DaggerRocketComponent.this.deepLinkReceiverActivitySubcomponentFactoryProvider)
          .put(StepsPostListingActivity.class, (Provider) DaggerRocketComponent.this.stepsPostListingActivitySubcomponentFactoryProvider)
          .put(ContactPhoneActivity.class, (Provider) DaggerRocketComponent.this.contactPhoneActivitySubcomponentFactoryProvider)
          .put(EditAdActivity.class, (Provider) DaggerRocketComponent.this.editAdActivitySubcomponentFactoryProvider)
          .put(ShopActivity.class, (Provider) DaggerRocketComponent.this.shopActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) DaggerRocketComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class, (Provider) DaggerRocketComponent.this.changePasswordActivitySubcomponentFactoryProvider)
          .put(AdInsertionPackageListActivity.class, (Provider) DaggerRocketComponent.this.adInsertionPackageListActivitySubcomponentFactoryProvider)
          .put(AdInsertionPackageAdListActivity.class, (Provider) DaggerRocketComponent.this.adInsertionPackageAdListActivitySubcomponentFactoryProvider)
          .put(MyPacksActivity.class, (Provider) DaggerRocketComponent.this.myPacksActivitySubcomponentFactoryProvider)
          .put(BumpPacksActivity.class, (Provider) DaggerRocketComponent.this.bumpPacksActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) DaggerRocketComponent.this.profileActivitySubcomponentFactoryProvider)
          .put(SingleFragmentActivity.class, (Provider) DaggerRocketComponent.this.singleFragmentActivitySubcomponentFactoryProvider)
          .put(NotificationService.class, (Provider) DaggerRocketComponent.this.notificationServiceSubcomponentFactoryProvider)
          .put(ChangeAvatarService.class, (Provider) DaggerRocketComponent.this.changeAvatarServiceSubcomponentFactoryProvider)
          .put(FiltersFragment.class, (Provider) filtersFragmentSubcomponentFactoryProvider)
          .put(SortOrderFilterFragment.class, (Provider) sortOrderFilterFragmentSubcomponentFactoryProvider)
          .put(MultiLevelCategoryFragment.class, (Provider) multiLevelCategoryFragmentSubcomponentFactoryProvider)
          .put(MultiSelectFilterFragment.class, (Provider) multiSelectFilterFragmentSubcomponentFactoryProvider)
          .put(NumericRangeFilterFragment.class, (Provider) numericRangeFilterFragmentSubcomponentFactoryProvider)
          .put(SingleCategoryFragment.class, (Provider) singleCategoryFragmentSubcomponentFactoryProvider)
          .put(SingleSelectFilterFragment.class, (Provider) singleSelectFilterFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds and injects only the SingleSelectFilterFragment. The fragment argument is not kept.
     */
    public final class SingleSelectFilterFragmentSubcomponentImpl implements FiltersActivityModule_SingleSelectFilterFragment.SingleSelectFilterFragmentSubcomponent {
      private SingleSelectFilterFragmentSubcomponentImpl(SingleSelectFilterFragment arg0) {


      }

      @Override
      public void inject(SingleSelectFilterFragment arg0) {
        injectSingleSelectFilterFragment(arg0);
      }

      /**
       * The fragment gets the same class map as its FiltersActivity. Anything the fragment injects
       * in turn therefore resolves against the same activities, services and filter fragments.
       */
      private SingleSelectFilterFragment injectSingleSelectFilterFragment(SingleSelectFilterFragment instance) {
        instance.androidInjector = DaggerRocketComponent.FiltersActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        SingleSelectFilterFragment_MembersInjector.injectSingleSelectFilterPresenter(instance, getSingleSelectFilterPresenter());
        return instance;
      }

      /**
       * A new presenter, use case and mapper are created on every injection. Nothing is shared
       * between two SingleSelectFilterFragment instances.
       */
      private SingleSelectFilterPresenter getSingleSelectFilterPresenter() {
        return SingleSelectFilterPresenter_Factory.newInstance(getGetCategoryFilterUseCase(), getSingleSelectFilterMapper());
      }

      private GetCategoryFilterUseCase getGetCategoryFilterUseCase() {
        // Resources are read from the root provider each time a use case is built.
        return GetCategoryFilterUseCase_Factory.newInstance(DaggerRocketComponent.this.getGetSearchFiltersAgent(), DaggerRocketComponent.this.provideAppResourcesProvider.get());
      }

      private SingleSelectFilterMapper getSingleSelectFilterMapper() {
        // The mapper receives Resources through the same root provider as the use case.
        return SingleSelectFilterMapper_Factory.newInstance(DaggerRocketComponent.this.provideAppResourcesProvider.get());
      }
    }
  }

}
