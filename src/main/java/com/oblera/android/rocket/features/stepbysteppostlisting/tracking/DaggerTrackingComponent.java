/*
 * Wires the step-by-step listing tracking graph. The Builder collects two modules and a required
 * RocketComponent, and initialize turns them into a chain of providers and member injectors.
 * RocketComponent supplies AnalyticUtils and SharedPreferences. SharedPreferences feeds both the
 * event tracker and the draft data source, and the draft AdvertDetail is read from that data
 * source. Each inject method hands its target to the matching injector, which pulls values from
 * these providers at call time. No provider here caches, so every injection builds a new tracker.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.tracking;

import android.content.SharedPreferences;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.features.stepbysteppostlisting.DiscardableActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.DiscardableActivity_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSourceModule;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSourceModule_ProvidesDraftDataSourceFactory;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.ImagesStepActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.ImagesStepActivity_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.Field;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.FieldBuilder;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.FieldBuilder_MembersInjector;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

public final class DaggerTrackingComponent implements TrackingComponent {
  private javax.inject.Provider<AnalyticUtils> getAnalyticUtilsProvider;
  private javax.inject.Provider<SharedPreferences> provideSharedPreferencesProvider;
  private javax.inject.Provider<StepByStepPostListingEventTracker> providesTrackerProvider;
  private javax.inject.Provider<DraftDataSource> providesDraftDataSourceProvider;
  private javax.inject.Provider<AdvertDetail> providesDraftProvider;
  private MembersInjector<FieldBuilder> fieldBuilderMembersInjector;
  private MembersInjector<ImagesStepActivity> imagesStepActivityMembersInjector;
  private MembersInjector<DiscardableActivity> discardableActivityMembersInjector;

  /**
   * Only Builder.build calls this, after it has filled in both modules and checked
   * rocketComponent, so initialize never starts with a missing dependency source.
   */
  private DaggerTrackingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory keeps the provider references
   * that exist when it is created. Moving the tracker factory above the two RocketComponent
   * adapters, for example, would hand it null providers, and the failure would only show on the
   * first injection.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);
    this.provideSharedPreferencesProvider =
        new com_oblera_android_rocket_RocketComponent_provideSharedPreferences(
            builder.rocketComponent);
    // Each get on this provider calls TrackingModule.providesTracker, which constructs a new
    // StepByStepPostListingEventTracker from both RocketComponent values.
    this.providesTrackerProvider =
        TrackingModule_ProvidesTrackerFactory.create(
            builder.trackingModule, getAnalyticUtilsProvider, provideSharedPreferencesProvider);
    // The same SharedPreferences provider is reused here, so the draft data source and the tracker
    // draw from one RocketComponent source.
    this.providesDraftDataSourceProvider =
        DraftDataSourceModule_ProvidesDraftDataSourceFactory.create(
            builder.draftDataSourceModule, provideSharedPreferencesProvider);
    // The draft is not stored. Every get asks the data source provider for a data source and calls
    // getAdvertDraft on it, so an injection sees the draft as it is at that moment.
    this.providesDraftProvider =
        TrackingModule_ProvidesDraftFactory.create(
            builder.trackingModule, providesDraftDataSourceProvider);
    this.fieldBuilderMembersInjector =
        FieldBuilder_MembersInjector.create(providesTrackerProvider, providesDraftProvider);
    // ImagesStepActivity receives all four values. DiscardableActivity below gets the same set
    // minus the draft, and FieldBuilder gets only the tracker and the draft.
    this.imagesStepActivityMembersInjector =
        ImagesStepActivity_MembersInjector.create(
            getAnalyticUtilsProvider,
            providesDraftDataSourceProvider,
            providesTrackerProvider,
            providesDraftProvider);
    this.discardableActivityMembersInjector =
        DiscardableActivity_MembersInjector.create(
            getAnalyticUtilsProvider, providesDraftDataSourceProvider, providesTrackerProvider);
  }

  @Override
  public void inject(Field field) {
    // A no-op injector is used, so this sets nothing on the Field it is given.
    MembersInjectors.<Field>noOp().injectMembers(field);
  }

  @Override
  public void inject(FieldBuilder fieldBuilder) {
    fieldBuilderMembersInjector.injectMembers(fieldBuilder);
  }

  @Override
  public void inject(ImagesStepActivity imagesStepActivity) {
    imagesStepActivityMembersInjector.injectMembers(imagesStepActivity);
  }

  @Override
  public void inject(DiscardableActivity discardableActivity) {
    discardableActivityMembersInjector.injectMembers(discardableActivity);
  }

  public static final class Builder {
    private TrackingModule trackingModule;
    private DraftDataSourceModule draftDataSourceModule;
    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * Both modules are optional and fall back to new default instances. RocketComponent has no
     * default, and building without it throws IllegalStateException naming that class.
     */
    public TrackingComponent build() {
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if (draftDataSourceModule == null) {
        this.draftDataSourceModule = new DraftDataSourceModule();
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(
            RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrackingComponent(this);
    }

    /**
     * A null argument throws NullPointerException. Calling a setter again replaces the earlier
     * value, and each setter returns the Builder for chaining.
     */
    public Builder trackingModule(TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public Builder draftDataSourceModule(DraftDataSourceModule draftDataSourceModule) {
      this.draftDataSourceModule = Preconditions.checkNotNull(draftDataSourceModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }

  /**
   * Bridges RocketComponent.getAnalyticUtils into a Provider. The component is queried only inside
   * get, on every call, and a null result throws NullPointerException with the message below, so
   * null never reaches an injected field.
   */
  private static class com_oblera_android_rocket_RocketComponent_getAnalyticUtils
      implements javax.inject.Provider<AnalyticUtils> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getAnalyticUtils(
        RocketComponent rocketComponent) {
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
   * Same bridge for SharedPreferences, with the same per-call query and null rejection.
   */
  private static class com_oblera_android_rocket_RocketComponent_provideSharedPreferences
      implements javax.inject.Provider<SharedPreferences> {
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
}
