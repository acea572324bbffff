package com.oblera.android.rocket;

import a.h.e.p.o0.h2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.oblera.android.rocket.ads.GetAdsUseCase;
import com.oblera.android.rocket.categories.CategoriesAgent;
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
import com.oblera.android.rocket.features.navigation.profile.edit.DateMapper;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivityModule_EditProfileFragment;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragment;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragmentModule;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity;
import com.oblera.android.rocket.features.profile.GetReplyTimeUseCase;
import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.features.profile.ReplyTimeAgent;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.features.shop.GetShopUseCase;
import com.oblera.android.rocket.features.shop.ShopActivity;
import com.oblera.android.rocket.features.shop.ShopActivityModule_ProvideReplyTimeTextFactory;
import com.oblera.android.rocket.features.shop.ShopActivityModule_ProvideShopIdFactory;
import com.oblera.android.rocket.features.shop.ShopActivityModule_ShopAdsFragment;
import com.oblera.android.rocket.features.shop.ShopActivityModule_ShopInfoFragment;
import com.oblera.android.rocket.features.shop.ShopActivity_MembersInjector;
import com.oblera.android.rocket.features.shop.ShopAdsFragment;
import com.oblera.android.rocket.features.shop.ShopAdsModule;
import com.oblera.android.rocket.features.shop.ShopAdsModule_ProvideShopIdFactory;
import com.oblera.android.rocket.features.shop.ShopAdsModule_ProvideUserIdFactory;
import com.oblera.android.rocket.features.shop.ShopInfoFragment;
import com.oblera.android.rocket.features.shop.ShopInfoFragment_MembersInjector;
import com.oblera.android.rocket.features.shop.ShopInfoPresenter;
import com.oblera.android.rocket.features.shop.ShopPresenter;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.shop.Shop;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.Map;
import javax.inject.Provider;
import support.di.component.access.CheckedAccessors;
import trust.profile.sdk.client.config.TrustProfileConfig;

/**
 * The root injection graph. It keeps one provider per activity and service subcomponent factory,
 * plus shared app-level providers. Values owned by the core component are reached through
 * coreComponent or CheckedAccessors.
 */
public final class DaggerRocketComponent implements RocketComponent {
    /**
     * These factory providers are public and non-final, and every dispatch map copies their
     * current values. Reassigning a field affects only injectors built afterwards. A map already
     * handed to an activity keeps the old Provider.
     */
    public Provider<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory>
            launchActivitySubcomponentFactoryProvider;

    public Provider<ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory>
            navigationActivitySubcomponentFactoryProvider;

    public Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>
            editProfileActivitySubcomponentFactoryProvider;

    public Provider<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory>
            shopActivitySubcomponentFactoryProvider;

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

    public Provider<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory>
            deepLinkReceiverActivitySubcomponentFactoryProvider;

    public Provider<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory>
            stepsPostListingActivitySubcomponentFactoryProvider;

    public Provider<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory>
            contactPhoneActivitySubcomponentFactoryProvider;

    public Provider<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory>
            editAdActivitySubcomponentFactoryProvider;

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

    public Provider<ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory>
            profileSettingsActivitySubcomponentFactoryProvider;

    public Provider<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory>
            changeAvatarServiceSubcomponentFactoryProvider;

    public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

    public Provider<TrustProfileConfig> provideTrustProfileConfigProvider;

    public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

    public Provider<ShopAgent> provideShopAgentProvider;

    public Provider<CategoriesAgent> categoriesAgentProvider;

    public Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    /**
     * This is the source of values such as the pulse environment. It is read at use time, not
     * copied into fields.
     */
    public final CoreComponent coreComponent;

