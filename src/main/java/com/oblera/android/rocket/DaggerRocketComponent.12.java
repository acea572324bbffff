package com.oblera.android.rocket;

import a.b.b.a.a_2;
import a.h.e.p.o0.h2;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.deeplink.DeepLinkModule;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.adinsertionpackageadlist.IsUserAShopUserUseCase;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
import com.oblera.android.rocket.features.navigation.profile.GetProfileUseCase;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileProperties;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.features.stepbysteppostlisting.PostListingAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.PostListingAgent_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepByStepSessionAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepFragment_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepPresenter;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsDataSource_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityModule_PrimeLocationPermissionDialog;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityModule_StepFragment$app_tayaraRelease;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule_ProvidesImagesDirectory$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollPresenter_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.PostListingDataSource;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog_MembersInjector;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.location.GetAddressByLocationUseCase;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.network.RocketAPIEndpoints;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import java.io.File;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. Core services come from coreComponent, and the public providers hold app-level
 * bindings that the nested activity and fragment subcomponents read through
 * DaggerRocketComponent.this.
 */
public final class DaggerRocketComponent implements RocketComponent {

    /**
     * Only source for the application, Gson, Retrofit, endpoints, cache dir and version name used
     * below.
     */
    public final CoreComponent coreComponent;

    public Provider<SharedPreferences> provideSharedPreferencesProvider;

    public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

    public Provider<Resources> provideAppResourcesProvider;

    public Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

    public Provider<AuthenticationAgent> provideAuthenticationAgentProvider;

    public Provider<ShopAgent> provideShopAgentProvider;

    public Provider<CategoriesAgent> categoriesAgentProvider;

    /**
     * Entry point for building one activity subcomponent per StepsPostListingActivity instance.
     */
    public final class StepsPostListingActivitySubcomponentFactory implements ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory {
        private StepsPostListingActivitySubcomponentFactory() {}

        @Override
        public ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent create(StepsPostListingActivity arg) {
            // Rejects a null activity before any subcomponent exists, so the Impl constructor and
            // initialize never see null.
            if (arg == null) {
                throw new NullPointerException();
            }
            // A new CameraModule is made for every activity instance, so the images directory is
            // resolved per activity subcomponent and never shared through a module across
            // activities.
            return new StepsPostListingActivitySubcomponentImpl(new CameraModule(), arg);
        }
    }

    /**
     * Subcomponent for one step-by-step listing activity. It owns the CameraModule and the
     * factories for its step fragment, camera roll fragment and location permission dialog.
     */
    public final class StepsPostListingActivitySubcomponentImpl implements ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent {
        public final CameraModule cameraModule;

        public Provider<StepsPostListingActivityModule_StepFragment$app_tayaraRelease.StepFragmentSubcomponent.Factory> stepFragmentSubcomponentFactoryProvider;

        public Provider<StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory> cameraRollFragmentSubcomponentFactoryProvider;

        public Provider<StepsPostListingActivityModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory> primeLocationPermissionDialogSubcomponentFactoryProvider;

        /**
         * The module is stored before initialize runs, so getNamedFile can read it as soon as any
         * injection starts.
         */
        private StepsPostListingActivitySubcomponentImpl(CameraModule cameraModuleParam, StepsPostListingActivity arg) {

            this.cameraModule = cameraModuleParam;
            initialize(cameraModuleParam, arg);

        }

        /**
         * Each provider returns a new factory on every get() rather than holding one instance. The
         * activity argument is not used by any of them.
         */
        private void initialize(final CameraModule cameraModuleParam, final StepsPostListingActivity arg) {
            this.stepFragmentSubcomponentFactoryProvider = new Provider<StepsPostListingActivityModule_StepFragment$app_tayaraRelease.StepFragmentSubcomponent.Factory>() {
                @Override
                public StepsPostListingActivityModule_StepFragment$app_tayaraRelease.StepFragmentSubcomponent.Factory get() {
                    return new StepFragmentSubcomponentFactory();
                }
            };

            this.cameraRollFragmentSubcomponentFactoryProvider = new Provider<StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory>() {
                @Override
                public StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory get() {
                    return new SPLAM_CRF$_R_CameraRollFragmentSubcomponentFactory();
                }
            };

            this.primeLocationPermissionDialogSubcomponentFactoryProvider = new Provider<StepsPostListingActivityModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory>() {
                @Override
                public StepsPostListingActivityModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory get() {
                    return new SPLAM_PLPD_PrimeLocationPermissionDialogSubcomponentFactory();
                }
            };

        }

        @Override
        public void inject(StepsPostListingActivity arg) {
            injectStepsPostListingActivity(arg);
        }

