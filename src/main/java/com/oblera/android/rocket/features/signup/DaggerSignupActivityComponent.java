/*
 * Builds the dependency graph that fills a SignupActivity's injected fields from an outer
 * RocketComponent. Builder.build requires that component, then initialize wires three providers
 * into one members injector, which inject runs against each activity passed in. Analytics and
 * messaging are requested from RocketComponent on every get. The tracker provider is built on top
 * of the analytics provider, so the order of steps in initialize matters.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class DaggerSignupActivityComponent implements SignupActivityComponent {
  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  private Provider<SignupTracker> signupTrackerProvider;

  private Provider<MessagingLibrary> getMessagingLibraryProvider;

  private dagger.MembersInjector<SignupActivity> signupActivityMembersInjector;

  private DaggerSignupActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);

    // Must come after the analytics provider is assigned, because the factory keeps the provider
    // object passed here; placed earlier, it would capture a null field.
    this.signupTrackerProvider = SignupTracker_Factory.create(getAnalyticUtilsProvider);

    this.getMessagingLibraryProvider =
        new com_oblera_android_rocket_RocketComponent_getMessagingLibrary(
            builder.rocketComponent);

    this.signupActivityMembersInjector =
        SignupActivity_MembersInjector.create(
            getAnalyticUtilsProvider, signupTrackerProvider, getMessagingLibraryProvider);
  }

  @Override
  public void inject(SignupActivity activity) {
    // Each call fills the activity's fields through the injector; this component caches nothing,
    // so values are requested from the providers again on every injection.
    signupActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RocketComponent rocketComponent;

    private Builder() {}

    public SignupActivityComponent build() {
      // Only the outer component is required; build fails with IllegalStateException naming
      // RocketComponent when it was never set.
      if (rocketComponent == null) {
        throw new IllegalStateException(
            com.oblera.android.rocket.RocketComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerSignupActivityComponent(this);
    }

    /**
     * @deprecated This module is not used by the component; the argument is only checked for
     * null.
     */
    @Deprecated
    public Builder signupActivityModule(SignupActivityModule signupActivityModule) {
      Preconditions.checkNotNull(signupActivityModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      // Null is rejected here with NullPointerException, so build's own check only fires when this
      // setter was never called.
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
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
      // Calls into the outer component on every get, with no caching, and turns a null return into
      // a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          rocketComponent.getAnalyticUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getMessagingLibrary
      implements Provider<MessagingLibrary> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getMessagingLibrary(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public MessagingLibrary get() {
      return Preconditions.checkNotNull(
          rocketComponent.getMessagingLibrary(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