    public final class ShopActivitySubcomponentImpl
            implements ActivityBindingModule_ShopActivity.ShopActivitySubcomponent {

        public Provider<ShopActivityModule_ShopAdsFragment.ShopAdsFragmentSubcomponent.Factory>
                shopAdsFragmentSubcomponentFactoryProvider;

        public Provider<ShopActivityModule_ShopInfoFragment.ShopInfoFragmentSubcomponent.Factory>
                shopInfoFragmentSubcomponentFactoryProvider;

        public final ShopActivity activity;

        /**
         * The activity must be stored before initialize runs. getNamedShop and getNamedString read
         * this field when the presenter is built.
         */
        private ShopActivitySubcomponentImpl(ShopActivity activity) {
            this.activity = activity;
            initialize(activity);
        }

        private void initialize(ShopActivity activity) {

            // Each get() returns a new factory. The factory is an inner class of this
            // subcomponent, so any fragment subcomponent it creates reads this activity's
            // providers and the ShopActivity captured in the constructor.
            this.shopAdsFragmentSubcomponentFactoryProvider =
                    new Provider<ShopActivityModule_ShopAdsFragment.ShopAdsFragmentSubcomponent.Factory>() {
                        @Override
                        public ShopActivityModule_ShopAdsFragment.ShopAdsFragmentSubcomponent.Factory get() {
                            return new ShopAdsFragmentSubcomponentFactory();
                        }
                    };

            this.shopInfoFragmentSubcomponentFactoryProvider =
                    new Provider<ShopActivityModule_ShopInfoFragment.ShopInfoFragmentSubcomponent.Factory>() {
                        @Override
                        public ShopActivityModule_ShopInfoFragment.ShopInfoFragmentSubcomponent.Factory get() {
                            return new ShopInfoFragmentSubcomponentFactory();
                        }
                    };
        }

        /**
         * The shop agent is fetched from its provider on every call. The schedulers come through
         * CheckedAccessors with a message stating that the root component must not return null for
         * them.
         */
        private GetShopUseCase getGetShopUseCase() {
            return new GetShopUseCase(
                    provideShopAgentProvider.get(),
                    (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                            "Cannot return null from a non-@Nullable component method"));
        }

        private GetReplyTimeUseCase getGetReplyTimeUseCase() {
            return new GetReplyTimeUseCase(
                    (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                            "Cannot return null from a non-@Nullable component method"),
                    getReplyTimeAgent());
        }

        /**
         * A new agent is built on every call. It combines the trust profile config provider with
         * the pulse environment taken directly from the core component.
         */
        private ReplyTimeAgent getReplyTimeAgent() {
            TrustProfileConfig trustProfileConfig = provideTrustProfileConfigProvider.get();
            PulseEnvironment pulseEnvironment = coreComponent.getPulseEnvironment();
            h2.c(pulseEnvironment, "Cannot return null from a non-@Nullable component method");
            return new ReplyTimeAgent(trustProfileConfig, pulseEnvironment);
        }

        /**
         * Every injector factory this activity can dispatch to, keyed by the exact class being
         * injected. It holds the 24 root-level activity and service entries plus this activity's
         * two fragments, 26 in all, which matches the size hint. The hint only presizes, so a 27th
         * entry would still work. Guava's builder rejects a null key or value, so every provider
         * field read here must be assigned before any ShopActivity is injected. Its build()
         * rejects a duplicate key, so each class may appear only once.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The raw Provider casts are needed because a Provider of a specific subcomponent
            // Factory is not a Provider<AndroidInjector.Factory<?>> under Java's invariant
            // generics.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26)
                    .put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider)
                    .put(
                            NavigationActivity.class,
                            (Provider) navigationActivitySubcomponentFactoryProvider)
                    .put(
                            AdvertDetailActivity.class,
                            (Provider) advertDetailActivitySubcomponentFactoryProvider)
                    .put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider)
                    .put(
                            FiltersActivity.class,
                            (Provider) filtersActivitySubcomponentFactoryProvider)
                    .put(
                            VerifyPhoneActivity.class,
                            (Provider) verifyPhoneActivitySubcomponentFactoryProvider)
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
                    .put(
                            EditAdActivity.class,
                            (Provider) editAdActivitySubcomponentFactoryProvider)
                    .put(ShopActivity.class, (Provider) shopActivitySubcomponentFactoryProvider)
                    .put(
                            EditProfileActivity.class,
                            (Provider) editProfileActivitySubcomponentFactoryProvider)
                    .put(
                            ChangePasswordActivity.class,
                            (Provider) changePasswordActivitySubcomponentFactoryProvider)
                    .put(
                            AdInsertionPackageListActivity.class,
                            (Provider)
                                    adInsertionPackageListActivitySubcomponentFactoryProvider)
                    .put(
                            AdInsertionPackageAdListActivity.class,
                            (Provider)
                                    adInsertionPackageAdListActivitySubcomponentFactoryProvider)
                    .put(
                            MyPacksActivity.class,
                            (Provider) myPacksActivitySubcomponentFactoryProvider)
                    .put(
                            BumpPacksActivity.class,
                            (Provider) bumpPacksActivitySubcomponentFactoryProvider)
                    .put(
                            ProfileActivity.class,
                            (Provider) profileActivitySubcomponentFactoryProvider)
                    .put(
                            SingleFragmentActivity.class,
                            (Provider)
                                    singleFragmentActivitySubcomponentFactoryProvider)
                    .put(
                            NotificationService.class,
                            (Provider) notificationServiceSubcomponentFactoryProvider)
                    .put(
                            ChangeAvatarService.class,
                            (Provider) changeAvatarServiceSubcomponentFactoryProvider)
                    .put(ShopAdsFragment.class, (Provider) shopAdsFragmentSubcomponentFactoryProvider)
                    .put(ShopInfoFragment.class, (Provider) shopInfoFragmentSubcomponentFactoryProvider)
                    .build();
        }

        // Class-keyed injector factories only; the string-keyed map stays empty.
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return new DispatchingAndroidInjector<>(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private ShopActivity injectShopActivity(ShopActivity instance) {
            // The map and dispatcher are rebuilt on every call, so each ShopActivity gets its own
            // injector instance and no dispatcher is shared between activity instances.
            instance.androidInjector = getDispatchingAndroidInjectorOfObject();
            BaseActivity_MembersInjector.injectBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
            BaseActivity_MembersInjector.injectAppUpdateManager(instance, provideAppUpdateManagerProvider.get());
            ShopActivity_MembersInjector.injectPresenter(instance, getShopPresenter());
            return instance;
        }

        /**
         * The instance returned by injectShopActivity is dropped. Injection happens in place on
         * the passed activity.
         */
        @Override
        public void inject(ShopActivity activity) {
            injectShopActivity(activity);
        }

        /**
         * A new presenter is built on each injection, along with new use cases and a new
         * ReplyTimeAgent. The last two arguments are read from the activity being injected, so one
         * presenter is never shared between two ShopActivity instances.
         */
        private ShopPresenter getShopPresenter() {
            return new ShopPresenter(
                    getGetReplyTimeUseCase(),
                    getGetShopUseCase(),
                    (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                            "Cannot return null from a non-@Nullable component method"),
                    provideAnalyticsUtilsProvider.get(),
                    getNamedShop(),
                    getNamedString());
        }

        /**
         * This is read from the activity at injection time. Later changes on the activity are not
         * seen by a presenter that was already built.
         */
        private Shop getNamedShop() {
            return ShopActivityModule_ProvideShopIdFactory.provideShopId(activity);
        }

        /**
         * This is also read from the activity once per presenter, alongside getNamedShop.
         */
        private String getNamedString() {
            return ShopActivityModule_ProvideReplyTimeTextFactory.provideReplyTimeText(activity);
        }

        public final class ShopInfoFragmentSubcomponentImpl
                implements ShopActivityModule_ShopInfoFragment.ShopInfoFragmentSubcomponent {
            /**
             * The fragment argument is not stored. Everything injected comes from the enclosing
             * activity subcomponent and the root component.
             */
            private ShopInfoFragmentSubcomponentImpl(ShopInfoFragment fragment) {}

            @Override
            public void inject(ShopInfoFragment fragment) {
                injectShopInfoFragment(fragment);
            }

            private ShopInfoFragment injectShopInfoFragment(ShopInfoFragment instance) {
                // The fragment reuses the enclosing activity subcomponent's dispatcher. Anything
                // the fragment injects in turn resolves through the same 26-entry map, including
                // ShopAdsFragment and ShopInfoFragment.
                instance.androidInjector = ShopActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
                // The presenter gets its own GetShopUseCase, separate from the one held by the
                // activity's presenter.
                ShopInfoFragment_MembersInjector.injectPresenter(instance, getShopInfoPresenter());
                ShopInfoFragment_MembersInjector.injectHoustonConfigs(
                        instance, (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                                "Cannot return null from a non-@Nullable component method"));
                return instance;
            }

            private ShopInfoPresenter getShopInfoPresenter() {
                return new ShopInfoPresenter(getGetShopUseCase());
            }
        }

        public final class ShopInfoFragmentSubcomponentFactory
                implements ShopActivityModule_ShopInfoFragment.ShopInfoFragmentSubcomponent.Factory {
            private ShopInfoFragmentSubcomponentFactory() {}

            @Override
            public ShopActivityModule_ShopInfoFragment.ShopInfoFragmentSubcomponent create(ShopInfoFragment fragment) {
                // A null fragment is rejected with NullPointerException before any subcomponent is
                // built.
                if (fragment == null) {
                    throw new NullPointerException();
                }
                return new ShopInfoFragmentSubcomponentImpl(fragment);
            }
        }

        public final class ShopAdsFragmentSubcomponentImpl
                implements ShopActivityModule_ShopAdsFragment.ShopAdsFragmentSubcomponent {
            public final ShopAdsModule shopAdsModule;

            public final ShopAdsFragment fragment;

            /**
             * A new use case is assembled on each call from the root component's ads agent, the
             * categories agent, the root's named integer and the schedulers.
             */
            private GetAdsUseCase getGetAdsUseCase() {
                return new GetAdsUseCase(
                        DaggerRocketComponent.this.getAdsAgent(),
                        categoriesAgentProvider.get(),
                        DaggerRocketComponent.this.getNamedInteger(),
                        (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                                "Cannot return null from a non-@Nullable component method"));
            }

            private String getNamedString() {
                return ShopAdsModule_ProvideShopIdFactory.provideShopId(shopAdsModule, fragment);
            }

            private String getNamedString2() {
                return ShopAdsModule_ProvideUserIdFactory.provideUserId(shopAdsModule, fragment);
            }
        }
    }

