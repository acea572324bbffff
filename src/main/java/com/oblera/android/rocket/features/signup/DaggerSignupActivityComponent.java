package com.oblera.android.rocket.features.signup;

import b.a.d_2;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.a.a_2;

/**
 * Injects SignupActivity only. Everything it needs comes from the RocketComponent given to the
 * builder, so that is the only input build() requires.
 */
public final class DaggerSignupActivityComponent implements SignupActivityComponent {
  private a_2<AnalyticUtils> getAnalyticUtilsProvider;

  private a_2<SignupTracker> signupTrackerProvider;

  private a_2<MessagingLibrary> getMessagingLibraryProvider;

  private b.a_2<SignupActivity> signupActivityMembersInjector;

  private DaggerSignupActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the provider fields as they stand, so the
   * analytics provider must be assigned before the tracker and the members injector are built from
   * it.
   */
  private void initialize(final Builder builder) {
    // Every get() asks the RocketComponent again. This wrapper keeps no instance of its own.
    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);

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
    // Fills the activity's injected members from the analytics, tracker and messaging providers
    // set up in initialize.
    signupActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * rocketComponent has no default. Building without it throws IllegalStateException naming
     * RocketComponent.
     */
    public SignupActivityComponent build() {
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
      d_2.a(signupActivityModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = d_2.a(rocketComponent);
      return this;
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getAnalyticUtils
      implements a_2<AnalyticUtils> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getAnalyticUtils(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AnalyticUtils get() {
      return d_2.a(
          rocketComponent.getAnalyticUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getMessagingLibrary
      implements a_2<MessagingLibrary> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getMessagingLibrary(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public MessagingLibrary get() {
      return d_2.a(
          rocketComponent.getMessagingLibrary(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
