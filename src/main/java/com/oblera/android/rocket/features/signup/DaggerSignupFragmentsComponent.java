/*
 * Wires the signup activity and its five fragments from an outer RocketComponent plus three
 * modules, so one instance serves the whole signup screen. Builder.build fills in defaults for the
 * fragments and OTP modules and demands the activity module and the outer component. initialize
 * then assigns every provider in dependency order and ends with one members injector per target
 * type, and each inject method hands its argument to the matching injector. Providers wrapped in
 * DoubleCheck keep their first value for the life of this component, so the activity, message
 * receiver, OTP agent and signup flow are shared by everything injected through it.
 */
package com.oblera.android.rocket.features.signup;

import android.app.Activity;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.features.signup.otp.PhoneOTPAgent;
import com.oblera.android.rocket.features.signup.otp.PhoneOTPModule;
import com.oblera.android.rocket.features.signup.otp.PhoneOTPModule_ProvidesFilteredMessagesReceiverFactory;
import com.oblera.android.rocket.features.signup.otp.PhoneOTPModule_ProvidesPhoneOTPAgentFactory;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class DaggerSignupFragmentsComponent implements SignupFragmentsComponent {
  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  private Provider<SignupTracker> signupTrackerProvider;

  private Provider<MessagingLibrary> getMessagingLibraryProvider;

  private dagger.MembersInjector<SignupActivity> signupActivityMembersInjector;

  private Provider<HoustonValues> houstonAgentProvider;

  private Provider<Pattern> provideEmailPatternProvider;

  private Provider<Pattern> provideMobilePatternProvider;

  private Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider;

  /**
   * Shared input of the identity, verify-code and user-info presenters; it is not wrapped in
   * DoubleCheck, so this component keeps no single instance of it.
   */
  private Provider<SignupAgent> signupAgentProvider;

  private Provider<Activity> activityProvider;

  private Provider filteredMessagesReceiverProvider;

  /**
   * Cached per component and passed to the identity presenter, the verify-code presenter and the
   * verify-code fragment, so all three work with one agent.
   */
  private Provider<PhoneOTPAgent> providesPhoneOTPAgentProvider;

  private Provider<AuthenticationAgent> authenticationAgentProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SignupIdentityPresenter> signupIdentityPresenterProvider;

  /**
   * Fragments receive their presenter through this module-backed provider typed by the contract
   * interface, not through the concrete presenter provider above it.
   */
  private Provider<SignupContract.PresenterIdentity> providesIdentityPresenterProvider;

  /**
   * Cached per component and given to all five fragment injectors, which is how the fragments
   * share one flow object.
   */
  private Provider<SignupFlow> signupFlowProvider;

  private dagger.MembersInjector<SignupIdentityFragment> signupIdentityFragmentMembersInjector;

  private Provider<ProfileAgent> getProfileAgentProvider;

  private Provider<NotificationsManager> notificationManagerProvider;

  private Provider<Scheduler> providesResendCodeSchedulerProvider;

  private Provider<SignupVerifyCodePresenter> signupVerifyCodePresenterProvider;

  private Provider<SignupContract.PresenterVerifyCode> providesVerifyCodePresenterProvider;

  private dagger.MembersInjector<SignupVerifyCodeFragment> signupVerifyCodeFragmentMembersInjector;

  private Provider<SignupUserInfoPresenter> signupUserInfoPresenterProvider;

  private Provider<SignupContract.PresenterUserInfo> providesUserInfoPresenterProvider;

  private dagger.MembersInjector<SignupUserInfoFragment> signupUserInfoFragmentMembersInjector;

  private Provider<SignupDisclaimerPresenter> signupDisclaimerPresenterProvider;

  private Provider<SignupContract.PresenterDisclaimer> providesDisclaimerPresenterProvider;

  private dagger.MembersInjector<SignupDisclaimerFragment> signupDisclaimerFragmentMembersInjector;

  private Provider<SignupOnboardingPresenter> signupOnboardingPresenterProvider;

  private Provider<SignupContract.PresenterOnboarding> providesOnboardingPresenterProvider;

  private dagger.MembersInjector<SignupOnboardingFragment> signupOnboardingFragmentMembersInjector;

  private DaggerSignupFragmentsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each step may only use fields assigned above it, because the factories keep the provider
    // objects handed to them at creation; moving a line below its first use would give that
    // factory a null provider.
    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);

    this.signupTrackerProvider = SignupTracker_Factory.create(getAnalyticUtilsProvider);

    this.getMessagingLibraryProvider =
        new com_oblera_android_rocket_RocketComponent_getMessagingLibrary(
            builder.rocketComponent);

    this.signupActivityMembersInjector =
        SignupActivity_MembersInjector.create(
            getAnalyticUtilsProvider, signupTrackerProvider, getMessagingLibraryProvider);

    this.houstonAgentProvider =
        new com_oblera_android_rocket_RocketComponent_houstonAgent(builder.rocketComponent);

    // Both patterns come from the fragments module, which build creates with its no-argument
    // constructor when none was supplied.
    this.provideEmailPatternProvider =
        SignupFragmentsModule_ProvideEmailPatternFactory.create(builder.signupFragmentsModule);

    this.provideMobilePatternProvider =
        SignupFragmentsModule_ProvideMobilePatternFactory.create(builder.signupFragmentsModule);

    this.rocketAPIEndpointsProvider =
        new com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints(
            builder.rocketComponent);

    // The signup agent needs the email pattern, mobile pattern and API endpoints providers, so all
    // three are assigned just above it.
    this.signupAgentProvider =
        SignupAgent_Factory.create(
            provideEmailPatternProvider, provideMobilePatternProvider, rocketAPIEndpointsProvider);

    // Only the activity, filtered-message receiver, OTP agent and signup flow providers are
    // wrapped by dagger.internal.DoubleCheck.a. The presenters and fragment injectors receive these wrapped providers.
    this.activityProvider =
        dagger.internal.DoubleCheck.provider(SignupActivityModule_ActivityFactory.create(builder.signupActivityModule));

    // Receives the cached activity provider and is cached itself, so its factory runs at most once
    // per component and sees the same Activity the module returned.
    this.filteredMessagesReceiverProvider =
        dagger.internal.DoubleCheck.provider(
            PhoneOTPModule_ProvidesFilteredMessagesReceiverFactory.create(builder.phoneOTPModule, activityProvider));

    // Example path: when the identity fragment is injected, its presenter asks for the agent, the
    // first get runs the factory built with the activity and receiver providers, and a later
    // verify-code presenter gets that same instance.
    this.providesPhoneOTPAgentProvider =
        dagger.internal.DoubleCheck.provider(
            PhoneOTPModule_ProvidesPhoneOTPAgentFactory.create(builder.phoneOTPModule, activityProvider, filteredMessagesReceiverProvider));

    this.authenticationAgentProvider =
        new com_oblera_android_rocket_RocketComponent_authenticationAgent(
            builder.rocketComponent);

    // Shared preferences come only from the outer component and feed only the identity presenter.
    this.provideSharedPreferencesProvider =
        new com_oblera_android_rocket_RocketComponent_provideSharedPreferences(
            builder.rocketComponent);

    // Not wrapped in DoubleCheck, so this component keeps no presenter instance; whether each
    // fragment injection gets a new one depends on the factory and the module method.
    this.signupIdentityPresenterProvider =
        SignupIdentityPresenter_Factory.create(
            signupAgentProvider,
            providesPhoneOTPAgentProvider,
            houstonAgentProvider,
            authenticationAgentProvider,
            signupTrackerProvider,
            provideSharedPreferencesProvider);

    // The module method takes the concrete presenter provider and yields the contract type the
    // fragment asks for; the verify-code, user-info, disclaimer and onboarding presenters repeat
    // this pattern.
    this.providesIdentityPresenterProvider =
        SignupFragmentsModule_ProvidesIdentityPresenterFactory.create(
            builder.signupFragmentsModule, signupIdentityPresenterProvider);

    // The flow comes from the same activity module that supplies the Activity and is cached the
    // same way, before the first fragment injector needs it.
    this.signupFlowProvider =
        dagger.internal.DoubleCheck.provider(
            SignupActivityModule_SignupFlowFactory.create(builder.signupActivityModule));

    // The identity fragment receives the remote values, its presenter and the shared flow.
    this.signupIdentityFragmentMembersInjector =
        SignupIdentityFragment_MembersInjector.create(
            houstonAgentProvider, providesIdentityPresenterProvider, signupFlowProvider);

    this.getProfileAgentProvider =
        new com_oblera_android_rocket_RocketComponent_getProfileAgent(builder.rocketComponent);

    this.notificationManagerProvider =
        new com_oblera_android_rocket_RocketComponent_notificationManager(
            builder.rocketComponent);

    // The resend scheduler comes from the fragments module and is used only by the verify-code
    // presenter.
    this.providesResendCodeSchedulerProvider =
        SignupFragmentsModule_ProvidesResendCodeSchedulerFactory.create(
            builder.signupFragmentsModule);

    // The widest presenter here, with seven inputs; it shares the signup agent, tracker and cached
    // OTP agent with the identity presenter.
    this.signupVerifyCodePresenterProvider =
        SignupVerifyCodePresenter_Factory.create(
            signupAgentProvider,
            getProfileAgentProvider,
            authenticationAgentProvider,
            notificationManagerProvider,
            signupTrackerProvider,
            providesPhoneOTPAgentProvider,
            providesResendCodeSchedulerProvider);

    this.providesVerifyCodePresenterProvider =
        SignupFragmentsModule_ProvidesVerifyCodePresenterFactory.create(
            builder.signupFragmentsModule, signupVerifyCodePresenterProvider);

    // The fragment also receives the OTP agent directly, the same cached instance its presenter
    // holds.
    this.signupVerifyCodeFragmentMembersInjector =
        SignupVerifyCodeFragment_MembersInjector.create(
            providesVerifyCodePresenterProvider, providesPhoneOTPAgentProvider, signupFlowProvider);

    // User info needs no OTP or authentication input, only the signup agent, profile agent and
    // tracker.
    this.signupUserInfoPresenterProvider =
        SignupUserInfoPresenter_Factory.create(
            signupAgentProvider, getProfileAgentProvider, signupTrackerProvider);

    this.providesUserInfoPresenterProvider =
        SignupFragmentsModule_ProvidesUserInfoPresenterFactory.create(
            builder.signupFragmentsModule, signupUserInfoPresenterProvider);

    this.signupUserInfoFragmentMembersInjector =
        SignupUserInfoFragment_MembersInjector.create(
            providesUserInfoPresenterProvider, signupFlowProvider);

    // The disclaimer and onboarding presenters take the same two inputs, the remote values and the
    // tracker.
    this.signupDisclaimerPresenterProvider =
        SignupDisclaimerPresenter_Factory.create(houstonAgentProvider, signupTrackerProvider);

    this.providesDisclaimerPresenterProvider =
        SignupFragmentsModule_ProvidesDisclaimerPresenterFactory.create(
            builder.signupFragmentsModule, signupDisclaimerPresenterProvider);

    this.signupDisclaimerFragmentMembersInjector =
        SignupDisclaimerFragment_MembersInjector.create(
            providesDisclaimerPresenterProvider, signupFlowProvider);

    this.signupOnboardingPresenterProvider =
        SignupOnboardingPresenter_Factory.create(houstonAgentProvider, signupTrackerProvider);

    this.providesOnboardingPresenterProvider =
        SignupFragmentsModule_ProvidesOnboardingPresenterFactory.create(
            builder.signupFragmentsModule, signupOnboardingPresenterProvider);

    // Here the flow comes first, unlike in the other fragment injectors.
    this.signupOnboardingFragmentMembersInjector =
        SignupOnboardingFragment_MembersInjector.create(
            signupFlowProvider, providesOnboardingPresenterProvider);
  }

  @Override
  public void inject(SignupActivity activity) {
    // The activity gets analytics, tracker and messaging only; it does not receive the cached flow
    // or OTP agent.
    signupActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SignupIdentityFragment signupIdentityFragment) {
    // Injecting another identity fragment through the same component reuses the cached flow and
    // OTP agent from earlier injections.
    signupIdentityFragmentMembersInjector.injectMembers(signupIdentityFragment);
  }

  @Override
  public void inject(SignupVerifyCodeFragment signupVerifyCodeFragment) {
    signupVerifyCodeFragmentMembersInjector.injectMembers(signupVerifyCodeFragment);
  }

  @Override
  public void inject(SignupUserInfoFragment signupUserInfoFragment) {
    signupUserInfoFragmentMembersInjector.injectMembers(signupUserInfoFragment);
  }

  @Override
  public void inject(SignupDisclaimerFragment signupDisclaimerFragment) {
    signupDisclaimerFragmentMembersInjector.injectMembers(signupDisclaimerFragment);
  }

  @Override
  public void inject(SignupOnboardingFragment signupOnboardingFragment) {
    signupOnboardingFragmentMembersInjector.injectMembers(signupOnboardingFragment);
  }

  public static final class Builder {
    private SignupFragmentsModule signupFragmentsModule;

    private SignupActivityModule signupActivityModule;

    private PhoneOTPModule phoneOTPModule;

    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * Checks run in field order: the two optional modules get defaults and the two required inputs
     * throw IllegalStateException; when both required ones are missing, the message names
     * SignupActivityModule because it is checked first.
     */
    public SignupFragmentsComponent build() {
      if (signupFragmentsModule == null) {
        // The default is stored on the builder, so a second build call reuses this module object
        // instead of making another.
        this.signupFragmentsModule = new SignupFragmentsModule();
      }
      if (signupActivityModule == null) {
        throw new IllegalStateException(
            SignupActivityModule.class.getCanonicalName() + " must be set");
      }
      if (phoneOTPModule == null) {
        this.phoneOTPModule = new PhoneOTPModule();
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(
            com.oblera.android.rocket.RocketComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerSignupFragmentsComponent(this);
    }

    public Builder signupActivityModule(SignupActivityModule signupActivityModule) {
      // Null is rejected here with NullPointerException, so build's IllegalStateException only
      // covers a setter that was never called.
      this.signupActivityModule = Preconditions.checkNotNull(signupActivityModule);
      return this;
    }

    public Builder signupFragmentsModule(SignupFragmentsModule signupFragmentsModule) {
      this.signupFragmentsModule = Preconditions.checkNotNull(signupFragmentsModule);
      return this;
    }

    public Builder phoneOTPModule(PhoneOTPModule phoneOTPModule) {
      this.phoneOTPModule = Preconditions.checkNotNull(phoneOTPModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }

  /**
   * Each nested adapter holds the outer component and calls its accessor on every get, with no
   * caching, turning a null result into a NullPointerException with the message shown.
   */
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

  /**
   * Exposes the outer component's houstonAgent accessor as HoustonValues; it feeds the identity
   * presenter, the identity fragment and the disclaimer and onboarding presenters.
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
          rocketComponent.houstonAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the signup agent factory.
   */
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
   * Feeds the identity and verify-code presenters.
   */
  private static class com_oblera_android_rocket_RocketComponent_authenticationAgent
      implements Provider<AuthenticationAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_authenticationAgent(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AuthenticationAgent get() {
      return Preconditions.checkNotNull(
          rocketComponent.authenticationAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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

  /**
   * Feeds the verify-code and user-info presenters.
   */
  private static class com_oblera_android_rocket_RocketComponent_getProfileAgent
      implements Provider<ProfileAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getProfileAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public ProfileAgent get() {
      return Preconditions.checkNotNull(
          rocketComponent.getProfileAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the verify-code presenter.
   */
  private static class com_oblera_android_rocket_RocketComponent_notificationManager
      implements Provider<NotificationsManager> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_notificationManager(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public NotificationsManager get() {
      return Preconditions.checkNotNull(
          rocketComponent.notificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
