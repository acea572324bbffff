package com.oblera.android.rocket;

import a.h.e.p.o0.h2;
import android.content.SharedPreferences;
import android.graphics.Point;
import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.oblera.android.rocket.ads.GetAdsUseCase;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog;
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog_MembersInjector;
import com.oblera.android.rocket.features.bumps.agent.BumpsAgent;
import com.oblera.android.rocket.features.bumps.agent.NetworkBumpsDataSource;
import com.oblera.android.rocket.features.bumps.usecases.ConsumeUserBumpUseCase;
import com.oblera.android.rocket.features.bumps.usecases.GetUserBumpsUseCase;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.details.AdvertDetailActivityModule_AdvertDetailsFragment;
import com.oblera.android.rocket.features.details.AdvertDetailActivityModule_GetStartedBumpsDialog;
import com.oblera.android.rocket.features.details.AdvertDetailFragmentModule_ProvideActivityResultHelperFactory;
import com.oblera.android.rocket.features.details.AdvertDetailFragmentModule_ProvideSignupNavigatorFactory;
import com.oblera.android.rocket.features.details.AdvertDetailFragmentModule_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.details.AdvertDetailFragmentModule_ProvidesDetailImageDimensions$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.details.AdvertDetailStartData;
import com.oblera.android.rocket.features.details.AdvertDetailsFragment;
import com.oblera.android.rocket.features.details.AdvertDetailsFragment_MembersInjector;
import com.oblera.android.rocket.features.details.AdvertDetailsPresenter;
import com.oblera.android.rocket.features.details.AmIASellerUseCase;
import com.oblera.android.rocket.features.details.GetAdDetailsUseCase;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.NavigationModule_AdPublishedDialogFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_BuyBumpsDialog;
import com.oblera.android.rocket.features.navigation.NavigationModule_DiscoveryFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_GetStartedBumpsDialog;
import com.oblera.android.rocket.features.navigation.NavigationModule_HelpFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_PrimeLocationPermissionDialog;
import com.oblera.android.rocket.features.navigation.NavigationModule_ProfileFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_ProvideSignupNavigatorFactory;
import com.oblera.android.rocket.features.profile.GetReplyTimeUseCase;
import com.oblera.android.rocket.features.profile.ReplyTimeAgent;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.myads.DeleteAdUseCase;
import com.oblera.android.rocket.myads.MyAdsAgent;
import com.oblera.android.rocket.myads.NetworkMyAdsDataSource;
import com.oblera.android.rocket.report.ReportLibrary;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.utils.ActivityResultHelper;
import com.oblera.android.rocket.utils.Base64Encoder;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.crashtracking.CrashLogger;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component implementation. Subcomponents are inner classes, so they read these provider
 * fields and coreComponent through DaggerRocketComponent.this. The outer instance must outlive
 * every subcomponent it creates.
 */
public final class DaggerRocketComponent implements RocketComponent {
    public Provider<CategoriesAgent> categoriesAgentProvider;
    public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;
    public Provider<AuthenticationAgent> provideAuthenticationAgentProvider;
    public Provider<CrashLogger> provideCrashLoggerProvider;
    public Provider<SharedPreferences> provideSharedPreferencesProvider;
    public Provider<ShopAgent> provideShopAgentProvider;
    public Provider<a.a.a.b.j.b> provideTrustProfileConfigProvider;
    public Provider<ReportLibrary> reportLibraryProvider;
    public final CoreComponent coreComponent;

