/*
 * Builds the object graph for a ProfileFragment. A Builder collects a required RocketComponent and
 * an optional AdsModule, the constructor wires a chain of providers, and inject hands the fragment
 * to a members injector fed by that chain. Dependencies owned by the parent RocketComponent are
 * reached through small forwarding providers. Local factories combine them into the profile use
 * case, the ads use case, the event tracker and finally the presenter. Every provider field is
 * assigned once, in initialize, before inject can be called.
 */
package com.oblera.android.rocket.features.navigation.profile;

import io.reactivex.subjects.Subject;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.ads.AdsAgent;
import com.oblera.android.rocket.ads.AdsModule;
import com.oblera.android.rocket.ads.AdsModule_ProvidesAdsAgentFactory;
import com.oblera.android.rocket.ads.NetworkAdsDataSource_Factory;
import com.oblera.android.rocket.ads.RequestParamsBuilderMapper_Factory;
import com.oblera.android.rocket.features.image.UploadImageStateModel;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker_Factory;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileProperties_Factory;
import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;
import com.oblera.android.rocket.utils.BuildConfigAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

/**
 * Each provider field is written only inside initialize and read only by later steps of initialize
 * or by inject.
 */
public final class DaggerProfileFragmentComponent implements ProfileFragmentComponent {
  private Provider<AuthenticationAgent> authenticationAgentProvider;

  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  private Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider;

  private Provider<ProfileAgent> getProfileAgentProvider;

  private Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private Provider<Subject<UploadImageStateModel>> getPublisherForAvatarChangeProvider;

  private Provider<HoustonValues> houstonAgentProvider;

  private Provider networkAdsDataSourceProvider;

  private Provider<ProfileEventTracker> profileEventTrackerProvider;

  /**
   * Assigned last, because it depends on the presenter provider, which in turn depends on almost
   * every other field.
   */
  private dagger.MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private Provider<BuildConfigAgent> provideBuildConfigAgentProvider;

  private Provider<AdsAgent> providesAdsAgentProvider;

  private Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider;

  /**
   * Private, so build is the only way in, and build has already checked that rocketComponent is
   * present.
   */
  private DaggerProfileFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory call reads provider fields assigned above it.
   * For example, moving the getProfileUseCaseProvider step above profileEventTrackerProvider would
   * pass a null provider into GetProfileUseCase_Factory.create.
   */
  private void initialize(final Builder builder) {

    // The forwarding providers capture the parent component now, but call into it only when their
    // get runs.
    this.getProfileAgentProvider =
        new com_oblera_android_rocket_RocketComponent_getProfileAgent(builder.rocketComponent);

    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);

    // The same tracker provider object is handed to both the profile use case and the presenter.
    this.profileEventTrackerProvider = ProfileEventTracker_Factory.create(getAnalyticUtilsProvider,
        ProfileProperties_Factory.create());

    this.getProfileUseCaseProvider = GetProfileUseCase_Factory.create(getProfileAgentProvider,
        profileEventTrackerProvider);

    this.authenticationAgentProvider =
        new com_oblera_android_rocket_RocketComponent_authenticationAgent(builder.rocketComponent);

    this.rocketAPIEndpointsProvider =
        new com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints(builder.rocketComponent);

    this.houstonAgentProvider =
        new com_oblera_android_rocket_RocketComponent_houstonAgent(builder.rocketComponent);

    // Combines two parent-owned dependencies, the API endpoints and HoustonValues, into the ads
    // data source that the ads agent below consumes.
    this.networkAdsDataSourceProvider = NetworkAdsDataSource_Factory.create(rocketAPIEndpointsProvider,
        houstonAgentProvider);

    // builder.adsModule is never null here, because build substitutes a default AdsModule when
    // none was set.
    this.providesAdsAgentProvider = AdsModule_ProvidesAdsAgentFactory.create(
        builder.adsModule,
        networkAdsDataSourceProvider,
        RequestParamsBuilderMapper_Factory.create());