        /**
         * The android injector is set first, then the base activity fields (broadcast manager, app
         * update manager), then the draft data source. Provider-backed values come from the outer
         * component, and the draft source comes from this subcomponent.
         */
        private StepsPostListingActivity injectStepsPostListingActivity(StepsPostListingActivity instance) {
            instance.androidInjector = getDispatchingAndroidInjectorOfObject();
            BaseActivity_MembersInjector.injectBroadcastManager(instance, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
            BaseActivity_MembersInjector.injectAppUpdateManager(instance, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
            StepsPostListingActivity_MembersInjector.injectDraftDataSource(instance, getDraftDataSource());
            return instance;
        }

        // Directory where the images of the listing are stored.
        private File getNamedFile() {
            CameraModule cameraModule = this.cameraModule;
            Application application = DaggerRocketComponent.this.coreComponent.getApplication();
            h2.c(application, "Cannot return null from a non-@Nullable component method");
            return CameraModule_ProvidesImagesDirectory$app_tayaraReleaseFactory.providesImagesDirectory$app_tayaraRelease(cameraModule, application);
        }

        /**
         * Creates one StepFragment subcomponent per fragment instance.
         */
        public final class StepFragmentSubcomponentFactory implements StepsPostListingActivityModule_StepFragment$app_tayaraRelease.StepFragmentSubcomponent.Factory {
            private StepFragmentSubcomponentFactory() {}

            @Override
            public StepsPostListingActivityModule_StepFragment$app_tayaraRelease.StepFragmentSubcomponent create(StepFragment arg) {
                // A null fragment fails here, before a subcomponent is built.
                if (arg == null) {
                    throw new NullPointerException();
                }
                return new StepFragmentSubcomponentImpl(arg);
            }
        }

        /**
         * Holds no state. Every dependency is built on demand inside injectStepFragment.
         */
        public final class StepFragmentSubcomponentImpl implements StepsPostListingActivityModule_StepFragment$app_tayaraRelease.StepFragmentSubcomponent {
            /**
             * The fragment argument is not kept. The instance to fill arrives later through
             * inject.
             */
            private StepFragmentSubcomponentImpl(StepFragment arg) {

            }

            @Override
            public void inject(StepFragment arg) {
                injectStepFragment(arg);
            }

            /**
             * HoustonConfigs and the app tracker are fetched again here, separately from the ones
             * inside the presenter. The tracker injected below is a new instance, not the
             * presenter's.
             */
            private StepFragment injectStepFragment(StepFragment instance) {
                // Takes the activity subcomponent's injector, so the fragment's own children
                // resolve against the activity's bindings.
                instance.androidInjector = StepsPostListingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
                StepFragment_MembersInjector.injectPresenter(instance, getStepPresenter());
                StepFragment_MembersInjector.injectAnalyticUtils(instance, DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
                StepFragment_MembersInjector.injectAppTracker(instance, DaggerRocketComponent.this.getAppTracker());
                StepFragment_MembersInjector.injectCategoriesAgent(instance, DaggerRocketComponent.this.categoriesAgentProvider.get());
                StepFragment_MembersInjector.injectHoustonConfigs(instance, (HoustonConfigs) a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
                Gson gson = DaggerRocketComponent.this.coreComponent.getGson();
                h2.c(gson, "Cannot return null from a non-@Nullable component method");
                StepFragment_MembersInjector.injectGson(instance, gson);
                StepFragment_MembersInjector.injectTracker(instance, getStepByStepPostListingEventTracker());
                // Same draft source accessor the activity uses, reached through the enclosing
                // activity subcomponent.
                StepFragment_MembersInjector.injectDraftDataSource(instance, StepsPostListingActivitySubcomponentImpl.this.getDraftDataSource());
                return instance;
            }

            /**
             * Builds the whole presenter graph from scratch each time it runs, so every injected
             * StepFragment gets its own presenter, agents and trackers. Nothing here is cached
             * between fragments.
             */
            private StepPresenter getStepPresenter() {
                return new StepPresenter(getPostListingAgent(), getCameraAgent(), getStepByStepSessionAgent(), getGetAddressByLocationUseCase(), getIsUserAShopUserUseCase(), getGetProfileUseCase(), (HoustonConfigs) a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), StepsPostListingActivitySubcomponentImpl.this.getDraftDataSource(), getStepByStepPostListingEventTracker(), DaggerRocketComponent.this.getAppTracker());
            }

            /**
             * Gson and HoustonConfigs are fetched from the core again here, independent of the
             * lookups in injectStepFragment.
             */
            private PostListingAgent getPostListingAgent() {
                PostListingDataSource postListingDataSource = getPostListingDataSource();
                CategoriesAgent categoriesAgent = DaggerRocketComponent.this.categoriesAgentProvider.get();
                DraftDataSource draftDataSource = StepsPostListingActivitySubcomponentImpl.this.getDraftDataSource();
                // Kept as Object because getStepsDataSource exposes no more specific type.
                // Argument order must match PostListingAgent_Factory.newInstance.
                Object stepsDataSource = getStepsDataSource();
                StepByStepSessionAgent stepByStepSessionAgent = getStepByStepSessionAgent();
                HoustonConfigs houstonConfigs = (HoustonConfigs) a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
                Gson gson = DaggerRocketComponent.this.coreComponent.getGson();
                h2.c(gson, "Cannot return null from a non-@Nullable component method");
                return PostListingAgent_Factory.newInstance(postListingDataSource, categoriesAgent, draftDataSource, stepsDataSource, stepByStepSessionAgent, houstonConfigs, gson);
            }

            /**
             * The tracker passed here is a new instance, separate from the presenter's own
             * tracker.
             */
            private PostListingDataSource getPostListingDataSource() {
                Retrofit retrofit = DaggerRocketComponent.this.coreComponent.getRetrofit();
                h2.c(retrofit, "Cannot return null from a non-@Nullable component method");
                return new PostListingDataSource(retrofit, getStepByStepPostListingEventTracker());
            }

            /**
             * Returns a new tracker on every call. getStepPresenter, getPostListingDataSource,
             * getCameraAgent and getStepsDataSource each get their own tracker, and each tracker
             * also has its own session agent and user-id use case.
             */
            private StepByStepPostListingEventTracker getStepByStepPostListingEventTracker() {
                return new StepByStepPostListingEventTracker(DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppTracker(), getStepByStepSessionAgent(), DaggerRocketComponent.this.categoriesAgentProvider.get(), getGetUserIdUseCase());
            }

            /**
             * Each call builds a new session agent around the shared preferences, so one
             * StepPresenter graph holds several distinct agents. Any state they need in common has
             * to travel through those preferences, not through fields of a single agent.
             */
            private StepByStepSessionAgent getStepByStepSessionAgent() {
                return new StepByStepSessionAgent(DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
            }

            private GetUserIdUseCase getGetUserIdUseCase() {
                return new GetUserIdUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
            }

            /**
             * The images directory comes from the activity-level CameraModule, and the cache
             * directory comes from the core component. Both are File values and are not
             * interchangeable.
             */
            private CameraAgent getCameraAgent() {
                RocketAPIEndpoints rocketAPIEndpoints = DaggerRocketComponent.this.coreComponent.getRocketAPIEndpoints();
                h2.c(rocketAPIEndpoints, "Cannot return null from a non-@Nullable component method");
                HoustonConfigs houstonConfigs = (HoustonConfigs) a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
                // Resolved through the enclosing activity subcomponent, so it matches the
                // directory given to CameraRollFragment.
                File imagesDirectory = StepsPostListingActivitySubcomponentImpl.this.getNamedFile();
                StepByStepPostListingEventTracker stepByStepPostListingEventTracker = getStepByStepPostListingEventTracker();
                File cacheDir = DaggerRocketComponent.this.coreComponent.getCacheDir();
                h2.c(cacheDir, "Cannot return null from a non-@Nullable component method");
                return new CameraAgent(rocketAPIEndpoints, houstonConfigs, imagesDirectory, stepByStepPostListingEventTracker, cacheDir);
            }

            private GetProfileUseCase getGetProfileUseCase() {
                return new GetProfileUseCase(DaggerRocketComponent.this.getProfileAgent(), getProfileEventTracker(), (ExecutionSchedulers) a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
            }

            private ProfileEventTracker getProfileEventTracker() {
                return new ProfileEventTracker(DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), new ProfileProperties());
            }

            private GetAddressByLocationUseCase getGetAddressByLocationUseCase() {
                return new GetAddressByLocationUseCase(DaggerRocketComponent.this.getLocationAgent(), DaggerRocketComponent.this.provideAppResourcesProvider.get(), (ExecutionSchedulers) a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
            }

            private IsUserAShopUserUseCase getIsUserAShopUserUseCase() {
                return new IsUserAShopUserUseCase(DaggerRocketComponent.this.getProfileAgent(), DaggerRocketComponent.this.provideShopAgentProvider.get(), (ExecutionSchedulers) a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
            }

            /**
             * Declared as Object and passed on untyped. The only consumer is getPostListingAgent,
             * which hands it to PostListingAgent_Factory.newInstance.
             */
            private Object getStepsDataSource() {
                Retrofit retrofit = DaggerRocketComponent.this.coreComponent.getRetrofit();
                h2.c(retrofit, "Cannot return null from a non-@Nullable component method");
                HoustonConfigs houstonConfigs = (HoustonConfigs) a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
                StepByStepPostListingEventTracker stepByStepPostListingEventTracker = getStepByStepPostListingEventTracker();
                String versionName = DaggerRocketComponent.this.coreComponent.getVersionName();
                h2.c(versionName, "Cannot return null from a non-@Nullable component method");
                return StepsDataSource_Factory.newInstance(retrofit, houstonConfigs, stepByStepPostListingEventTracker, versionName);
            }

        }

        /**
         * Creates one CameraRollFragment subcomponent per fragment instance.
         */
        public final class SPLAM_CRF$_R_CameraRollFragmentSubcomponentFactory implements StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory {
            private SPLAM_CRF$_R_CameraRollFragmentSubcomponentFactory() {}

            @Override
            public StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent create(CameraRollFragment arg) {
                // A null fragment fails here, before a subcomponent is built.
                if (arg == null) {
                    throw new NullPointerException();
                }
                return new SPLAM_CRF$_R_CameraRollFragmentSubcomponentImpl(arg);
            }
        }

        /**
         * Stateless subcomponent that rebuilds its own tracker chain instead of sharing the
         * StepFragment one.
         */
        public final class SPLAM_CRF$_R_CameraRollFragmentSubcomponentImpl implements StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent {
            private SPLAM_CRF$_R_CameraRollFragmentSubcomponentImpl(CameraRollFragment arg) {
            }

            @Override
            public void inject(CameraRollFragment arg) {
                injectCameraRollFragment(arg);
            }

            private CameraRollFragment injectCameraRollFragment(CameraRollFragment instance) {
                // Takes the activity subcomponent's injector, so the fragment's own children
                // resolve against the activity's bindings.
                instance.androidInjector = StepsPostListingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
                // The presenter is made fresh on every injection and takes no dependencies.
                CameraRollFragment_MembersInjector.injectPresenter(instance, CameraRollPresenter_Factory.newInstance());
                CameraRollFragment_MembersInjector.injectTracker(instance, getStepByStepPostListingEventTracker());
                // Same directory source as CameraAgent in the step fragment graph, so both read
                // the same location.
                CameraRollFragment_MembersInjector.injectImagesDirectory(instance, StepsPostListingActivitySubcomponentImpl.this.getNamedFile());
                return instance;
            }

            private GetUserIdUseCase getGetUserIdUseCase() {
                return new GetUserIdUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
            }

            /**
             * This copy of the tracker chain belongs to the camera roll subcomponent. Its tracker
             * and session agent are separate objects from the ones built for StepFragment, even
             * inside the same activity.
             */
            private StepByStepPostListingEventTracker getStepByStepPostListingEventTracker() {
                return new StepByStepPostListingEventTracker(DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppTracker(), getStepByStepSessionAgent(), DaggerRocketComponent.this.categoriesAgentProvider.get(), getGetUserIdUseCase());
            }

            private StepByStepSessionAgent getStepByStepSessionAgent() {
                return new StepByStepSessionAgent(DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
            }

        }

        /**
         * Creates one PrimeLocationPermissionDialog subcomponent per dialog instance.
         */
        public final class SPLAM_PLPD_PrimeLocationPermissionDialogSubcomponentFactory implements StepsPostListingActivityModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory {
            private SPLAM_PLPD_PrimeLocationPermissionDialogSubcomponentFactory() {}

            @Override
            public StepsPostListingActivityModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent create(PrimeLocationPermissionDialog arg) {
                // A null dialog fails here, before a subcomponent is built.
                if (arg == null) {
                    throw new NullPointerException();
                }
                return new SPLAM_PLPD_PrimeLocationPermissionDialogSubcomponentImpl(arg);
            }
        }

        /**
         * Stateless. The dialog only receives the analytics utilities on top of its injector.
         */
        public final class SPLAM_PLPD_PrimeLocationPermissionDialogSubcomponentImpl implements StepsPostListingActivityModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent {
            private SPLAM_PLPD_PrimeLocationPermissionDialogSubcomponentImpl(PrimeLocationPermissionDialog arg) {
            }

            @Override
            public void inject(PrimeLocationPermissionDialog arg) {
                injectPrimeLocationPermissionDialog(arg);
            }

            private PrimeLocationPermissionDialog injectPrimeLocationPermissionDialog(PrimeLocationPermissionDialog instance) {
                // Takes the activity subcomponent's injector, so the dialog's own children resolve
                // against the activity's bindings.
                instance.androidInjector = StepsPostListingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
                PrimeLocationPermissionDialog_MembersInjector.injectAnalyticUtils(instance, DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
                return instance;
            }

        }
    }

    public final class DeepLinkReceiverActivitySubcomponentImpl implements ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent {
        public final DeepLinkReceiverActivity activity;
        public final DeepLinkModule deepLinkModule;
    }

}
