/*
 * Assembles the object graph for the step-by-step listing screens and injects three fragment
 * types: StepFragment, PreviewFragment and CameraFragment. The builder gathers four optional
 * modules and a required RocketComponent, and the private constructor then wires every provider
 * exactly once in initialize. App-wide objects such as Retrofit, SharedPreferences, HoustonValues
 * and the image loaders come from the RocketComponent through small bridge providers. Feature
 * objects come from per-type factories that take those providers as inputs. Each inject call hands
 * a fragment to its members injector, which draws values from the providers at that moment.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import com.bumptech.glide.RequestManager;
import com.squareup.picasso.Picasso;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraAgent_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraFragment_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule_ProvidesHasCameraHardwareFactory;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule_ProvidesImagesDirectoryFactory;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule_ProvidesScreenUtilsFactory;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraPresenter;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraPresenter_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.LocationModule;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.LocationModule_ProvidesIsLocationEnabledFactory;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.PreviewFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.PreviewFragment_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.PreviewPresenter_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker_Factory;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.location.LocationAgent;
import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;
import com.oblera.android.rocket.utils.ImageUtils;
import com.oblera.android.rocket.utils.ScreenUtils;
import com.oblera.android.rocket.utils.Utils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import java.io.File;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds one provider or members injector per binding. initialize is the only place they are
 * assigned, and it runs once per instance, so a single component can serve repeated inject calls.
 */
public final class DaggerStepFragmentComponent implements StepFragmentComponent {
  private Provider<CameraAgent> cameraAgentProvider;

  private Provider<CameraPresenter> cameraPresenterProvider;

  private Provider<DraftDataSource> draftDataSourceProvider;

  private dagger.MembersInjector<CameraFragment> cameraFragmentMembersInjector;

  private Provider previewPresenterProvider;

  private Provider<PostListingAgent> postListingAgentProvider;

  private Provider<StepPresenter> stepPresenterProvider;

  private dagger.MembersInjector<StepFragment> stepFragmentMembersInjector;

  private dagger.MembersInjector<PreviewFragment> previewFragmentMembersInjector;

  private Provider<PostListingDataSource> postListingDataSourceProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<StepByStepPostListingEventTracker> stepByStepPostListingEventTrackerProvider;

  private Provider<CategoriesAgent> provideCategoryAgentProvider;

  private Provider<StepsDataSource> stepsDataSourceProvider;

  private Provider<HoustonValues> houstonAgentProvider;

  private Provider<Utils> getUtilsProvider;

  /**
   * This and the two Boolean providers below share one type but come from different modules
   * (location, camera hardware, device support), so passing the wrong one to a factory compiles
   * yet silently changes behaviour.
   */
  private Provider<Boolean> providesIsLocationEnabledProvider;

  private Provider<LocationAgent> locationAgentProvider;

  private Provider<Boolean> providesHasCameraHardwareProvider;

  private Provider<Boolean> providesIsDeviceCameraSupportedProvider;

  private Provider<RocketApplication> rocketApplicationProvider;

  private Provider<ImageUtils> providesImageUtilsProvider;

  private Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider;

  private Provider<File> providesImagesDirectoryProvider;

  private Provider<ScreenUtils> providesScreenUtilsProvider;

  private Provider<Picasso> getPicassoProvider;

  private Provider<RequestManager> getGlideRequestManagerProvider;