    this.getMyAdsUseCaseProvider = GetMyAdsUseCase_Factory.create(authenticationAgentProvider,
        providesAdsAgentProvider);

    this.getPublisherForAvatarChangeProvider =
        new com_oblera_android_rocket_RocketComponent_getPublisherForAvatarChange(
            builder.rocketComponent);

    this.provideBuildConfigAgentProvider =
        new com_oblera_android_rocket_RocketComponent_provideBuildConfigAgent(builder.rocketComponent);

    // The presenter receives five providers: the two use cases, the avatar-change subject, the
    // build config agent and the shared tracker.
    this.profilePresenterProvider = ProfilePresenter_Factory.create(getProfileUseCaseProvider,
        getMyAdsUseCaseProvider,
        getPublisherForAvatarChangeProvider,
        provideBuildConfigAgentProvider,
        profileEventTrackerProvider);

    // getAnalyticUtilsProvider is shared between the injector and the event tracker.
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(profilePresenterProvider,
            getAnalyticUtilsProvider);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    // Each call runs the prebuilt members injector on the given fragment; the graph is not rebuilt
    // per call.
    profileFragmentMembersInjector.injectMembers(profileFragment);
  }

  /**
   * rocketComponent is mandatory and adsModule is optional. Each setter returns the builder so
   * calls can be chained before build.
   */
  public static final class Builder {
    private AdsModule adsModule;

    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * For example, builder().rocketComponent(parent).build() succeeds with a fresh AdsModule,
     * while builder().build() throws IllegalStateException naming RocketComponent.
     */
    public ProfileFragmentComponent build() {
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileFragmentComponent(this);
    }

    public Builder adsModule(AdsModule adsModule) {
      // checkNotNull rejects a null argument at once, so the null checks in build only fire when a
      // setter was never called.
      this.adsModule = dagger.internal.Preconditions.checkNotNull(adsModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = dagger.internal.Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }

  /**
   * Seven forwarding providers follow this same pattern: each holds the parent component and calls
   * one of its accessor methods on every get.
   */
  private static class com_oblera_android_rocket_RocketComponent_getProfileAgent implements Provider<ProfileAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getProfileAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public ProfileAgent get() {
      // A null return from the parent fails here with a NullPointerException carrying the message,
      // instead of surfacing later inside a consumer.
      return dagger.internal.Preconditions.checkNotNull(rocketComponent.getProfileAgent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getAnalyticUtils implements Provider<AnalyticUtils> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getAnalyticUtils(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AnalyticUtils get() {
      return dagger.internal.Preconditions.checkNotNull(rocketComponent.getAnalyticUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_authenticationAgent implements Provider<AuthenticationAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_authenticationAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AuthenticationAgent get() {
      return dagger.internal.Preconditions.checkNotNull(rocketComponent.authenticationAgent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints implements Provider<RocketAPIEndpoints> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public RocketAPIEndpoints get() {
      return dagger.internal.Preconditions.checkNotNull(rocketComponent.rocketAPIEndpoints(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_houstonAgent implements Provider<HoustonValues> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_houstonAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public HoustonValues get() {
      return dagger.internal.Preconditions.checkNotNull(rocketComponent.houstonAgent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Subject of UploadImageStateModel that the presenter receives; whether repeated
   * calls return the same subject depends on the parent component.
   */
  private static class com_oblera_android_rocket_RocketComponent_getPublisherForAvatarChange implements Provider<Subject<UploadImageStateModel>> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getPublisherForAvatarChange(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public Subject<UploadImageStateModel> get() {
      return dagger.internal.Preconditions.checkNotNull(rocketComponent.getPublisherForAvatarChange(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_provideBuildConfigAgent implements Provider<BuildConfigAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_provideBuildConfigAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public BuildConfigAgent get() {
      return dagger.internal.Preconditions.checkNotNull(rocketComponent.provideBuildConfigAgent(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
