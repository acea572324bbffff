/*
 * Builds the app's core object graph and hands out its shared services: context and app info,
 * analytics agents, remote config, the HTTP stack, a set of Apollo GraphQL clients and a Retrofit
 * endpoint interface. Builder collects four modules and supplies defaults for all but CoreModule.
 * The private constructor then calls initialize once, which links every Provider field to its
 * module factory in dependency order. Most providers are wrapped in DoubleCheck, so each yields
 * one instance for the component's life, built on the first get(). The interface getters only read
 * these providers, so callers of one component share the same OkHttpClient, Gson, config and
 * trackers.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.apollographql.apollo.ApolloClient;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.Stage;
import com.oblera.android.rocket.Tenant;
import com.oblera.android.rocket.analytics.AnalyticsLocationProvider;
import com.oblera.android.rocket.analytics.AnalyticsLocationProvider_Factory;
import com.oblera.android.rocket.analytics.agent.AppsFlyerAgent;
import com.oblera.android.rocket.analytics.agent.FirebaseTrackerAgent;
import com.oblera.android.rocket.analytics.agent.PulseAgent;
import com.oblera.android.rocket.analytics.agent.TrackerServiceAgent;
import com.oblera.android.rocket.analytics.pulsetransform.CommonPropertiesTransform_Factory;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.houston.di.HoustonModule;
import com.oblera.android.rocket.houston.di.HoustonModule_ProvideHoustonConfigsFactory;
import com.oblera.android.rocket.houston.di.HoustonModule_ProvideHoustonSyncBehaviorSubjectFactory;
import com.oblera.android.rocket.houston.di.HoustonModule_ProvideHoustonSyncObservableFactory;
import com.oblera.android.rocket.houston.di.HoustonModule_ProvidesHoustonSDKFactory;
import com.oblera.android.rocket.network.RocketAPIEndpoints;
import com.oblera.android.rocket.network.di.NetworkModule;
import com.oblera.android.rocket.network.di.NetworkModule_ProvideAdsApolloClientFactory;
import com.oblera.android.rocket.network.di.NetworkModule_ProvideAuthTokenProviderFactory;
import com.oblera.android.rocket.network.di.NetworkModule_ProvideBumpsApolloClientFactory;
import com.oblera.android.rocket.network.di.NetworkModule_ProvideGalleryAdsApolloClientFactory;
import com.oblera.android.rocket.network.di.NetworkModule_ProvideHeaderXAppAgentFactory;
import com.oblera.android.rocket.network.di.NetworkModule_ProvideMyAdsApolloClientFactory;
import com.oblera.android.rocket.network.di.NetworkModule_ProvideOkHttpClientFactory;
import com.oblera.android.rocket.network.di.NetworkModule_ProvidePaidAdsApolloClientFactory;
import com.oblera.android.rocket.network.di.NetworkModule_ProvideProfileApolloClientFactory;
import com.oblera.android.rocket.network.di.NetworkModule_ProvidePusherApolloClientFactory;
import com.oblera.android.rocket.network.di.NetworkModule_ProvideReportApolloClientFactory;
import com.oblera.android.rocket.network.di.NetworkModule_ProvideRetrofitFactory;
import com.oblera.android.rocket.network.di.NetworkModule_ProvideRocketAPIEndpointsFactory;
import com.oblera.android.rocket.network.di.NetworkModule_ProvideSignupIdentityProviderAudienceConfigFactory;
import com.oblera.android.rocket.network.interceptors.AgentInterceptor;
import com.oblera.android.rocket.network.interceptors.AgentInterceptor_Factory;
import com.oblera.android.rocket.network.interceptors.StageHeaderInterceptor;
import com.oblera.android.rocket.network.interceptors.StageHeaderInterceptor_Factory;
import com.oblera.android.rocket.network.interceptors.TokenAuthenticator;
import com.oblera.android.rocket.network.interceptors.TokenAuthenticator_Factory;
import com.oblera.android.rocket.network.interceptors.TokenHeaderInterceptor;
import com.oblera.android.rocket.network.interceptors.TokenHeaderInterceptor_Factory;
import com.oblera.android.rocket.network.session.AnonymousSession;
import com.oblera.android.rocket.network.session.AnonymousSession_Factory;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.AndroidBase64Encoder;
import com.oblera.android.rocket.utils.AndroidBase64Encoder_Factory;
import com.oblera.android.rocket.utils.Base64Encoder;
import com.oblera.android.rocket.utils.phonenumber.GooglePhoneNumberValidator;
import com.oblera.android.rocket.utils.phonenumber.PhoneNumberValidator;
import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.io.File;
import java.util.List;

import dagger.internal.DoubleCheck;

import io.reactivex.Observable;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerCoreComponent implements CoreComponent {
    /**
     * Every Provider field is assigned only in initialize and is null before it runs. Each field
     * holds one of two things. A DoubleCheck wrapper keeps the first object it returns and gives
     * back that same object on every later get(). A bare factory builds a fresh object each time
     * get() is called.
     */
    public Provider<Context> provideContextProvider;

    public Provider<Application> provideApplicationProvider;

    public Provider<Stage> provideStageProvider;

    public Provider<Tenant> provideTenantProvider;

    public Provider<Gson> provideGsonProvider;

    public Provider<String> providePulseClientIdProvider;

    /**
     * This is the analytics-package Stage, a different type from the Stage served by
     * provideStageProvider. Its only consumer is the deploy stage string factory.
     */
    public Provider<com.oblera.android.rocket.analytics.Stage> provideStageProvider2;

    public Provider<String> provideDeployStageProvider;

    /**
     * This provider is not memoized, so each get() builds a new AnalyticsLocationProvider from the
     * shared context provider.
     */
    public Provider<AnalyticsLocationProvider> analyticsLocationProvider;

    public Provider<PulseEnvironment> providePulseEnvironmentProvider;

    public Provider<HoustonSDK> providesHoustonSDKProvider;

    public Provider<HoustonConfigs> provideHoustonConfigsProvider;

    public Provider<PulseTracker> providePulseTrackerProvider;

    public Provider<AppsFlyerLib> provideAppsFlyerLibProvider;

    /**
     * The AppsFlyer, Pulse and Firebase agent providers are each memoized. All three are also
     * passed into the factory for the tracker-agent list below.
     */
    public Provider<AppsFlyerAgent> provideAppsflyerAgent$core_tayaraReleaseProvider;

    public Provider<PulseAgent> providePulseAgent$core_tayaraReleaseProvider;

    public Provider<FirebaseAnalytics> provideFirebaseAnalytics$core_tayaraReleaseProvider;

    public Provider<FirebaseTrackerAgent> provideFirebaseTrackerAgent$core_tayaraReleaseProvider;

    public Provider<List<TrackerServiceAgent>> provideTrackerServiceAgentList$core_tayaraReleaseProvider;

    public Provider<File> provideCacheDirProvider;

    public Provider<String> provideHeaderXAppAgentProvider;

    public Provider<String> provideVersionNameProvider;

    public Provider<Integer> provideVersionCodeProvider;

    public Provider<String> providePackageNameProvider;

    /**
     * The sync observable's factory receives this subject's provider. Both the subject and the
     * observable are memoized, so their getters return the same objects on every call.
     */
    public Provider<BehaviorSubject<Boolean>> provideHoustonSyncBehaviorSubjectProvider;

    public Provider<Observable<Boolean>> provideHoustonSyncObservableProvider;

    /**
     * The interceptor, anonymous session and token authenticator providers are bare factories.
     * They are not memoized at component level.
     */
    public Provider<AgentInterceptor> agentInterceptorProvider;

    public Provider<StageHeaderInterceptor> stageHeaderInterceptorProvider;

    public Provider<String> provideSignupIdentityProviderAudienceConfigProvider;

    public Provider<AnonymousSession> anonymousSessionProvider;

    public Provider<UserAuthStateProvider> provideAuthTokenProvider;

    public Provider<TokenHeaderInterceptor> tokenHeaderInterceptorProvider;

    public Provider<AWSMobileClient> provideAWSMobileClientProvider;

    public Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    /**
     * There is one memoized OkHttpClient. It is passed to every Apollo client factory and to
     * Retrofit below.
     */
    public Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * There are eight Apollo client providers. Each is memoized, and each factory receives the
     * same HoustonConfigs and OkHttpClient providers. Each interface getter picks one of them by
     * field.
     */
    public Provider<ApolloClient> providePusherApolloClientProvider;

    public Provider<ApolloClient> provideGalleryAdsApolloClientProvider;

    public Provider<ApolloClient> providePaidAdsApolloClientProvider;

    public Provider<ApolloClient> provideReportApolloClientProvider;

    public Provider<ApolloClient> provideProfileApolloClientProvider;

    public Provider<ApolloClient> provideMyAdsApolloClientProvider;

    public Provider<ApolloClient> provideAdsApolloClientProvider;

    public Provider<ApolloClient> provideBumpsApolloClientProvider;

    public Provider<Retrofit> provideRetrofitProvider;

    public Provider<RocketAPIEndpoints> provideRocketAPIEndpointsProvider;

    public Provider<ExecutionSchedulers> provideSchedulersProvider;

    public Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

    /**
     * The constructor is private so instances come only through Builder.build(). build() fills in
     * module defaults before the modules reach initialize.
     */
    private DaggerCoreComponent(CoreModule coreModuleParam, HoustonModule houstonModuleParam,
      NetworkModule networkModuleParam, AnalyticsModule analyticsModuleParam) {
        initialize(coreModuleParam, houstonModuleParam, networkModuleParam, analyticsModuleParam);
    }

    /**
     * Callers must set at least coreModule on the returned Builder before calling build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new validator on every call. The tenant and PhoneNumberUtil it receives are
     * memoized, so repeated calls give distinct validators over shared objects. It reads
     * providePhoneNumberUtilProvider when called, which is after initialize has assigned it.
     */
    private GooglePhoneNumberValidator getGooglePhoneNumberValidator() {
        return new GooglePhoneNumberValidator(provideTenantProvider.get(), providePhoneNumberUtilProvider.get());
    }

    /**
     * Order matters here. Each factory receives the current value of earlier Provider fields, so a
     * field used before its own assignment would be passed as null. For example,
     * provideDeployStageProvider needs provideStageProvider2 set first. The OkHttpClient step
     * needs context plus the three interceptor providers and the authenticator provider assigned
     * just above it.
     */
    private void initialize(final CoreModule coreModuleParam, final HoustonModule houstonModuleParam,
        final NetworkModule networkModuleParam, final AnalyticsModule analyticsModuleParam) {
        // The core module providers below take the module alone, except cache dir and package
        // name, which also take the context provider.
        this.provideContextProvider = DoubleCheck.provider(CoreModule_ProvideContextFactory.create(coreModuleParam));

        this.provideApplicationProvider = DoubleCheck.provider(CoreModule_ProvideApplicationFactory.create(coreModuleParam));

        this.provideStageProvider = DoubleCheck.provider(CoreModule_ProvideStageFactory.create(coreModuleParam));

        this.provideTenantProvider = DoubleCheck.provider(CoreModule_ProvideTenantFactory.create(coreModuleParam));

        this.provideGsonProvider = DoubleCheck.provider(CoreModule_ProvideGsonFactory.create(coreModuleParam));

        // Analytics chain: the client id and analytics stage feed the deploy stage. The deploy
        // stage, context, client id and location provider then feed the memoized PulseEnvironment.
        this.providePulseClientIdProvider = DoubleCheck.provider(AnalyticsModule_ProvidePulseClientIdFactory.create(analyticsModuleParam));

        this.provideStageProvider2 = DoubleCheck.provider(AnalyticsModule_ProvideStageFactory.create(analyticsModuleParam));

        this.provideDeployStageProvider = DoubleCheck.provider(AnalyticsModule_ProvideDeployStageFactory.create(analyticsModuleParam, provideStageProvider2));

        this.analyticsLocationProvider = AnalyticsLocationProvider_Factory.create(provideContextProvider);

        this.providePulseEnvironmentProvider = DoubleCheck.provider(AnalyticsModule_ProvidePulseEnvironmentFactory.create(analyticsModuleParam, provideContextProvider, providePulseClientIdProvider, provideDeployStageProvider, analyticsLocationProvider));

        // The Houston SDK factory receives the application and PulseEnvironment providers.
        // HoustonConfigs comes from the SDK provider, and every Apollo client takes
        // HoustonConfigs, so all of them sit downstream of the Pulse environment chain.
        this.providesHoustonSDKProvider = DoubleCheck.provider(HoustonModule_ProvidesHoustonSDKFactory.create(houstonModuleParam, provideApplicationProvider, providePulseEnvironmentProvider));

        this.provideHoustonConfigsProvider = DoubleCheck.provider(HoustonModule_ProvideHoustonConfigsFactory.create(houstonModuleParam, providesHoustonSDKProvider));

        // The common-properties transform factory is created inline and is not memoized at
        // component level.
        this.providePulseTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidePulseTrackerFactory.create(analyticsModuleParam, providePulseEnvironmentProvider, CommonPropertiesTransform_Factory.create()));

        this.provideAppsFlyerLibProvider = DoubleCheck.provider(CoreModule_ProvideAppsFlyerLibFactory.create(coreModuleParam));

        this.provideAppsflyerAgent$core_tayaraReleaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideAppsflyerAgent$core_tayaraReleaseFactory.create(analyticsModuleParam, provideApplicationProvider, provideAppsFlyerLibProvider));

        this.providePulseAgent$core_tayaraReleaseProvider = DoubleCheck.provider(AnalyticsModule_ProvidePulseAgent$core_tayaraReleaseFactory.create(analyticsModuleParam, providePulseTrackerProvider, provideGsonProvider));

        this.provideFirebaseAnalytics$core_tayaraReleaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalytics$core_tayaraReleaseFactory.create(analyticsModuleParam, provideApplicationProvider));

        this.provideFirebaseTrackerAgent$core_tayaraReleaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseTrackerAgent$core_tayaraReleaseFactory.create(analyticsModuleParam, provideFirebaseAnalytics$core_tayaraReleaseProvider));

        // The list factory receives all three agent providers, and the list itself is memoized as
        // one object.
        this.provideTrackerServiceAgentList$core_tayaraReleaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackerServiceAgentList$core_tayaraReleaseFactory.create(analyticsModuleParam, provideAppsflyerAgent$core_tayaraReleaseProvider, providePulseAgent$core_tayaraReleaseProvider, provideFirebaseTrackerAgent$core_tayaraReleaseProvider));

        this.provideCacheDirProvider = DoubleCheck.provider(CoreModule_ProvideCacheDirFactory.create(coreModuleParam, provideContextProvider));

        // The X-App-Agent header string feeds the agent interceptor factory, which is not
        // memoized.
        this.provideHeaderXAppAgentProvider = DoubleCheck.provider(NetworkModule_ProvideHeaderXAppAgentFactory.create(networkModuleParam));

        this.provideVersionNameProvider = DoubleCheck.provider(CoreModule_ProvideVersionNameFactory.create(coreModuleParam));

        this.provideVersionCodeProvider = DoubleCheck.provider(CoreModule_ProvideVersionCodeFactory.create(coreModuleParam));

        this.providePackageNameProvider = DoubleCheck.provider(CoreModule_ProvidePackageNameFactory.create(coreModuleParam, provideContextProvider));

        // The sync subject is built from the Houston module alone. The observable factory below
        // receives it.
        this.provideHoustonSyncBehaviorSubjectProvider = DoubleCheck.provider(HoustonModule_ProvideHoustonSyncBehaviorSubjectFactory.create(houstonModuleParam));

        this.provideHoustonSyncObservableProvider = DoubleCheck.provider(HoustonModule_ProvideHoustonSyncObservableFactory.create(houstonModuleParam, provideHoustonSyncBehaviorSubjectProvider));

        this.agentInterceptorProvider = AgentInterceptor_Factory.create(provideHeaderXAppAgentProvider);

        this.stageHeaderInterceptorProvider = StageHeaderInterceptor_Factory.create(provideStageProvider);

        this.provideSignupIdentityProviderAudienceConfigProvider = DoubleCheck.provider(NetworkModule_ProvideSignupIdentityProviderAudienceConfigFactory.create(networkModuleParam));

        // The AndroidBase64Encoder factory is passed through a raw Provider cast and is not
        // memoized.
        this.anonymousSessionProvider = AnonymousSession_Factory.create(provideSignupIdentityProviderAudienceConfigProvider, (Provider) AndroidBase64Encoder_Factory.create());

        // The auth state provider is memoized, while the AnonymousSession provider it receives is
        // not. The token header interceptor, the token authenticator and getUserAuthStateProvider
        // all receive this one memoized provider.
        this.provideAuthTokenProvider = DoubleCheck.provider(NetworkModule_ProvideAuthTokenProviderFactory.create(networkModuleParam, anonymousSessionProvider));

        this.tokenHeaderInterceptorProvider = TokenHeaderInterceptor_Factory.create(provideAuthTokenProvider);

        this.provideAWSMobileClientProvider = DoubleCheck.provider(CoreModule_ProvideAWSMobileClientFactory.create(coreModuleParam));

        // The authenticator factory gets both the memoized AWS mobile client and the shared auth
        // state provider.
        this.tokenAuthenticatorProvider = TokenAuthenticator_Factory.create(provideAWSMobileClientProvider, provideAuthTokenProvider);

        // This is the only step that consumes the interceptor and authenticator providers. The
        // authenticator provider is passed through a raw Provider cast.
        this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideContextProvider, agentInterceptorProvider, stageHeaderInterceptorProvider, tokenHeaderInterceptorProvider, (Provider) tokenAuthenticatorProvider));

        // All eight Apollo clients follow the same pattern: module, shared HoustonConfigs and
        // shared OkHttpClient.
        this.providePusherApolloClientProvider = DoubleCheck.provider(NetworkModule_ProvidePusherApolloClientFactory.create(networkModuleParam, provideHoustonConfigsProvider, provideOkHttpClientProvider));

        this.provideGalleryAdsApolloClientProvider = DoubleCheck.provider(NetworkModule_ProvideGalleryAdsApolloClientFactory.create(networkModuleParam, provideHoustonConfigsProvider, provideOkHttpClientProvider));

        this.providePaidAdsApolloClientProvider = DoubleCheck.provider(NetworkModule_ProvidePaidAdsApolloClientFactory.create(networkModuleParam, provideHoustonConfigsProvider, provideOkHttpClientProvider));

        this.provideReportApolloClientProvider = DoubleCheck.provider(NetworkModule_ProvideReportApolloClientFactory.create(networkModuleParam, provideHoustonConfigsProvider, provideOkHttpClientProvider));

        this.provideProfileApolloClientProvider = DoubleCheck.provider(NetworkModule_ProvideProfileApolloClientFactory.create(networkModuleParam, provideHoustonConfigsProvider, provideOkHttpClientProvider));

        this.provideMyAdsApolloClientProvider = DoubleCheck.provider(NetworkModule_ProvideMyAdsApolloClientFactory.create(networkModuleParam, provideHoustonConfigsProvider, provideOkHttpClientProvider));

        this.provideAdsApolloClientProvider = DoubleCheck.provider(NetworkModule_ProvideAdsApolloClientFactory.create(networkModuleParam, provideHoustonConfigsProvider, provideOkHttpClientProvider));

        this.provideBumpsApolloClientProvider = DoubleCheck.provider(NetworkModule_ProvideBumpsApolloClientFactory.create(networkModuleParam, provideHoustonConfigsProvider, provideOkHttpClientProvider));

        // Retrofit reuses the shared OkHttpClient and Gson together with the core Stage.
        // RocketAPIEndpoints is then built from that single Retrofit provider.
        this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideGsonProvider, provideStageProvider));

        this.provideRocketAPIEndpointsProvider = DoubleCheck.provider(NetworkModule_ProvideRocketAPIEndpointsFactory.create(networkModuleParam, provideRetrofitProvider));

        this.provideSchedulersProvider = DoubleCheck.provider(CoreModule_ProvideSchedulersFactory.create(coreModuleParam));

        // This provider is assigned last, but nothing in initialize uses it. Only
        // getGooglePhoneNumberValidator reads it, at call time.
        this.providePhoneNumberUtilProvider = DoubleCheck.provider(CoreModule_ProvidePhoneNumberUtilFactory.create(coreModuleParam));
    }

    /**
     * Reads the report client provider, so this getter and the report field serve the same
     * instance.
     */
    @Override
    public ApolloClient getAbuseApolloClient() {
        return provideReportApolloClientProvider.get();
    }

    @Override
    public ApolloClient getAdsApolloClient() {
        return provideAdsApolloClientProvider.get();
    }

    @Override
    public Application getApplication() {
        return provideApplicationProvider.get();
    }

    @Override
    public AppsFlyerAgent getAppsFlyerAgent() {
        return provideAppsflyerAgent$core_tayaraReleaseProvider.get();
    }

    @Override
    public AppsFlyerLib getAppsFlyerLib() {
        return provideAppsFlyerLibProvider.get();
    }

    @Override
    public String getAudience() {
        return provideSignupIdentityProviderAudienceConfigProvider.get();
    }

    @Override
    public AWSMobileClient getAwsMobileClient() {
        return provideAWSMobileClientProvider.get();
    }

    /**
     * Unlike most getters, this one builds a new AndroidBase64Encoder on every call instead of
     * reading a provider.
     */
    @Override
    public Base64Encoder getBase64Encoder() {
        return new AndroidBase64Encoder();
    }

    @Override
    public ApolloClient getBumpsApolloClient() {
        return provideBumpsApolloClientProvider.get();
    }

    @Override
    public File getCacheDir() {
        return provideCacheDirProvider.get();
    }

    @Override
    public Context getContext() {
        return provideContextProvider.get();
    }

    @Override
    public ExecutionSchedulers getExecutionSchedulers() {
        return provideSchedulersProvider.get();
    }

    @Override
    public ApolloClient getGalleryAdsApolloClient() {
        return provideGalleryAdsApolloClientProvider.get();
    }

    @Override
    public Gson getGson() {
        return provideGsonProvider.get();
    }

    @Override
    public String getHeaderXAppAgent() {
        return provideHeaderXAppAgentProvider.get();
    }

    @Override
    public HoustonConfigs getHoustonConfig() {
        return provideHoustonConfigsProvider.get();
    }

    @Override
    public HoustonSDK getHoustonSdk() {
        return providesHoustonSDKProvider.get();
    }

    /**
     * The subject is one memoized instance, so a value pushed by one caller reaches every other
     * holder. As a BehaviorSubject, it also replays its latest value to new subscribers.
     */
    @Override
    public BehaviorSubject<Boolean> getHoustonSyncBehaviorSubject() {
        return provideHoustonSyncBehaviorSubjectProvider.get();
    }

    @Override
    public Observable<Boolean> getHoustonSyncObservable() {
        return provideHoustonSyncObservableProvider.get();
    }

    @Override
    public ApolloClient getMyAdsApolloClient() {
        return provideMyAdsApolloClientProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return provideOkHttpClientProvider.get();
    }

    @Override
    public String getPackageName() {
        return providePackageNameProvider.get();
    }

    @Override
    public ApolloClient getPaidAdsApolloClient() {
        return providePaidAdsApolloClientProvider.get();
    }

    /**
     * Delegates to getGooglePhoneNumberValidator, so each call returns a new validator.
     */
    @Override
    public PhoneNumberValidator getPhoneNumberValidator() {
        return getGooglePhoneNumberValidator();
    }

    @Override
    public ApolloClient getProfileApolloClient() {
        return provideProfileApolloClientProvider.get();
    }

    @Override
    public PulseAgent getPulseAgent() {
        return providePulseAgent$core_tayaraReleaseProvider.get();
    }

    @Override
    public String getPulseClientId() {
        return providePulseClientIdProvider.get();
    }

    @Override
    public PulseEnvironment getPulseEnvironment() {
        return providePulseEnvironmentProvider.get();
    }

    @Override
    public PulseTracker getPulseTracker() {
        return providePulseTrackerProvider.get();
    }

    @Override
    public ApolloClient getPusherApolloClient() {
        return providePusherApolloClientProvider.get();
    }

    @Override
    public Retrofit getRetrofit() {
        return provideRetrofitProvider.get();
    }

    @Override
    public RocketAPIEndpoints getRocketAPIEndpoints() {
        return provideRocketAPIEndpointsProvider.get();
    }

    @Override
    public Stage getStage() {
        return provideStageProvider.get();
    }

    @Override
    public Tenant getTenant() {
        return provideTenantProvider.get();
    }

    @Override
    public List<TrackerServiceAgent> getTrackerServiceAgentList() {
        return provideTrackerServiceAgentList$core_tayaraReleaseProvider.get();
    }

    /**
     * Returns the memoized instance behind provideAuthTokenProvider, the same provider the token
     * interceptor and authenticator receive.
     */
    @Override
    public UserAuthStateProvider getUserAuthStateProvider() {
        return provideAuthTokenProvider.get();
    }

    /**
     * Unboxes the memoized Integer, so a null version code from the module would throw
     * NullPointerException here.
     */
    @Override
    public int getVersionCode() {
        return provideVersionCodeProvider.get();
    }

    @Override
    public String getVersionName() {
        return provideVersionNameProvider.get();
    }

    /**
     * Holds the four modules. The fields start null, and build() fills in any that are still unset
     * except coreModule.
     */
    public static final class Builder {
        public CoreModule coreModule;

        public HoustonModule houstonModule;

        public NetworkModule networkModule;

        public AnalyticsModule analyticsModule;

        private Builder() {
        }

        /**
         * Each setter rejects null with NullPointerException and returns this for chaining. A
         * later call replaces an earlier value.
         */
        public Builder analyticsModule(AnalyticsModule analyticsModuleParam) {
            if (analyticsModuleParam == null) {
                throw new NullPointerException();
            }
            this.analyticsModule = analyticsModuleParam;
            return this;
        }

        /**
         * Example: builder().coreModule(m).build() gets new HoustonModule, NetworkModule and
         * AnalyticsModule instances. If coreModule was never set, checkBuilderRequirement throws
         * IllegalStateException before any defaulting happens. Defaults are stored in the fields,
         * so a second build() call reuses those same module objects.
         */
        public CoreComponent build() {
            // The core module has no default and must have been set
            Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
            if (houstonModule == null) {
                this.houstonModule = new HoustonModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            return new DaggerCoreComponent(coreModule, houstonModule, networkModule, analyticsModule);
        }

        public Builder coreModule(CoreModule coreModuleParam) {
            if (coreModuleParam == null) {
                throw new NullPointerException();
            }
            this.coreModule = coreModuleParam;
            return this;
        }

        public Builder houstonModule(HoustonModule houstonModuleParam) {
            if (houstonModuleParam == null) {
                throw new NullPointerException();
            }
            this.houstonModule = houstonModuleParam;
            return this;
        }

        public Builder networkModule(NetworkModule networkModuleParam) {
            if (networkModuleParam == null) {
                throw new NullPointerException();
            }
            this.networkModule = networkModuleParam;
            return this;
        }
    }
}