    /**
     * One instance per AdvertDetailActivity. The fragment and dialog subcomponents are nested here
     * so they can reach both the activity and the root bindings.
     */
    public final class AdvertDetailActivitySubcomponentImpl
            implements ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent {
        public final AdvertDetailActivity advertDetailActivity;

        /**
         * Keeps no reference to the dialog it was created for. Each inject call works only on the
         * dialog passed to it.
         */
        public final class ADAM_GSBD_GetStartedBumpsDialogSubcomponentImpl
                implements AdvertDetailActivityModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent {
            private GetStartedBumpsDialog injectGetStartedBumpsDialog(GetStartedBumpsDialog dialog) {
                // The dialog gets the activity-level dispatching injector, so anything it injects
                // resolves through the activity's factories.
                dialog.androidInjector = AdvertDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
                GetStartedBumpsDialog_MembersInjector.injectHoustonConfigs(dialog,
                        (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
                return dialog;
            }

            private ADAM_GSBD_GetStartedBumpsDialogSubcomponentImpl(GetStartedBumpsDialog dialog) {}

            @Override
            public void inject(GetStartedBumpsDialog dialog) {
                injectGetStartedBumpsDialog(dialog);
            }
        }

        public final class ADAM_GSBD_GetStartedBumpsDialogSubcomponentFactory
                implements AdvertDetailActivityModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory {
            private ADAM_GSBD_GetStartedBumpsDialogSubcomponentFactory() {}

            @Override
            public AdvertDetailActivityModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent create(GetStartedBumpsDialog dialog) {
                // Rejecting null here makes a bad call fail at create time instead of later during
                // injection.
                if (dialog == null) {
                    throw new NullPointerException();
                }
                return new ADAM_GSBD_GetStartedBumpsDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * One instance per AdvertDetailsFragment. It holds the fragment and a memoized
         * ActivityResultHelper for that fragment.
         */
        public final class AdvertDetailsFragmentSubcomponentImpl
                implements AdvertDetailActivityModule_AdvertDetailsFragment.AdvertDetailsFragmentSubcomponent {
            public Provider<AdvertDetailsFragment> advertDetailsFragmentProvider;
            public Provider<ActivityResultHelper> provideActivityResultHelperProvider;
            public final AdvertDetailsFragment advertDetailsFragment;

            /**
             * Read from the fragment field, which the constructor assigns. This must not run
             * before construction finishes.
             */
            private AdvertDetailStartData getAdvertDetailStartData() {
                return AdvertDetailFragmentModule_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory
                        .providesAdvertDetailStartData$app_tayaraRelease(advertDetailsFragment);
            }

            /**
             * Builds a new presenter on every call. Every use case, agent and data source below is
             * created with new, so nothing built here is shared between two presenters. Sharing of
             * root-level bindings depends on those providers. Locals are fetched in argument
             * order, and a failed null check throws before the presenter exists.
             */
            private AdvertDetailsPresenter getAdvertDetailsPresenter() {
                AdvertDetailStartData advertDetailStartData = getAdvertDetailStartData();
                Point point = getPoint();
                CategoriesAgent agent = DaggerRocketComponent.this.categoriesAgentProvider.get();
                GetAdDetailsUseCase getAdDetailsUseCase = getGetAdDetailsUseCase();
                DeleteAdUseCase deleteAdUseCase = getDeleteAdUseCase();
                GetAdsUseCase getAdsUseCase = getGetAdsUseCase();
                AnalyticUtils utils = DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get();
                GetUserIdUseCase getUserIdUseCase = getGetUserIdUseCase();
                AmIASellerUseCase amIASellerUseCase = getAmIASellerUseCase();
                GetUserBumpsUseCase getUserBumpsUseCase = getGetUserBumpsUseCase();
                ConsumeUserBumpUseCase consumeUserBumpUseCase = getConsumeUserBumpUseCase();
                Base64Encoder base64Encoder = DaggerRocketComponent.this.coreComponent.getBase64Encoder();
                // Stops here if the core component returns null for the encoder, before any
                // presenter is constructed.
                h2.c(base64Encoder, "Cannot return null from a non-@Nullable component method");
                SharedPreferences preferences = DaggerRocketComponent.this.provideSharedPreferencesProvider.get();
                AuthNavigator authNavigator = getAuthNavigator();
                HoustonConfigs configs = (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method");
                Gson gson = DaggerRocketComponent.this.coreComponent.getGson();
                h2.c(gson, "Cannot return null from a non-@Nullable component method");
                AppTracker tracker = DaggerRocketComponent.this.getAppTracker();
                CrashLogger logger = DaggerRocketComponent.this.provideCrashLoggerProvider.get();
                GetReplyTimeUseCase getReplyTimeUseCase = getGetReplyTimeUseCase();
                // Arguments are positional and must follow the constructor's parameter order
                // exactly. Several are of types that are easy to swap unnoticed when the signature
                // changes.
                return new AdvertDetailsPresenter(advertDetailStartData, point, agent, getAdDetailsUseCase,
                        deleteAdUseCase, getAdsUseCase, utils, getUserIdUseCase, amIASellerUseCase, getUserBumpsUseCase,
                        consumeUserBumpUseCase, base64Encoder, preferences, authNavigator, configs, gson, tracker, logger,
                        getReplyTimeUseCase);
            }

            private AmIASellerUseCase getAmIASellerUseCase() {
                return new AmIASellerUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
                        (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private AuthNavigator getAuthNavigator() {
                // Calls provideActivityResultHelperProvider.get(). Because that provider is
                // memoized, the navigator gets the same helper that is later injected into the
                // fragment.
                return AdvertDetailFragmentModule_ProvideSignupNavigatorFactory.provideSignupNavigator(
                        AdvertDetailActivitySubcomponentImpl.this.advertDetailActivity,
                        provideActivityResultHelperProvider.get(),
                        DaggerRocketComponent.this.getIsUserLoggedInUseCase());
            }

            /**
             * A new agent and data source on each call, so the get-bumps and consume-bump use
             * cases in one presenter each hold their own BumpsAgent.
             */
            private BumpsAgent getBumpsAgent() {
                return new BumpsAgent(getNetworkBumpsDataSource());
            }

            private ConsumeUserBumpUseCase getConsumeUserBumpUseCase() {
                return new ConsumeUserBumpUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
                        getBumpsAgent(),
                        (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private DeleteAdUseCase getDeleteAdUseCase() {
                return new DeleteAdUseCase(getMyAdsAgent(),
                        (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private GetAdDetailsUseCase getGetAdDetailsUseCase() {
                // Takes getNamedInteger2(), while getGetAdsUseCase takes getNamedInteger(). These
                // are separate named values and must not be swapped.
                return new GetAdDetailsUseCase(DaggerRocketComponent.this.provideShopAgentProvider.get(),
                        DaggerRocketComponent.this.getAdsAgent(), DaggerRocketComponent.this.getNamedInteger2(),
                        (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private GetAdsUseCase getGetAdsUseCase() {
                return new GetAdsUseCase(DaggerRocketComponent.this.getAdsAgent(),
                        DaggerRocketComponent.this.categoriesAgentProvider.get(),
                        DaggerRocketComponent.this.getNamedInteger(),
                        (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private GetReplyTimeUseCase getGetReplyTimeUseCase() {
                // Schedulers come first and the agent second here, the reverse of the other use
                // cases in this class.
                return new GetReplyTimeUseCase((ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"), getReplyTimeAgent());
            }

            private GetUserBumpsUseCase getGetUserBumpsUseCase() {
                return new GetUserBumpsUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
                        getBumpsAgent(),
                        (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private GetUserIdUseCase getGetUserIdUseCase() {
                return new GetUserIdUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
                        (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private MyAdsAgent getMyAdsAgent() {
                return new MyAdsAgent(getNetworkMyAdsDataSource());
            }

            private NetworkBumpsDataSource getNetworkBumpsDataSource() {
                ApolloClient bumpsApolloClient = DaggerRocketComponent.this.coreComponent.getBumpsApolloClient();
                // The bumps client is checked for null before it is wrapped, so a missing client
                // fails here and not inside the data source.
                h2.c(bumpsApolloClient, "Cannot return null from a non-@Nullable component method");
                return new NetworkBumpsDataSource(bumpsApolloClient);
            }

            private NetworkMyAdsDataSource getNetworkMyAdsDataSource() {
                ApolloClient myAdsApolloClient = DaggerRocketComponent.this.coreComponent.getMyAdsApolloClient();
                // Same null check for the my-ads client before it is wrapped.
                h2.c(myAdsApolloClient, "Cannot return null from a non-@Nullable component method");
                return new NetworkMyAdsDataSource(myAdsApolloClient);
            }

            private Point getPoint() {
                // Image dimensions come from the activity, not the fragment, so every fragment in
                // one activity gets the same size.
                return AdvertDetailFragmentModule_ProvidesDetailImageDimensions$app_tayaraReleaseFactory
                        .providesDetailImageDimensions$app_tayaraRelease(AdvertDetailActivitySubcomponentImpl.this.advertDetailActivity);
            }

            private ReplyTimeAgent getReplyTimeAgent() {
                a.a.a.b.j.b trustProfileConfig = DaggerRocketComponent.this.provideTrustProfileConfigProvider.get();
                PulseEnvironment pulseEnvironment = DaggerRocketComponent.this.coreComponent.getPulseEnvironment();
                h2.c(pulseEnvironment, "Cannot return null from a non-@Nullable component method");
                return new ReplyTimeAgent(trustProfileConfig, pulseEnvironment);
            }

            /**
             * Runs once from the constructor. InstanceFactory wraps the fragment so it can feed a
             * provider-based factory. DoubleCheck memoizes the result, so each fragment
             * subcomponent has exactly one ActivityResultHelper. Without it, the navigator and the
             * fragment field would hold different helpers.
             */
            private void initialize(AdvertDetailsFragment fragment) {
                advertDetailsFragmentProvider = InstanceFactory.create(fragment);
                provideActivityResultHelperProvider = DoubleCheck.provider(
                        AdvertDetailFragmentModule_ProvideActivityResultHelperFactory.create(advertDetailsFragmentProvider));
            }

            /**
             * The presenter is built at the injectPresenter step, and that step already creates
             * the memoized helper. The later injectActivityResultHelper call receives that same
             * instance, so the order of these steps does not change which helper is used.
             */
            private AdvertDetailsFragment injectAdvertDetailsFragment(AdvertDetailsFragment fragment) {
                fragment.androidInjector = AdvertDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
                // Report library comes from the root provider. Whether it is shared across
                // fragments depends on that provider's scoping.
                AdvertDetailsFragment_MembersInjector.injectReportLibrary(fragment,
                        DaggerRocketComponent.this.reportLibraryProvider.get());
                AdvertDetailsFragment_MembersInjector.injectPresenter(fragment, getAdvertDetailsPresenter());
                AdvertDetailsFragment_MembersInjector.injectHoustonConfigs(fragment,
                        (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
                AdvertDetailsFragment_MembersInjector.injectActivityResultHelper(fragment,
                        provideActivityResultHelperProvider.get());
                return fragment;
            }

            /**
             * The field is assigned before initialize runs. Presenter building reads the field,
             * while initialize only uses the parameter.
             */
            private AdvertDetailsFragmentSubcomponentImpl(AdvertDetailsFragment fragment) {
                this.advertDetailsFragment = fragment;
                initialize(fragment);
            }

            @Override
            public void inject(AdvertDetailsFragment fragment) {
                injectAdvertDetailsFragment(fragment);
            }
        }

        public final class AdvertDetailsFragmentSubcomponentFactory
                implements AdvertDetailActivityModule_AdvertDetailsFragment.AdvertDetailsFragmentSubcomponent.Factory {
            private AdvertDetailsFragmentSubcomponentFactory() {}

            /**
             * Each call creates a new subcomponent. Injecting the same fragment twice through two
             * creates gives it two presenters and two helpers.
             */
            @Override
            public AdvertDetailActivityModule_AdvertDetailsFragment.AdvertDetailsFragmentSubcomponent create(AdvertDetailsFragment fragment) {
                // Null is rejected eagerly, as in the other factories.
                if (fragment == null) {
                    throw new NullPointerException();
                }
                return new AdvertDetailsFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Creates one activity subcomponent per call. It keeps no cache, so callers decide how long
     * the result lives.
     */
    public final class AdvertDetailActivitySubcomponentFactory
            implements ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory {
        private AdvertDetailActivitySubcomponentFactory() {}

        @Override
        public ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent create(AdvertDetailActivity activity) {
            // Null activity is rejected before any subcomponent state exists.
            if (activity == null) {
                throw new NullPointerException();
            }
            return new AdvertDetailActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Activity subcomponent for NavigationActivity. Each child factory is held behind a provider
     * field so children are created on demand.
     */
    public final class NavigationActivitySubcomponentImpl
            implements ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent {
        public Provider<NavigationModule_AdPublishedDialogFragment.AdPublishedDialogFragmentSubcomponent.Factory> adPublishedDialogFragmentSubcomponentFactoryProvider;
        public Provider<NavigationActivity> navigationActivityProvider;
        public Provider<NavigationModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent.Factory> buyBumpsDialogSubcomponentFactoryProvider;
        public Provider<NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent.Factory> discoveryFragmentSubcomponentFactoryProvider;
        public Provider<NavigationModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory> getStartedBumpsDialogSubcomponentFactoryProvider;
        public Provider<NavigationModule_HelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;
        public Provider<NavigationModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory> primeLocationPermissionDialogSubcomponentFactoryProvider;
        public Provider<NavigationModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
        public Provider<ActivityResultHelper> provideActivityResultHelperProvider;
        public final NavigationActivity navigationActivity;

        /**
         * Uses this activity's own memoized helper provider, not the one in the advert detail
         * fragment scope. The two never share a helper.
         */
        private AuthNavigator getAuthNavigator() {
            return NavigationModule_ProvideSignupNavigatorFactory.provideSignupNavigator(navigationActivity,
                    provideActivityResultHelperProvider.get(), DaggerRocketComponent.this.getIsUserLoggedInUseCase());
        }

        /**
         * Returns a new dispatcher on each call, built over the current class-keyed factory map.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf = getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
            // No injector factories are bound by string key
            ImmutableMap stringKeyedFactories = ImmutableMap.of();
            return new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, stringKeyedFactories);
        }
    }
}
