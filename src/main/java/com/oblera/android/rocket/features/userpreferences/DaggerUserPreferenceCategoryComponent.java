/*
 * Builds the Dagger object graph that fills a UserPreferenceCategoryFragment, taking its base
 * objects from a RocketComponent. The RocketComponent supplies the profile agent, category agent,
 * analytics and shared preferences through small adapter providers. Factories combine these into a
 * use case that gets preferences and a use case that updates them, then into a presenter. A
 * members injector finally hands the presenter, analytics and shared-preferences providers to the
 * fragment. A component is obtained only through builder(), and only after rocketComponent has
 * been set.
 */
package com.oblera.android.rocket.features.userpreferences;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class DaggerUserPreferenceCategoryComponent implements UserPreferenceCategoryComponent {
  private Provider<ProfileAgent> getProfileAgentProvider;

  private Provider<CategoriesAgent> provideCategoryAgentProvider;

  private Provider<GetUserPreferencesCategoriesUseCase> getUserPreferencesCategoriesUseCaseProvider;

  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  private Provider<UpdateUserPreferencesCategoriesUseCase> updateUserPreferencesCategoriesUseCaseProvider;

  private Provider<UserPreferenceCategoryPresenter> userPreferenceCategoryPresenterProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private MembersInjector<UserPreferenceCategoryFragment> userPreferenceCategoryFragmentMembersInjector;

  /**
   * Private, so build() is the only way to create one and it checks the builder first.
   */
  private DaggerUserPreferenceCategoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters, because each factory receives providers that must already exist. The agents
   * come before the get use case, the analytics provider before the update use case, and both use
   * cases before the presenter. The analytics provider is shared by the update use case and the
   * fragment injector. Nothing is created here, because each Provider produces its object only
   * when get is called.
   */
  private void initialize(final Builder builder) {
    this.getProfileAgentProvider = new com_oblera_android_rocket_RocketComponent_getProfileAgent(builder.rocketComponent);
    this.provideCategoryAgentProvider = new com_oblera_android_rocket_RocketComponent_provideCategoryAgent(builder.rocketComponent);
    this.getUserPreferencesCategoriesUseCaseProvider = GetUserPreferencesCategoriesUseCase_Factory.create(getProfileAgentProvider, provideCategoryAgentProvider);
    this.getAnalyticUtilsProvider = new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);
    this.updateUserPreferencesCategoriesUseCaseProvider = UpdateUserPreferencesCategoriesUseCase_Factory.create(getProfileAgentProvider, getAnalyticUtilsProvider);
    this.userPreferenceCategoryPresenterProvider = UserPreferenceCategoryPresenter_Factory.create(getUserPreferencesCategoriesUseCaseProvider, updateUserPreferencesCategoriesUseCaseProvider);
    this.provideSharedPreferencesProvider = new com_oblera_android_rocket_RocketComponent_provideSharedPreferences(builder.rocketComponent);
    this.userPreferenceCategoryFragmentMembersInjector = UserPreferenceCategoryFragment_MembersInjector.create(userPreferenceCategoryPresenterProvider, getAnalyticUtilsProvider, provideSharedPreferencesProvider);
  }

  @Override
  public void inject(UserPreferenceCategoryFragment fragment) {
    // Delegates to the members injector, which sets the fragment's injected members from the
    // presenter, analytics and shared-preferences providers.
    userPreferenceCategoryFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RocketComponent rocketComponent;

    private Builder() {
    }

    /**
     * Fails fast when rocketComponent was never set. Passing null to rocketComponent() already
     * throws at that point.
     */
    public UserPreferenceCategoryComponent build() {
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserPreferenceCategoryComponent(this);
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      // Rejects null right away, so build sees either a valid component or no component at all.
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }

    /**
     * @deprecated This module doesn't need to be configured, only the following methods are required:
     * <ul>
     * <li>{@link #rocketComponent(RocketComponent)}</li>
     * </ul>
     */
    @Deprecated
    public Builder userPreferenceCategoryModule(UserPreferenceCategoryModule userPreferenceCategoryModule) {
      // The module is only checked for null; it is neither stored nor used by the graph.
      Preconditions.checkNotNull(userPreferenceCategoryModule);
      return this;
    }
  }

  /**
   * Adapts one RocketComponent method to a Provider. Each get calls the component again and throws
   * with the given message if it returns null.
   */
  private static class com_oblera_android_rocket_RocketComponent_getProfileAgent implements Provider<ProfileAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getProfileAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public ProfileAgent get() {
      return Preconditions.checkNotNull(rocketComponent.getProfileAgent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, here for the category agent.
   */
  private static class com_oblera_android_rocket_RocketComponent_provideCategoryAgent implements Provider<CategoriesAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_provideCategoryAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public CategoriesAgent get() {
      return Preconditions.checkNotNull(rocketComponent.provideCategoryAgent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, here for AnalyticUtils, which the update use case and the fragment
   * injector both draw from.
   */
  private static class com_oblera_android_rocket_RocketComponent_getAnalyticUtils implements Provider<AnalyticUtils> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getAnalyticUtils(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AnalyticUtils get() {
      return Preconditions.checkNotNull(rocketComponent.getAnalyticUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, here for SharedPreferences, which is used only by the fragment injector.
   */
  private static class com_oblera_android_rocket_RocketComponent_provideSharedPreferences implements Provider<SharedPreferences> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_provideSharedPreferences(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(rocketComponent.provideSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