  /**
   * Private so that instances come only from Builder.build, which has already defaulted the
   * modules and checked that a RocketComponent was given.
   */
  private DaggerStepFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the fields it takes, so a
   * provider must be assigned above every line that passes it on. Moving the tracker assignment
   * below postListingDataSourceProvider, for instance, would hand that factory a null. The
   * RocketComponent is only stored inside bridge providers here, and none of its methods is called
   * until some get() runs.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitProvider =
        new com_oblera_android_rocket_RocketComponent_getRetrofit(builder.rocketComponent);
    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);
    this.provideSharedPreferencesProvider =
        new com_oblera_android_rocket_RocketComponent_provideSharedPreferences(
            builder.rocketComponent);
    // Built early because six later bindings take it: the post listing and steps data sources, the
    // camera agent, the step and camera presenters, and the preview fragment injector. It combines
    // analytics and shared preferences, both from the app component.
    this.stepByStepPostListingEventTrackerProvider =
        StepByStepPostListingEventTracker_Factory.create(
            getAnalyticUtilsProvider, provideSharedPreferencesProvider);
    this.postListingDataSourceProvider =
        PostListingDataSource_Factory.create(
            getRetrofitProvider, stepByStepPostListingEventTrackerProvider);
    this.provideCategoryAgentProvider =
        new com_oblera_android_rocket_RocketComponent_provideCategoryAgent(
            builder.rocketComponent);
    // The draft store needs only SharedPreferences, and the same preferences provider also feeds
    // the tracker above.
    this.draftDataSourceProvider =
        DraftDataSource_Factory.create(provideSharedPreferencesProvider);
    this.houstonAgentProvider =
        new com_oblera_android_rocket_RocketComponent_houstonAgent(builder.rocketComponent);
    // Takes Retrofit, HoustonValues and the tracker, so houstonAgentProvider has to be assigned on
    // the line above.
    this.stepsDataSourceProvider =
        StepsDataSource_Factory.create(
            getRetrofitProvider, houstonAgentProvider, stepByStepPostListingEventTrackerProvider);
    // The post listing agent joins four inputs, all assigned above: the post listing data source,
    // categories from the app component, the draft store and the steps source.
    this.postListingAgentProvider =
        PostListingAgent_Factory.create(
            postListingDataSourceProvider,
            provideCategoryAgentProvider,
            draftDataSourceProvider,
            stepsDataSourceProvider);
    // Uses whichever ImagesModule the builder holds; build guarantees it is non-null by creating
    // one when unset.
    this.providesImageUtilsProvider =
        ImagesModule_ProvidesImageUtilsFactory.create(builder.imagesModule);
    this.rocketAPIEndpointsProvider =
        new com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints(builder.rocketComponent);
    this.rocketApplicationProvider =
        new com_oblera_android_rocket_RocketComponent_rocketApplication(builder.rocketComponent);
    // The images directory depends on the application provider, so rocketApplicationProvider must
    // be assigned before this line. The camera module also comes from the builder.
    this.providesImagesDirectoryProvider =
        CameraModule_ProvidesImagesDirectoryFactory.create(
            builder.cameraModule, rocketApplicationProvider);
    // One camera agent provider is shared by the step presenter, preview presenter and camera
    // presenter factories below.
    this.cameraAgentProvider =
        CameraAgent_Factory.create(
            providesImageUtilsProvider,
            rocketAPIEndpointsProvider,
            houstonAgentProvider,
            providesImagesDirectoryProvider,
            stepByStepPostListingEventTrackerProvider);
    this.getUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getUtils(builder.rocketComponent);
    // Whether location is enabled comes from the location module alone, with no input from the app
    // component.
    this.providesIsLocationEnabledProvider =
        LocationModule_ProvidesIsLocationEnabledFactory.create(builder.locationModule);
    this.locationAgentProvider =
        new com_oblera_android_rocket_RocketComponent_locationAgent(builder.rocketComponent);
    // The step presenter has the widest set of inputs, eight in all, mixing feature providers
    // built above with app-wide ones. Every argument here must already be assigned.
    this.stepPresenterProvider =
        StepPresenter_Factory.create(
            postListingAgentProvider,
            cameraAgentProvider,
            rocketApplicationProvider,
            houstonAgentProvider,
            getUtilsProvider,
            providesIsLocationEnabledProvider,
            locationAgentProvider,
            stepByStepPostListingEventTrackerProvider);
    // StepFragment gets its presenter and the shared Utils provider.
    this.stepFragmentMembersInjector =
        StepFragment_MembersInjector.create(stepPresenterProvider, getUtilsProvider);
    this.previewPresenterProvider = PreviewPresenter_Factory.create(cameraAgentProvider);
    this.getPicassoProvider =
        new com_oblera_android_rocket_RocketComponent_getPicasso(builder.rocketComponent);
    this.getGlideRequestManagerProvider =
        new com_oblera_android_rocket_RocketComponent_getGlideRequestManager(
            builder.rocketComponent);
    // Screen utilities come from the camera module and are reused by both the preview and camera
    // fragment injectors.
    this.providesScreenUtilsProvider =
        CameraModule_ProvidesScreenUtilsFactory.create(builder.cameraModule);
    // PreviewFragment takes both image loaders, Picasso and Glide's RequestManager, from the app
    // component, along with its presenter, the tracker and the screen utilities.
    this.previewFragmentMembersInjector =
        PreviewFragment_MembersInjector.create(
            previewPresenterProvider,
            getPicassoProvider,
            getGlideRequestManagerProvider,
            stepByStepPostListingEventTrackerProvider,
            providesScreenUtilsProvider);
    this.providesHasCameraHardwareProvider =
        CameraModule_ProvidesHasCameraHardwareFactory.create(
            builder.cameraModule, rocketApplicationProvider);
    // Device camera support is decided by DeviceSupportModule from HoustonValues, and the module
    // is asked again on each get() of the factory.
    this.providesIsDeviceCameraSupportedProvider =
        DeviceSupportModule_ProvidesIsDeviceCameraSupportedFactory.create(
            builder.deviceSupportModule, houstonAgentProvider);
    // The two Boolean arguments are hardware presence and then device support. Both have the same
    // type, so the compiler will not catch them being swapped.
    this.cameraPresenterProvider =
        CameraPresenter_Factory.create(
            cameraAgentProvider,
            providesHasCameraHardwareProvider,
            providesIsDeviceCameraSupportedProvider,
            stepByStepPostListingEventTrackerProvider);
    // CameraFragment gets its presenter plus the same screen utilities provider the preview
    // fragment uses.
    this.cameraFragmentMembersInjector =
        CameraFragment_MembersInjector.create(cameraPresenterProvider, providesScreenUtilsProvider);
  }

  /**
   * Hands the fragment to the injector built in initialize, which supplies its presenter and Utils
   * from their providers at this call.
   */
  @Override
  public void inject(StepFragment fragment) {
    stepFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Same delegation for PreviewFragment, using the injector that holds the two image loaders.
   */
  @Override
  public void inject(PreviewFragment fragment) {
    previewFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * CameraFragment likewise, through the injector holding its presenter and screen utilities.
   */
  @Override
  public void inject(CameraFragment fragment) {
    cameraFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the component's inputs. The four modules are optional and default to new instances in
   * build; the RocketComponent has no default and must be set.
   */
  public static final class Builder {
    private ImagesModule imagesModule;

    private CameraModule cameraModule;

    private LocationModule locationModule;

    private DeviceSupportModule deviceSupportModule;

    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * Any unset module is created and stored on the builder itself, so a second build call reuses
     * those same module objects. For example, builder().rocketComponent(component).build() yields
     * a component with four new default modules. Omitting rocketComponent throws
     * IllegalStateException whose message starts with RocketComponent's canonical name.
     */
    public StepFragmentComponent build() {
      if (imagesModule == null) {
        this.imagesModule = new ImagesModule();
      }
      if (cameraModule == null) {
        this.cameraModule = new CameraModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (deviceSupportModule == null) {
        this.deviceSupportModule = new DeviceSupportModule();
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStepFragmentComponent(this);
    }

    /**
     * Each module setter rejects null at once through Preconditions.checkNotNull, which throws
     * NullPointerException, instead of falling back to the default. Each returns the builder for
     * chaining.
     */
    public Builder imagesModule(ImagesModule imagesModule) {
      this.imagesModule = Preconditions.checkNotNull(imagesModule);
      return this;
    }

    public Builder cameraModule(CameraModule cameraModule) {
      this.cameraModule = Preconditions.checkNotNull(cameraModule);
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder deviceSupportModule(DeviceSupportModule deviceSupportModule) {
      this.deviceSupportModule = Preconditions.checkNotNull(deviceSupportModule);
      return this;
    }

    /**
     * The only mandatory input; it feeds every bridge provider below.
     */
    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }

  /**
   * Adapts one RocketComponent method into a Provider. Each get() calls the component method
   * again, so any reuse of instances is up to RocketComponent. A null result fails with
   * NullPointerException carrying the message below instead of reaching a factory. The ten classes
   * that follow use the same pattern for other methods.
   */
  private static class com_oblera_android_rocket_RocketComponent_getRetrofit
      implements Provider<Retrofit> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getRetrofit(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          rocketComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getAnalyticUtils
      implements Provider<AnalyticUtils> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getAnalyticUtils(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AnalyticUtils get() {
      return Preconditions.checkNotNull(
          rocketComponent.getAnalyticUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * SharedPreferences from this bridge feed both the event tracker and the draft data source.
   */
  private static class com_oblera_android_rocket_RocketComponent_provideSharedPreferences
      implements Provider<SharedPreferences> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_provideSharedPreferences(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          rocketComponent.provideSharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_provideCategoryAgent
      implements Provider<CategoriesAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_provideCategoryAgent(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public CategoriesAgent get() {
      return Preconditions.checkNotNull(
          rocketComponent.provideCategoryAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * HoustonValues reaches the steps data source, the camera agent, the step presenter and the
   * device support decision.
   */
  private static class com_oblera_android_rocket_RocketComponent_houstonAgent
      implements Provider<HoustonValues> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_houstonAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public HoustonValues get() {
      return Preconditions.checkNotNull(
          rocketComponent.houstonAgent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints
      implements Provider<RocketAPIEndpoints> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public RocketAPIEndpoints get() {
      return Preconditions.checkNotNull(
          rocketComponent.rocketAPIEndpoints(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The application object is used for the images directory, the camera hardware check and the
   * step presenter.
   */
  private static class com_oblera_android_rocket_RocketComponent_rocketApplication
      implements Provider<RocketApplication> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_rocketApplication(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public RocketApplication get() {
      return Preconditions.checkNotNull(
          rocketComponent.rocketApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getUtils
      implements Provider<Utils> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getUtils(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public Utils get() {
      return Preconditions.checkNotNull(
          rocketComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_locationAgent
      implements Provider<LocationAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_locationAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public LocationAgent get() {
      return Preconditions.checkNotNull(
          rocketComponent.locationAgent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Picasso and the Glide RequestManager bridged next are both consumed only by the preview
   * fragment injector.
   */
  private static class com_oblera_android_rocket_RocketComponent_getPicasso
      implements Provider<Picasso> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getPicasso(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public Picasso get() {
      return Preconditions.checkNotNull(
          rocketComponent.getPicasso(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getGlideRequestManager
      implements Provider<RequestManager> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getGlideRequestManager(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public RequestManager get() {
      return Preconditions.checkNotNull(
          rocketComponent.getGlideRequestManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
