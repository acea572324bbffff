/*
 * Dagger component that injects PostListingActivity. The Builder requires a RocketComponent and a
 * PostListingModule, and initialize wires the providers once per build. Four adapters pull shared
 * objects from RocketComponent, and the module supplies the view. These feed a
 * PostListingPresenter factory, which, together with analytics, feeds the activity's members
 * injector that inject runs.
 */
package com.oblera.android.rocket.features.postlisting;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.location.LocationAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class DaggerPostListingComponent implements PostListingComponent {
  private Provider<CategoriesAgent> provideCategoryAgentProvider;

  private Provider<LocationAgent> locationAgentProvider;

  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  /**
   * Passed only to the presenter factory.
   */
  private MembersInjector<PostListingPresenter> postListingPresenterMembersInjector;

  private Provider<PostListingContract.View> providePostListingViewProvider;

  private Provider<DataManager> datamanagerProvider;

  /**
   * No caching wrapper is applied to it here before it reaches the activity injector.
   */
  private Provider<PostListingPresenter> postListingPresenterProvider;

  private MembersInjector<PostListingActivity> postListingActivityMembersInjector;

  /**
   * Called only by build(), after both inputs were checked, so initialize can read them without
   * null checks.
   */
  private DaggerPostListingComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Every provider passed to PostListingPresenter_Factory.create must be assigned
   * first, and the presenter provider must exist before the activity injector. Each create call
   * receives the field values at that moment, so a later assignment would leave null inside them.
   */
  private void initialize(final Builder builder) {

    // Each adapter keeps only the RocketComponent and calls the component method on every get().
    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);

    this.postListingPresenterMembersInjector =
        PostListingPresenter_MembersInjector.create();

    // The view comes from the module instance given to the Builder.
    this.providePostListingViewProvider =
        PostListingModule_ProvidePostListingViewFactory.create(builder.postListingModule);

    this.datamanagerProvider =
        new com_oblera_android_rocket_RocketComponent_datamanager(builder.rocketComponent);

    this.provideCategoryAgentProvider =
        new com_oblera_android_rocket_RocketComponent_provideCategoryAgent(builder.rocketComponent);

    this.locationAgentProvider =
        new com_oblera_android_rocket_RocketComponent_locationAgent(builder.rocketComponent);

    this.postListingPresenterProvider =
        PostListingPresenter_Factory.create(
            postListingPresenterMembersInjector,
            providePostListingViewProvider,
            datamanagerProvider,
            provideCategoryAgentProvider,
            getAnalyticUtilsProvider,
            locationAgentProvider);

    // The activity receives analytics and a presenter provider built just above.
    this.postListingActivityMembersInjector =
        PostListingActivity_MembersInjector.create(
            getAnalyticUtilsProvider, postListingPresenterProvider);
  }

  /**
   * Each inject call reuses the single injector made at build time.
   */
  @Override
  public void inject(final PostListingActivity activity) {
    postListingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null at once through Preconditions, and
   * build rejects any input left unset.
   */
  public static final class Builder {
    private RocketComponent rocketComponent;

    private PostListingModule postListingModule;

    private Builder() {
    }

    public PostListingComponent build() {
      // The module is checked first, so when both inputs are missing the error names
      // PostListingModule.
      if (postListingModule == null) {
        throw new IllegalStateException(PostListingModule.class.getCanonicalName()
            + " must be set");
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName()
            + " must be set");
      }
      // Each build call creates a new component with its own providers.
      return new DaggerPostListingComponent(this);
    }

    public Builder postListingModule(PostListingModule postListingModule) {
      this.postListingModule = Preconditions.checkNotNull(postListingModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }

  /**
   * Adapts RocketComponent.locationAgent to a Provider; the three adapters below follow the same
   * pattern for their component methods.
   */
  private static class com_oblera_android_rocket_RocketComponent_locationAgent
      implements Provider<LocationAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_locationAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public LocationAgent get() {
      LocationAgent provided = rocketComponent.locationAgent();
      // A null from the parent component becomes an immediate NullPointerException instead of
      // being injected.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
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
      CategoriesAgent provided = rocketComponent.provideCategoryAgent();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_datamanager
      implements Provider<DataManager> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_datamanager(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public DataManager get() {
      DataManager provided = rocketComponent.datamanager();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getAnalyticUtils
      implements Provider<AnalyticUtils> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getAnalyticUtils(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AnalyticUtils get() {
      AnalyticUtils provided = rocketComponent.getAnalyticUtils();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
