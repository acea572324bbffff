package com.oblera.android.rocket;

import a.h.e.p.o0.h2;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.appindexing.discovery.DiscoveryAppIndexingAgent;
import com.oblera.android.rocket.appindexing.discovery.DiscoveryAppIndexingHelper;
import com.oblera.android.rocket.appindexing.discovery.DiscoveryAppIndexingRules;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.PopularCategoriesAgent;
import com.oblera.android.rocket.deeplink.DeepLinkToDiscoveryUseCase;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
import com.oblera.android.rocket.features.bumps.agent.BumpsAgent;
import com.oblera.android.rocket.features.bumps.agent.NetworkBumpsDataSource;
import com.oblera.android.rocket.features.bumps.usecases.ConsumeUserBumpUseCase;
import com.oblera.android.rocket.features.bumps.usecases.GetUserBumpsUseCase;
import com.oblera.android.rocket.features.image.UploadImageStateModel;
import com.oblera.android.rocket.features.navigation.NavigationModule_AdPublishedDialogFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_DiscoveryFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_HelpFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_PrimeLocationPermissionDialog;
import com.oblera.android.rocket.features.navigation.NavigationModule_ProfileFragment;
import com.oblera.android.rocket.features.navigation.discovery.DiscoveryPresenter;
import com.oblera.android.rocket.features.navigation.discovery.agent.GalleryAdsAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.CreateSearchFilters;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper_Factory;
import com.oblera.android.rocket.features.navigation.help.HelpFragment;
import com.oblera.android.rocket.features.navigation.help.HelpFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.help.HelpWebViewClient;
import com.oblera.android.rocket.features.navigation.profile.GetMyAdsUseCase;
import com.oblera.android.rocket.features.navigation.profile.GetProfileUseCase;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.profile.ProfilePresenter;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileProperties;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepByStepSessionAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.completion.AdPublishedDialogFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.completion.AdPublishedDialogFragment_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.completion.AdPublishedPresenter;
import com.oblera.android.rocket.features.stepbysteppostlisting.completion.AdPublishedPresenter_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog_MembersInjector;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.location.GetAddressByLocationUseCase;
import com.oblera.android.rocket.paidads.AdInsertionPackageDataSource;
import com.oblera.android.rocket.paidads.IsPaidAdUseCase;
import com.oblera.android.rocket.paidads.PaidAdsAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.utils.BuildConfigAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdListTrackerModelFactory;

import javax.inject.Provider;