    public final class EditProfileActivitySubcomponentImpl
            implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent {

        public final class EditProfileFragmentSubcomponentImpl
                implements EditProfileActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent {

            public final EditProfileFragmentModule editProfileFragmentModule;

            /**
             * Only the module is kept; the fragment argument is not stored.
             */
            private EditProfileFragmentSubcomponentImpl(EditProfileFragmentModule editProfileFragmentModule,
                    EditProfileFragment fragment) {
                this.editProfileFragmentModule = editProfileFragmentModule;
            }

            @Override
            public void inject(EditProfileFragment fragment) {
                injectEditProfileFragment(fragment);
            }

            /**
             * Each injection gets a new DateMapper and a new presenter. The analytics utils and
             * app tracker come from the root component.
             */
            private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
                instance.androidInjector = EditProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
                EditProfileFragment_MembersInjector.injectPresenter(instance, getEditProfilePresenter());
                EditProfileFragment_MembersInjector.injectGenderMapper(instance, getGenderMapper());
                EditProfileFragment_MembersInjector.injectDateMapper(instance, new DateMapper());
                EditProfileFragment_MembersInjector.injectAnalyticUtils(instance, provideAnalyticsUtilsProvider.get());
                EditProfileFragment_MembersInjector.injectAppTracker(instance, DaggerRocketComponent.this.getAppTracker());
                return instance;
            }
        }

        public final class EditProfileFragmentSubcomponentFactory
                implements EditProfileActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent.Factory {

            private EditProfileFragmentSubcomponentFactory() {}

            @Override
            public EditProfileActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent create(
                    EditProfileFragment fragment) {
                // A null fragment is rejected with NullPointerException before the module or
                // subcomponent is created.
                if (fragment == null) {
                    throw new NullPointerException();
                }
                // Each created subcomponent gets a new EditProfileFragmentModule, so module state
                // is never shared between two fragments.
                return new EditProfileFragmentSubcomponentImpl(new EditProfileFragmentModule(), fragment);
            }
        }
    }

    public final class EditProfileActivitySubcomponentFactory
            implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory {

        private EditProfileActivitySubcomponentFactory() {}

        @Override
        public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent create(
                EditProfileActivity activity) {
            // A null activity is rejected with NullPointerException before the subcomponent is
            // built.
            if (activity == null) {
                throw new NullPointerException();
            }
            return new EditProfileActivitySubcomponentImpl(activity);
        }
    }
}
