package com.oblera.android.rocket;

import a.h.b.f.a.a.b;
import a.h.c.b.f_2;
import a.h.e.p.o0.h2;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.features.auth.models.LoginMode;
import com.oblera.android.rocket.features.bumps.BumpPacksActivity;
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivity;
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivityModule_PasswordChangeFragment;
import com.oblera.android.rocket.features.changepassword.ChangePasswordFragment;
import com.oblera.android.rocket.features.changepassword.ChangePasswordFragment_MembersInjector;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.editing.EditAdActivity;
import com.oblera.android.rocket.features.image.UploadImageStateModel;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.mypacks.MyPacksActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivity;
import com.oblera.android.rocket.features.navigation.profile.GetProfileUseCase;
import com.oblera.android.rocket.features.navigation.profile.edit.DateMapper;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivityModule_EditProfileFragment;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivityModule_EditProfilePreferencesFragment;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragment;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragmentModule;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragmentModule_ProvideGenderMapperFactory;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePreferenceFragmentModule;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePreferenceFragmentModule_ProvidesLoginModeFactory;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePreferencesFragment;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePreferencesFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePresenter;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePresenter_Factory;
import com.oblera.android.rocket.features.navigation.profile.edit.GenderMapper;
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
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.profile.edit.UpdateProfileUseCase;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import j.c.e;
import java.util.Map;

import m.e.r0.d_2;

import n.a.a_2;

import shared.outline.component.checks.Strings;

/**
 * Root component. Subcomponents are non-static inner classes, so they reach the root's fields and
 * coreComponent through the enclosing instance.
 */
public final class DaggerRocketComponent implements RocketComponent {
    public final CoreComponent coreComponent;
    /**
     * These fields are not final and are read through DaggerRocketComponent.this by the nested
     * subcomponents when they inject. A field still null at that point fails the injection.
     */
    public a_2<AnalyticUtils> provideAnalyticsUtilsProvider;
    public a_2<g.r.a.a_2> provideLocalBroadcastManagerProvider;
    public a_2<b> provideAppUpdateManagerProvider;
    public a_2<d_2<UploadImageStateModel>> providePublisherForAvatarChange$app_tayaraReleaseProvider;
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
    public a_2<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory> shopActivitySubcomponentFactoryProvider;
    public a_2<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory> singleFragmentActivitySubcomponentFactoryProvider;
    public a_2<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory> stepsPostListingActivitySubcomponentFactoryProvider;
    public a_2<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory> userPreferenceActivitySubcomponentFactoryProvider;
    public a_2<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory> verifyPhoneActivitySubcomponentFactoryProvider;

    /**
     * The private constructor means only this component can create the factory.
     */
    public final class ChangePasswordActivitySubcomponentFactory
            implements ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory {
        private ChangePasswordActivitySubcomponentFactory() {
        }

        @Override
        public ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent create(ChangePasswordActivity changePasswordActivity) {
            // A null activity is rejected here, when the subcomponent is created, rather than
            // later during injection.
            if (changePasswordActivity == null) {
                throw new NullPointerException();
            }
            return new ChangePasswordActivitySubcomponentImpl(changePasswordActivity);
        }
    }