import m.e.r0.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRocketComponent implements RocketComponent {
  public Provider<CategoriesAgent> categoriesAgentProvider;

  public Provider<PopularCategoriesAgent> popularCategoriesAgentProvider;

  public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

  public Provider<Resources> provideAppResourcesProvider;

  public Provider<AuthenticationAgent> provideAuthenticationAgentProvider;

  public Provider<BuildConfigAgent> provideBuildConfigAgentProvider;

  public Provider<d_2<UploadImageStateModel>>
      providePublisherForAvatarChange$app_tayaraReleaseProvider;

  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<ShopAgent> provideShopAgentProvider;

  public final CoreComponent coreComponent;

  // Subcomponent for the navigation activity. Each fragment or dialog type gets a Factory that
  // checks its argument and an Impl that performs the injection.
  public final class NavigationActivitySubcomponentImpl
      implements ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent {

    /**
     * Help screen graph: Houston configs and a web view client tied to the core context.
     */
    public final class HelpFragmentSubcomponentImpl
        implements NavigationModule_HelpFragment.HelpFragmentSubcomponent {
      /**
       * A new HelpWebViewClient is created on each injection, from the context supplied by
       * coreComponent.
       */
      private HelpWebViewClient getHelpWebViewClient() {
        Context context = DaggerRocketComponent.this.coreComponent.getContext();
        h2.c(context, "Cannot return null from a non-@Nullable component method");
        return new HelpWebViewClient(context);
      }

      private HelpFragment injectHelpFragment(HelpFragment instance) {
        // The injector field is set first, from the activity subcomponent, so this fragment
        // resolves its own injections through the navigation activity's dispatching injector. The
        // Houston configs and web view client are set after it.
        instance.androidInjector = NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        HelpFragment_MembersInjector.injectHoustonConfigs(instance, (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
        HelpFragment_MembersInjector.injectHelpWebViewClient(instance, getHelpWebViewClient());
        return instance;
      }

      private HelpFragmentSubcomponentImpl(HelpFragment arg0) {
      }

      @Override
      public void inject(HelpFragment arg0) {
        injectHelpFragment(arg0);
      }
    }

    public final class HelpFragmentSubcomponentFactory
        implements NavigationModule_HelpFragment.HelpFragmentSubcomponent.Factory {
      private HelpFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationModule_HelpFragment.HelpFragmentSubcomponent create(HelpFragment arg0) {
        // A null fragment is rejected before any subcomponent is created. The constructor ignores
        // its argument, so the fragment is only used later, when inject is called.
        if (arg0 == null) {
          throw new NullPointerException();
        }
        return new HelpFragmentSubcomponentImpl(arg0);
      }
    }

    public final class AdPublishedDialogFragmentSubcomponentImpl
        implements NavigationModule_AdPublishedDialogFragment.AdPublishedDialogFragmentSubcomponent {
      private AdPublishedPresenter getAdPublishedPresenter() {
        // Every getter in this class builds a new object on each call, so the presenter and its
        // event tracker hold two separate StepByStepSessionAgent instances. Any state they must
        // share has to live in the SharedPreferences both are built from, not in the agent.
        return AdPublishedPresenter_Factory.newInstance(DaggerRocketComponent.this.getProfileAgent(), getStepByStepSessionAgent(), getStepByStepPostListingEventTracker(), getDraftDataSource());
      }

      private DraftDataSource getDraftDataSource() {
        return DraftDataSource_Factory.newInstance(DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
      }

      private GetUserIdUseCase getGetUserIdUseCase() {
        return new GetUserIdUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private StepByStepPostListingEventTracker getStepByStepPostListingEventTracker() {
        return new StepByStepPostListingEventTracker(DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppTracker(), getStepByStepSessionAgent(), DaggerRocketComponent.this.categoriesAgentProvider.get(), getGetUserIdUseCase());
      }

      private StepByStepSessionAgent getStepByStepSessionAgent() {
        return new StepByStepSessionAgent(DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
      }

      private AdPublishedDialogFragment injectAdPublishedDialogFragment(
          AdPublishedDialogFragment instance) {
        // The dialog receives the activity-level injector before its presenter, and the presenter
        // is built fresh for every injection.
        instance.androidInjector = NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        AdPublishedDialogFragment_MembersInjector.injectPresenter(instance, getAdPublishedPresenter());
        return instance;
      }

      private AdPublishedDialogFragmentSubcomponentImpl(AdPublishedDialogFragment arg0) {
      }

      @Override
      public void inject(AdPublishedDialogFragment arg0) {
        injectAdPublishedDialogFragment(arg0);
      }
    }

    public final class AdPublishedDialogFragmentSubcomponentFactory
        implements NavigationModule_AdPublishedDialogFragment.AdPublishedDialogFragmentSubcomponent.Factory {
      private AdPublishedDialogFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationModule_AdPublishedDialogFragment.AdPublishedDialogFragmentSubcomponent create(
          AdPublishedDialogFragment arg0) {
        if (arg0 == null) {
          throw new NullPointerException();
        }
        return new AdPublishedDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Profile screen graph. It combines profile, own-ads, paid-ad and bump use cases into a single
     * presenter.
     */
    public final class NM_PF_ProfileFragmentSubcomponentImpl
        implements NavigationModule_ProfileFragment.ProfileFragmentSubcomponent {
      private AdInsertionPackageDataSource getAdInsertionPackageDataSource() {
        // Paid ads use a separate Apollo client from the one used for bumps in
        // getNetworkBumpsDataSource. Each data source takes the client it is given and does not
        // choose one itself.
        ApolloClient paidAdsApolloClient = DaggerRocketComponent.this.coreComponent.getPaidAdsApolloClient();
        h2.c(paidAdsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new AdInsertionPackageDataSource(paidAdsApolloClient);
      }

      private BumpsAgent getBumpsAgent() {
        return new BumpsAgent(getNetworkBumpsDataSource());
      }

      private ConsumeUserBumpUseCase getConsumeUserBumpUseCase() {
        return new ConsumeUserBumpUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), getBumpsAgent(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * GetMyAdsUseCase reads Houston configs as well as the auth and ads agents, so its behaviour
       * can change with remote configuration.
       */
      private GetMyAdsUseCase getGetMyAdsUseCase() {
        return new GetMyAdsUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), DaggerRocketComponent.this.getAdsAgent(), (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private GetProfileUseCase getGetProfileUseCase() {
        return new GetProfileUseCase(DaggerRocketComponent.this.getProfileAgent(), getProfileEventTracker(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private GetUserBumpsUseCase getGetUserBumpsUseCase() {
        // GetUserBumpsUseCase and ConsumeUserBumpUseCase each get their own BumpsAgent and
        // NetworkBumpsDataSource. Both data sources are built over whatever
        // coreComponent.getBumpsApolloClient() returns, so neither agent sees state held by the
        // other.
        return new GetUserBumpsUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), getBumpsAgent(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Each IsPaidAdUseCase gets a new PaidAdsAgent, which in turn gets a new
       * AdInsertionPackageDataSource.
       */
      private IsPaidAdUseCase getIsPaidAdUseCase() {
        return new IsPaidAdUseCase(getPaidAdsAgent(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private NetworkBumpsDataSource getNetworkBumpsDataSource() {
        ApolloClient bumpsApolloClient = DaggerRocketComponent.this.coreComponent.getBumpsApolloClient();
        h2.c(bumpsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new NetworkBumpsDataSource(bumpsApolloClient);
      }

      private PaidAdsAgent getPaidAdsAgent() {
        return new PaidAdsAgent(getAdInsertionPackageDataSource());
      }

      private ProfileEventTracker getProfileEventTracker() {
        // Each call pairs the shared analytics utils with a new ProfileProperties instance.
        return new ProfileEventTracker(DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), new ProfileProperties());
      }

      private ProfilePresenter getProfilePresenter() {
        // ProfileEventTracker is built twice on this path, once inside GetProfileUseCase and once
        // passed here. Each copy gets its own new ProfileProperties, so properties set through one
        // tracker are not seen by the other. The eleven arguments are positional and must follow
        // the constructor's parameter order.
        return new ProfilePresenter(getGetProfileUseCase(), getGetMyAdsUseCase(), getIsPaidAdUseCase(), getGetUserBumpsUseCase(), getConsumeUserBumpUseCase(), DaggerRocketComponent.this.providePublisherForAvatarChange$app_tayaraReleaseProvider.get(), DaggerRocketComponent.this.provideBuildConfigAgentProvider.get(), getProfileEventTracker(), (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), DaggerRocketComponent.this.categoriesAgentProvider.get(), DaggerRocketComponent.this.getAppTracker());
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // Same order as the other fragments: the dispatching injector is set before any
        // fragment-specific member.
        instance.androidInjector = NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        // The presenter and all of its use cases are built before the other fields are set.
        // AppTracker and CategoriesAgent are fetched again for the fragment, separately from the
        // copies passed into the presenter, so whether they are the same objects depends on what
        // getAppTracker() and categoriesAgentProvider return.
        ProfileFragment_MembersInjector.injectPresenter(instance, getProfilePresenter());
        ProfileFragment_MembersInjector.injectAppTracker(instance, DaggerRocketComponent.this.getAppTracker());
        ProfileFragment_MembersInjector.injectCategoriesAgent(instance, DaggerRocketComponent.this.categoriesAgentProvider.get());
        ProfileFragment_MembersInjector.injectHoustonConfigs(instance, (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      private NM_PF_ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {
      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }
    }

    public final class NM_PF_ProfileFragmentSubcomponentFactory
        implements NavigationModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
      private NM_PF_ProfileFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
        if (arg0 == null) {
          throw new NullPointerException();
        }
        return new NM_PF_ProfileFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Location permission dialog graph. Beyond the injector, the dialog only needs analytics.
     */
    public final class NM_PLPD_PrimeLocationPermissionDialogSubcomponentImpl
        implements NavigationModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent {
      private PrimeLocationPermissionDialog injectPrimeLocationPermissionDialog(
          PrimeLocationPermissionDialog instance) {
        instance.androidInjector = NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        // AnalyticUtils is the only member set after the injector; this dialog takes nothing else
        // from the graph.
        PrimeLocationPermissionDialog_MembersInjector.injectAnalyticUtils(instance, DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
        return instance;
      }

      private NM_PLPD_PrimeLocationPermissionDialogSubcomponentImpl(
          PrimeLocationPermissionDialog arg0) {
      }

      @Override
      public void inject(PrimeLocationPermissionDialog arg0) {
        injectPrimeLocationPermissionDialog(arg0);
      }
    }

    public final class NM_PLPD_PrimeLocationPermissionDialogSubcomponentFactory
        implements NavigationModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory {
      private NM_PLPD_PrimeLocationPermissionDialogSubcomponentFactory() {
      }

      @Override
      public NavigationModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent create(
          PrimeLocationPermissionDialog arg0) {
        if (arg0 == null) {
          throw new NullPointerException();
        }
        return new NM_PLPD_PrimeLocationPermissionDialogSubcomponentImpl(arg0);
      }
    }

    /**
     * Discovery screen graph. It is the largest graph here, covering filters, deep links, app
     * indexing, onboarding, gallery ads and search tracking.
     */
    public final class DiscoveryFragmentSubcomponentImpl
        implements NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent {
      private ClassifiedAdListTrackerModelFactory getClassifiedAdListTrackerModelFactory() {
        // The list tracker model is built from the same sources the presenter uses, namely shared
        // preferences, categories, filters and Houston configs. It is created again on each call.
        return new ClassifiedAdListTrackerModelFactory(DaggerRocketComponent.this.provideSharedPreferencesProvider.get(), DaggerRocketComponent.this.categoriesAgentProvider.get(), DaggerRocketComponent.this.getFiltersAgent(), (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private CreateSearchFilters getCreateSearchFilters() {
        return new CreateSearchFilters(DaggerRocketComponent.this.getFiltersAgent(), DaggerRocketComponent.this.getGetSearchFiltersAgent());
      }

      private DeepLinkToDiscoveryUseCase getDeepLinkToDiscoveryUseCase() {
        // The deep-link use case turns links into discovery state using filters, its own
        // FilterMapper, search filters and app resources.
        return new DeepLinkToDiscoveryUseCase(DaggerRocketComponent.this.getFiltersAgent(), getFilterMapper(), DaggerRocketComponent.this.getGetSearchFiltersAgent(), DaggerRocketComponent.this.provideAppResourcesProvider.get());
      }

      /**
       * Each indexing agent gets a new helper and a new rules object. Neither is shared with any
       * other discovery object.
       */
      private DiscoveryAppIndexingAgent getDiscoveryAppIndexingAgent() {
        return new DiscoveryAppIndexingAgent(getDiscoveryAppIndexingHelper(), getDiscoveryAppIndexingRules());
      }

      private DiscoveryAppIndexingHelper getDiscoveryAppIndexingHelper() {
        return new DiscoveryAppIndexingHelper(getGetDiscoveryAppIndexingTitle(), getGetDiscoveryAppIndexingUrl());
      }

      private DiscoveryAppIndexingRules getDiscoveryAppIndexingRules() {
        // The indexing rules combine the ad count use case with the listing type.
        return new DiscoveryAppIndexingRules(getGetNumberOfAdsUseCase(), getGetDiscoveryListingType());
      }

      private DiscoveryPresenter getDiscoveryPresenter() {
        // All 22 arguments are positional, and several share a type family, so reordering them can
        // still compile while wiring the wrong collaborator. FilterMapper is built here and again
        // inside DeepLinkToDiscoveryUseCase, which gives two mappers that hold no state in common.
        return new DiscoveryPresenter(DaggerRocketComponent.this.getFiltersAgent(), DaggerRocketComponent.this.getGetSearchFiltersAgent(), getDeepLinkToDiscoveryUseCase(), getFilterMapper(), DaggerRocketComponent.this.provideShopAgentProvider.get(), DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.categoriesAgentProvider.get(), getDiscoveryAppIndexingAgent(), DaggerRocketComponent.this.getOnboardingAgent(), getOnboardingTracker(), getGetAdsUseCase(), DaggerRocketComponent.this.popularCategoriesAgentProvider.get(), getGetAddressByLocationUseCase(), getSaveRecentSearchQueryUseCase(), DaggerRocketComponent.this.provideSharedPreferencesProvider.get(), (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), getCreateSearchFilters(), DaggerRocketComponent.this.provideAppResourcesProvider.get(), getGetGalleryAdsUseCase(), DaggerRocketComponent.this.getAppTracker(), getClassifiedAdListTrackerModelFactory(), DaggerRocketComponent.this.getSaveFilterUseCase());
      }

      private FilterMapper getFilterMapper() {
        // The mapper needs the sort order agent, categories and app resources. Each call gets a
        // new sort order agent.
        return FilterMapper_Factory.newInstance(getSortOrderFilterAgent(), DaggerRocketComponent.this.categoriesAgentProvider.get(), DaggerRocketComponent.this.provideAppResourcesProvider.get());
      }

      private GalleryAdsAgent getGalleryAdsAgent() {
        // The gallery agent wraps a new getNetworkGalleyAdsSource() result each time.
        return new GalleryAdsAgent(getNetworkGalleyAdsSource());
      }

      private GetAddressByLocationUseCase getGetAddressByLocationUseCase() {
        // The address lookup takes the location agent, app resources and the root
        // ExecutionSchedulers.
        return new GetAddressByLocationUseCase(DaggerRocketComponent.this.getLocationAgent(), DaggerRocketComponent.this.provideAppResourcesProvider.get(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }
    }
  }
}