    public final class ChangePasswordActivitySubcomponentImpl
            implements ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent {

        /**
         * The fragment passed to the constructor is not kept; inject works only on the instance it
         * is given.
         */
        public final class ChangePasswordFragmentSubcomponentImpl
                implements ChangePasswordActivityModule_PasswordChangeFragment.ChangePasswordFragmentSubcomponent {
            private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment changePasswordFragment) {
            }

            @Override
            public void inject(ChangePasswordFragment fragment) {
                injectChangePasswordFragment(fragment);
            }

            private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
                // The fragment's own injector is built from the enclosing activity subcomponent,
                // so the fragment resolves its children against the activity-level map rather than
                // a map of its own.
                instance.androidInjector =
                        ChangePasswordActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
                ChangePasswordFragment_MembersInjector.injectPresenter(instance, getChangePasswordPresenter());
                return instance;
            }
        }

        public final class ChangePasswordFragmentSubcomponentFactory
                implements ChangePasswordActivityModule_PasswordChangeFragment.ChangePasswordFragmentSubcomponent.Factory {
            private ChangePasswordFragmentSubcomponentFactory() {
            }

            @Override
            public ChangePasswordActivityModule_PasswordChangeFragment.ChangePasswordFragmentSubcomponent create(ChangePasswordFragment changePasswordFragment) {
                // A null fragment fails here, before any subcomponent exists.
                if (changePasswordFragment == null) {
                    throw new NullPointerException();
                }
                return new ChangePasswordFragmentSubcomponentImpl(changePasswordFragment);
            }
        }
    }

    public final class EditProfileActivitySubcomponentImpl
            implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent {
        public a_2<EditProfileActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent.Factory>
                editProfileFragmentSubcomponentFactoryProvider;

        public a_2<EditProfileActivityModule_EditProfilePreferencesFragment.EditProfilePreferencesFragmentSubcomponent.Factory>
                editProfilePreferencesFragmentSubcomponentFactoryProvider;

        private EditProfileActivitySubcomponentImpl(EditProfileActivity editProfileActivity) {
            initialize(editProfileActivity);
        }

        /**
         * Both fragment factory fields must be set here, in the constructor, before any inject
         * call builds the map, or the two fragment entries would carry null. The activity
         * parameter is not used.
         */
        private void initialize(final EditProfileActivity editProfileActivityParam) {
            // Every get() returns a new factory object. Two lookups for the same fragment class
            // therefore never share a factory.
            this.editProfileFragmentSubcomponentFactoryProvider =
                    new a_2<EditProfileActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public EditProfileActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent.Factory get() {
                            return new EditProfileFragmentSubcomponentFactory();
                        }
                    };
            this.editProfilePreferencesFragmentSubcomponentFactoryProvider =
                    new a_2<EditProfileActivityModule_EditProfilePreferencesFragment.EditProfilePreferencesFragmentSubcomponent.Factory>() {
                        @Override
                        public EditProfileActivityModule_EditProfilePreferencesFragment.EditProfilePreferencesFragmentSubcomponent.Factory get() {
                            return new EditProfilePreferencesFragmentSubcomponentFactory();
                        }
                    };
        }

        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivity(activity);
        }

        /**
         * The dispatching injector is assigned first, then the two managers. Both managers are
         * read from the root component's fields at injection time, so those fields must already be
         * set.
         */
        private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
            instance.androidInjector = getDispatchingAndroidInjectorOfObject();
            BaseActivity_MembersInjector.injectBroadcastManager(
                    instance, provideLocalBroadcastManagerProvider.get());
            BaseActivity_MembersInjector.injectAppUpdateManager(
                    instance, provideAppUpdateManagerProvider.get());
            return instance;
        }

        // Maps each injectable class to the provider of its subcomponent factory.
        private Map<Class<?>, a_2<j.c.a_2.a_3<?>>>
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The 26 equals the number of entries added below: 24 activities and services from the
            // root component plus this activity's two fragments. Adding or removing a binding
            // changes that count.
            f_2.a_2 builder = f_2.a(26);
            builder.a(LaunchActivity.class, DaggerRocketComponent.this.launchActivitySubcomponentFactoryProvider);
            builder.a(NavigationActivity.class, DaggerRocketComponent.this.navigationActivitySubcomponentFactoryProvider);
            builder.a(AdvertDetailActivity.class,
                    DaggerRocketComponent.this.advertDetailActivitySubcomponentFactoryProvider);
            builder.a(AuthActivity.class, DaggerRocketComponent.this.authActivitySubcomponentFactoryProvider);
            builder.a(FiltersActivity.class, DaggerRocketComponent.this.filtersActivitySubcomponentFactoryProvider);
            builder.a(VerifyPhoneActivity.class,
                    DaggerRocketComponent.this.verifyPhoneActivitySubcomponentFactoryProvider);
            builder.a(UserPreferenceActivity.class,
                    DaggerRocketComponent.this.userPreferenceActivitySubcomponentFactoryProvider);
            builder.a(MapActivity.class, DaggerRocketComponent.this.mapActivitySubcomponentFactoryProvider);
            builder.a(ProfileSettingsActivity.class,
                    DaggerRocketComponent.this.profileSettingsActivitySubcomponentFactoryProvider);
            builder.a(DeepLinkReceiverActivity.class,
                    DaggerRocketComponent.this.deepLinkReceiverActivitySubcomponentFactoryProvider);
            builder.a(StepsPostListingActivity.class,
                    DaggerRocketComponent.this.stepsPostListingActivitySubcomponentFactoryProvider);
            builder.a(ContactPhoneActivity.class,
                    DaggerRocketComponent.this.contactPhoneActivitySubcomponentFactoryProvider);
            builder.a(EditAdActivity.class, DaggerRocketComponent.this.editAdActivitySubcomponentFactoryProvider);
            builder.a(ShopActivity.class, DaggerRocketComponent.this.shopActivitySubcomponentFactoryProvider);
            builder.a(EditProfileActivity.class,
                    DaggerRocketComponent.this.editProfileActivitySubcomponentFactoryProvider);
            builder.a(ChangePasswordActivity.class,
                    DaggerRocketComponent.this.changePasswordActivitySubcomponentFactoryProvider);
            builder.a(AdInsertionPackageListActivity.class,
                    DaggerRocketComponent.this.adInsertionPackageListActivitySubcomponentFactoryProvider);
            builder.a(AdInsertionPackageAdListActivity.class,
                    DaggerRocketComponent.this.adInsertionPackageAdListActivitySubcomponentFactoryProvider);
            builder.a(MyPacksActivity.class, DaggerRocketComponent.this.myPacksActivitySubcomponentFactoryProvider);
            builder.a(BumpPacksActivity.class, DaggerRocketComponent.this.bumpPacksActivitySubcomponentFactoryProvider);
            builder.a(ProfileActivity.class, DaggerRocketComponent.this.profileActivitySubcomponentFactoryProvider);
            builder.a(SingleFragmentActivity.class,
                    DaggerRocketComponent.this.singleFragmentActivitySubcomponentFactoryProvider);
            builder.a(NotificationService.class,
                    DaggerRocketComponent.this.notificationServiceSubcomponentFactoryProvider);
            builder.a(ChangeAvatarService.class,
                    DaggerRocketComponent.this.changeAvatarServiceSubcomponentFactoryProvider);
            // These two entries come from this subcomponent's own fields rather than the root's,
            // so the map is only complete once initialize has assigned them.
            builder.a(EditProfileFragment.class, editProfileFragmentSubcomponentFactoryProvider);
            builder.a(EditProfilePreferencesFragment.class, editProfilePreferencesFragmentSubcomponentFactoryProvider);
            return builder.a();
        }

        /**
         * Builds a new map and a new dispatching object on every call; nothing is cached, so each
         * injection pays for all 26 entries.
         */
        private e<Object> getDispatchingAndroidInjectorOfObject() {
            return new e<Object>(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), f_2.a());
        }

        public final class EditProfilePreferencesFragmentSubcomponentFactory
                implements EditProfileActivityModule_EditProfilePreferencesFragment.EditProfilePreferencesFragmentSubcomponent.Factory {
            private EditProfilePreferencesFragmentSubcomponentFactory() {
            }

            @Override
            public EditProfileActivityModule_EditProfilePreferencesFragment.EditProfilePreferencesFragmentSubcomponent create(EditProfilePreferencesFragment editProfilePreferencesFragment) {
                // A null fragment is rejected before a module is allocated.
                if (editProfilePreferencesFragment == null) {
                    throw new NullPointerException();
                }
                // Each created subcomponent gets its own EditProfilePreferenceFragmentModule; no
                // module instance is shared between fragments.
                return new EditProfilePreferencesFragmentSubcomponentImpl(
                        new EditProfilePreferenceFragmentModule(), editProfilePreferencesFragment);
            }
        }

        public final class EditProfileFragmentSubcomponentImpl
                implements EditProfileActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent {
            public final EditProfileFragmentModule editProfileFragmentModule;

            /**
             * The use case is rebuilt on each call, with its own tracker and profile agent from
             * their getters.
             */
            private GetProfileUseCase getGetProfileUseCase() {
                return new GetProfileUseCase(
                        getProfileAgent(),
                        getProfileEventTracker(),
                        (ExecutionSchedulers) Strings.requireExecutionSchedulers(DaggerRocketComponent.this,
                                "Cannot return null from a non-@Nullable component method"));
            }

            private GenderMapper getGenderMapper() {
                // The context is read from coreComponent on every call rather than held by this
                // subcomponent.
                Context context = coreComponent.getContext();
                h2.c(context, "Cannot return null from a non-@Nullable component method");
                return EditProfileFragmentModule_ProvideGenderMapperFactory.provideGenderMapper(
                        editProfileFragmentModule, context);
            }

            private UpdateProfileUseCase getUpdateProfileUseCase() {
                return new UpdateProfileUseCase(getProfileAgent(), getProfileEventTracker());
            }

            /**
             * Each call builds a new tracker. One presenter build calls this three times:
             * directly, through getGetProfileUseCase and through getUpdateProfileUseCase. The
             * presenter and the two use cases therefore hold three separate ProfileEventTracker
             * instances.
             */
            private ProfileEventTracker getProfileEventTracker() {
                return new ProfileEventTracker(
                        provideAnalyticsUtilsProvider.get(), new ProfileProperties());
            }

            /**
             * Arguments must follow the parameter order of
             * EditProfilePresenter_Factory.newInstance. The presenter is built fresh on each call,
             * together with all its collaborators.
             */
            private EditProfilePresenter getEditProfilePresenter() {
                return EditProfilePresenter_Factory.newInstance(
                        providePublisherForAvatarChange$app_tayaraReleaseProvider.get(),
                        getGetProfileUseCase(),
                        getGenderMapper(),
                        new DateMapper(),
                        getUpdateProfileUseCase(),
                        getProfileEventTracker(),
                        (HoustonConfigs) Strings.requireHoustonConfigs(DaggerRocketComponent.this,
                                "Cannot return null from a non-@Nullable component method"));
            }
        }

        /**
         * Only the module is retained; the fragment given to the constructor is dropped, and
         * inject works on the instance passed to it.
         */
        public final class EditProfilePreferencesFragmentSubcomponentImpl
                implements EditProfileActivityModule_EditProfilePreferencesFragment.EditProfilePreferencesFragmentSubcomponent {
            public final EditProfilePreferenceFragmentModule editProfilePreferenceFragmentModule;

            private EditProfilePreferencesFragmentSubcomponentImpl(EditProfilePreferenceFragmentModule editProfilePreferenceFragmentModuleParam,
                                                                   EditProfilePreferencesFragment editProfilePreferencesFragment) {
                this.editProfilePreferenceFragmentModule = editProfilePreferenceFragmentModuleParam;
            }

            @Override
            public void inject(EditProfilePreferencesFragment fragment) {
                injectEditProfilePreferencesFragment(fragment);
            }

            /**
             * The analytics utilities are read from the root component's field at call time.
             */
            private AuthTracker getAuthTracker() {
                return new AuthTracker(
                        provideAnalyticsUtilsProvider.get(), getAppTracker());
            }

            /**
             * LoginMode is derived from HoustonConfigs through the module on every injection, so a
             * fragment receives the value current at the time it is injected.
             */
            private LoginMode getLoginMode() {
                return EditProfilePreferenceFragmentModule_ProvidesLoginModeFactory.providesLoginMode(
                        editProfilePreferenceFragmentModule,
                        (HoustonConfigs) Strings.requireHoustonConfigs(DaggerRocketComponent.this,
                                "Cannot return null from a non-@Nullable component method"));
            }

            /**
             * Reuses the activity subcomponent's map, typed for Fragment, so child fragments of
             * this fragment see the same 26 bindings as the activity.
             */
            private e<Fragment> getDispatchingAndroidInjectorOfFragment() {
                return new e<Fragment>(
                        EditProfileActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                        f_2.a());
            }

            /**
             * getAppTracker is called twice during this injection: once for the field injected
             * directly and once inside getAuthTracker.
             */
            private EditProfilePreferencesFragment injectEditProfilePreferencesFragment(EditProfilePreferencesFragment instance) {
                // A new DateMapper is created here. It is not shared with the one built for
                // EditProfilePresenter.
                EditProfilePreferencesFragment_MembersInjector.injectDateMapper(
                        instance, new DateMapper());
                EditProfilePreferencesFragment_MembersInjector.injectLoginMode(
                        instance, getLoginMode());
                EditProfilePreferencesFragment_MembersInjector.injectAppTracker(
                        instance, getAppTracker());
                EditProfilePreferencesFragment_MembersInjector.injectAuthTracker(
                        instance, getAuthTracker());
                EditProfilePreferencesFragment_MembersInjector.injectChildFragmentInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                return instance;
            }
        }
    }
}
