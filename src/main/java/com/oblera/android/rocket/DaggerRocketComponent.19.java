package com.oblera.android.rocket;

import app.helpers.extra.checks.internal.LazyFactory;
import app.support.component.checks.Strings;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthCompleteFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthLoginFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthPasswordFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthSignupFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthVerifyCodeFragment;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodePresenter;
import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment;
import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.completion.AuthCompletePresenter;
import com.oblera.android.rocket.features.auth.di.AuthCompleteFragmentModule;
import com.oblera.android.rocket.features.auth.di.AuthCompleteFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthLoginFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthPasswordFragmentModule_ProvidesCode$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthPasswordFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthPasswordFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthSignupFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthVerifyCodeFragmentModule;
import com.oblera.android.rocket.features.auth.di.AuthVerifyCodeFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthVerifyCodeFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthVerifyCodeFragmentModule_ProvidesPassword$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.login.AuthLoginFragment;
import com.oblera.android.rocket.features.auth.login.AuthLoginFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.login.AuthLoginPresenter;
import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment;
import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordPresenter;
import com.oblera.android.rocket.features.auth.signup.AuthSignupFragment;
import com.oblera.android.rocket.features.auth.signup.AuthSignupFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.signup.AuthSignupPresenter;
import com.oblera.android.rocket.features.auth.usecases.ConfirmPasswordUseCase;
import com.oblera.android.rocket.features.auth.usecases.ConfirmSignInUseCase;
import com.oblera.android.rocket.features.auth.usecases.ConfirmSignUpUseCase;
import com.oblera.android.rocket.features.auth.usecases.ForgotPasswordUseCase;
import com.oblera.android.rocket.features.auth.usecases.ResendSignUpCodeUseCase;
import com.oblera.android.rocket.features.auth.usecases.SignInUseCase;
import com.oblera.android.rocket.features.auth.usecases.SignUpUseCase;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.phonenumber.PhoneNumberValidator;

import javax.inject.Provider;

/**
 * Holds the app-level providers and coreComponent that every nested auth subcomponent reaches
 * through DaggerRocketComponent.this. The fields are public and, except coreComponent, not final,
 * so a change to them after a fragment is injected only affects later injections.
 */
public final class DaggerRocketComponent implements RocketComponent {
  public Provider<AuthenticationAgent> provideAuthenticationAgentProvider;

  public Provider<NotificationsManager> provideNotificationsManagerProvider;

  public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

  public final CoreComponent coreComponent;

  /**
   * Scopes the auth screens. Each nested pair is one factory and one subcomponent per fragment
   * type. The subcomponent ties a single fragment instance to the presenter built for it.
   */
  public final class AuthActivitySubcomponentImpl implements ActivityBindingModule_AuthActivity.AuthActivitySubcomponent {

    /**
     * Its constructor is private, so only the enclosing activity subcomponent can hand out this
     * factory.
     */
    public final class AuthVerifyCodeFragmentSubcomponentFactory implements AuthActivityModule_AuthVerifyCodeFragment.AuthVerifyCodeFragmentSubcomponent.Factory {
      /**
       * Private, so this factory can only be made inside AuthActivitySubcomponentImpl.
       */
      private AuthVerifyCodeFragmentSubcomponentFactory() {
      }

      @Override
      public AuthActivityModule_AuthVerifyCodeFragment.AuthVerifyCodeFragmentSubcomponent create(AuthVerifyCodeFragment instance) {
        // A null fragment fails here, at creation, rather than later during injection. Every
        // subcomponent built by this factory therefore holds a non-null boundFragment.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new AuthVerifyCodeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Bound to exactly one fragment. The presenter and its named values all derive from
     * boundFragment.
     */
    public final class AuthVerifyCodeFragmentSubcomponentImpl implements AuthActivityModule_AuthVerifyCodeFragment.AuthVerifyCodeFragmentSubcomponent {
      public final AuthVerifyCodeFragment boundFragment;

      private AuthVerifyCodeFragmentSubcomponentImpl(AuthVerifyCodeFragment boundFragment) {
        this.boundFragment = boundFragment;
      }

      /**
       * Each call builds a new use case, so every presenter gets its own instances. Whether they
       * share one AuthenticationAgent depends on provideAuthenticationAgentProvider, which is
       * asked again on every call.
       */
      private ForgotPasswordUseCase getForgotPasswordUseCase() {
        return new ForgotPasswordUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) Strings.getExecutionSchedulers(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private ResendSignUpCodeUseCase getResendSignUpCodeUseCase() {
        return new ResendSignUpCodeUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) Strings.getExecutionSchedulers(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private ConfirmSignUpUseCase getConfirmSignUpUseCase() {
        return new ConfirmSignUpUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) Strings.getExecutionSchedulers(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private ConfirmSignInUseCase getConfirmSignInUseCase() {
        return new ConfirmSignInUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) Strings.getExecutionSchedulers(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private ConfirmPasswordUseCase getConfirmPasswordUseCase() {
        return new ConfirmPasswordUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) Strings.getExecutionSchedulers(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private SignInUseCase getSignInUseCase() {
        return new SignInUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) Strings.getExecutionSchedulers(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private boolean getNamedBoolean() {
        // This flag is taken from the fragment through providesIfUserNameInputRequired and goes
        // into the presenter as its fifth argument, after the three Strings.
        return AuthVerifyCodeFragmentModule.providesIfUserNameInputRequired$app_tayaraRelease(boundFragment);
      }

      /**
       * The identifier, password and origin are read from boundFragment once, when the presenter
       * is built inside inject. Values the fragment gains after injection never reach this
       * presenter.
       */
      private String getNamedString() {
        return AuthVerifyCodeFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory.providesIdentifier$app_tayaraRelease(boundFragment);
      }

      private String getNamedString2() {
        return AuthVerifyCodeFragmentModule_ProvidesPassword$app_tayaraReleaseFactory.providesPassword$app_tayaraRelease(boundFragment);
      }

      private String getNamedString3() {
        return AuthVerifyCodeFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory.providesOrigin$app_tayaraRelease(boundFragment);
      }

      private AuthVerifyCodePresenter getAuthVerifyCodePresenter() {
        // The three String arguments share a type, so only their position tells them apart:
        // identifier, then password, then origin. Swapping any two getNamedString calls still
        // compiles but hands the presenter the wrong values.
        return new AuthVerifyCodePresenter(AuthActivitySubcomponentImpl.this.getLoginMode(), getNamedString(), getNamedString2(), getNamedString3(), getNamedBoolean(), (NotificationsManager) DaggerRocketComponent.this.provideNotificationsManagerProvider.get(), AuthActivitySubcomponentImpl.this.getAuthTracker(), DaggerRocketComponent.this.getAppTracker(), (AnalyticUtils) DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppboyAnalytics(), getResendSignUpCodeUseCase(), getForgotPasswordUseCase(), getConfirmSignUpUseCase(), getSignInUseCase(), getConfirmSignInUseCase(), DaggerRocketComponent.this.getRefreshSessionUseCase(), getConfirmPasswordUseCase(), (HoustonConfigs) Strings.getHoustonConfigs(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The fragment's androidInjector is set before its presenter is built. Each call builds a
       * fresh presenter, so injecting the same fragment twice replaces the first presenter with a
       * new one.
       */
      private AuthVerifyCodeFragment injectAuthVerifyCodeFragment(AuthVerifyCodeFragment authVerifyCodeFragment) {
        authVerifyCodeFragment.androidInjector = AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        AuthVerifyCodeFragment_MembersInjector.injectPresenter(authVerifyCodeFragment, getAuthVerifyCodePresenter());
        return authVerifyCodeFragment;
      }

      @Override
      public void inject(AuthVerifyCodeFragment authVerifyCodeFragment) {
        injectAuthVerifyCodeFragment(authVerifyCodeFragment);
      }
    }

    public final class AuthPasswordFragmentSubcomponentFactory implements AuthActivityModule_AuthPasswordFragment.AuthPasswordFragmentSubcomponent.Factory {
      /**
       * Private, so this factory can only be made inside AuthActivitySubcomponentImpl.
       */
      private AuthPasswordFragmentSubcomponentFactory() {
      }

      @Override
      public AuthActivityModule_AuthPasswordFragment.AuthPasswordFragmentSubcomponent create(AuthPasswordFragment instance) {
        // Rejects a null fragment before any subcomponent exists.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new AuthPasswordFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds the password screen's presenter from one bound fragment. Its named Strings come from
     * AuthPasswordFragmentModule factories.
     */
    public final class AuthPasswordFragmentSubcomponentImpl implements AuthActivityModule_AuthPasswordFragment.AuthPasswordFragmentSubcomponent {
      public final AuthPasswordFragment boundFragment;

      private AuthPasswordFragmentSubcomponentImpl(AuthPasswordFragment boundFragment) {
        this.boundFragment = boundFragment;
      }

      /**
       * A new use case is created per call and is not shared with other screens.
       */
      private ConfirmPasswordUseCase getConfirmPasswordUseCase() {
        return new ConfirmPasswordUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) Strings.getExecutionSchedulers(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private SignInUseCase getSignInUseCase() {
        return new SignInUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) Strings.getExecutionSchedulers(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private String getNamedString() {
        return AuthPasswordFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory.providesIdentifier$app_tayaraRelease(boundFragment);
      }

      private String getNamedString2() {
        return AuthPasswordFragmentModule_ProvidesCode$app_tayaraReleaseFactory.providesCode$app_tayaraRelease(boundFragment);
      }

      private String getNamedString3() {
        return AuthPasswordFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory.providesOrigin$app_tayaraRelease(boundFragment);
      }

      private AuthPasswordPresenter getAuthPasswordPresenter() {
        // The three Strings here are identifier, code, then origin. This differs from the
        // verify-code presenter, where the second String is the password, so the same position
        // carries different data in each screen.
        return new AuthPasswordPresenter(getNamedString(), getNamedString2(), getNamedString3(), getConfirmPasswordUseCase(), getSignInUseCase(), DaggerRocketComponent.this.getRefreshSessionUseCase(), (HoustonConfigs) Strings.getHoustonConfigs(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), DaggerRocketComponent.this.getAppTracker(), AuthActivitySubcomponentImpl.this.getAuthTracker(), (AnalyticUtils) DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppboyAnalytics(), (NotificationsManager) DaggerRocketComponent.this.provideNotificationsManagerProvider.get());
      }

      /**
       * The presenter is created anew on every injection. The androidInjector is assigned first.
       */
      private AuthPasswordFragment injectAuthPasswordFragment(AuthPasswordFragment authPasswordFragment) {
        authPasswordFragment.androidInjector = AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        AuthPasswordFragment_MembersInjector.injectPresenter(authPasswordFragment, getAuthPasswordPresenter());
        return authPasswordFragment;
      }

      @Override
      public void inject(AuthPasswordFragment authPasswordFragment) {
        injectAuthPasswordFragment(authPasswordFragment);
      }
    }

    public final class AuthLoginFragmentSubcomponentFactory implements AuthActivityModule_AuthLoginFragment.AuthLoginFragmentSubcomponent.Factory {
      private AuthLoginFragmentSubcomponentFactory() {
      }

      @Override
      public AuthActivityModule_AuthLoginFragment.AuthLoginFragmentSubcomponent create(AuthLoginFragment instance) {
        // Rejects a null fragment before any subcomponent exists.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new AuthLoginFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Bound to one login fragment. Only the identifier is read from it.
     */
    public final class AuthLoginFragmentSubcomponentImpl implements AuthActivityModule_AuthLoginFragment.AuthLoginFragmentSubcomponent {
      public final AuthLoginFragment boundFragment;

      private AuthLoginFragmentSubcomponentImpl(AuthLoginFragment boundFragment) {
        this.boundFragment = boundFragment;
      }

      private ForgotPasswordUseCase getForgotPasswordUseCase() {
        return new ForgotPasswordUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) Strings.getExecutionSchedulers(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private ResendSignUpCodeUseCase getResendSignUpCodeUseCase() {
        return new ResendSignUpCodeUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) Strings.getExecutionSchedulers(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private SignInUseCase getSignInUseCase() {
        return new SignInUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) Strings.getExecutionSchedulers(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private String getNamedString() {
        return AuthLoginFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory.providesIdentifier$app_tayaraRelease(boundFragment);
      }

      /**
       * The identifier is read from the fragment at this point. All use cases are newly built for
       * this presenter.
       */
      private AuthLoginPresenter getAuthLoginPresenter() {
        return new AuthLoginPresenter(getNamedString(), getSignInUseCase(), getForgotPasswordUseCase(), getResendSignUpCodeUseCase(), DaggerRocketComponent.this.getRefreshSessionUseCase(), DaggerRocketComponent.this.getAppTracker(), AuthActivitySubcomponentImpl.this.getAuthTracker(), (AnalyticUtils) DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppboyAnalytics(), (NotificationsManager) DaggerRocketComponent.this.provideNotificationsManagerProvider.get());
      }

      private AuthLoginFragment injectAuthLoginFragment(AuthLoginFragment authLoginFragment) {
        authLoginFragment.androidInjector = AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        AuthLoginFragment_MembersInjector.injectPresenter(authLoginFragment, getAuthLoginPresenter());
        return authLoginFragment;
      }

      @Override
      public void inject(AuthLoginFragment authLoginFragment) {
        injectAuthLoginFragment(authLoginFragment);
      }
    }

    public final class AuthSignupFragmentSubcomponentFactory implements AuthActivityModule_AuthSignupFragment.AuthSignupFragmentSubcomponent.Factory {
      private AuthSignupFragmentSubcomponentFactory() {
      }

      @Override
      public AuthActivityModule_AuthSignupFragment.AuthSignupFragmentSubcomponent create(AuthSignupFragment instance) {
        // Rejects a null fragment before any subcomponent exists.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new AuthSignupFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Bound to one signup fragment. It is the only screen here that needs the phone number
     * validator.
     */
    public final class AuthSignupFragmentSubcomponentImpl implements AuthActivityModule_AuthSignupFragment.AuthSignupFragmentSubcomponent {
      public final AuthSignupFragment boundFragment;

      private AuthSignupFragmentSubcomponentImpl(AuthSignupFragment boundFragment) {
        this.boundFragment = boundFragment;
      }

      private SignUpUseCase getSignUpUseCase() {
        // The agent and the phone number validator are fetched before the schedulers. The
        // validator comes from coreComponent directly, so it is passed to LazyFactory.checkNotNull
        // before it reaches SignUpUseCase.
        AuthenticationAgent agent = (AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get();
        PhoneNumberValidator phoneNumberValidator = DaggerRocketComponent.this.coreComponent.getPhoneNumberValidator();
        LazyFactory.checkNotNull(phoneNumberValidator, "Cannot return null from a non-@Nullable component method");
        return new SignUpUseCase(agent, phoneNumberValidator, (ExecutionSchedulers) Strings.getExecutionSchedulers(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private String getNamedString() {
        return AuthSignupFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory.providesIdentifier$app_tayaraRelease(boundFragment);
      }

      private AuthSignupPresenter getAuthSignupPresenter() {
        // The order is identifier, HoustonConfigs, sign-up use case, then the two trackers. This
        // presenter receives no NotificationsManager or analytics utilities.
        return new AuthSignupPresenter(getNamedString(), (HoustonConfigs) Strings.getHoustonConfigs(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), getSignUpUseCase(), DaggerRocketComponent.this.getAppTracker(), AuthActivitySubcomponentImpl.this.getAuthTracker());
      }

      private AuthSignupFragment injectAuthSignupFragment(AuthSignupFragment authSignupFragment) {
        authSignupFragment.androidInjector = AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        AuthSignupFragment_MembersInjector.injectPresenter(authSignupFragment, getAuthSignupPresenter());
        return authSignupFragment;
      }

      @Override
      public void inject(AuthSignupFragment authSignupFragment) {
        injectAuthSignupFragment(authSignupFragment);
      }
    }

    public final class AuthCompleteFragmentSubcomponentFactory implements AuthActivityModule_AuthCompleteFragment.AuthCompleteFragmentSubcomponent.Factory {
      private AuthCompleteFragmentSubcomponentFactory() {
      }

      @Override
      public AuthActivityModule_AuthCompleteFragment.AuthCompleteFragmentSubcomponent create(AuthCompleteFragment instance) {
        // Rejects a null fragment before any subcomponent exists.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new AuthCompleteFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Bound to one completion fragment. It builds no use cases, only reads origin and a flag from
     * the fragment.
     */
    public final class AuthCompleteFragmentSubcomponentImpl implements AuthActivityModule_AuthCompleteFragment.AuthCompleteFragmentSubcomponent {
      public final AuthCompleteFragment boundFragment;

      private AuthCompleteFragmentSubcomponentImpl(AuthCompleteFragment boundFragment) {
        this.boundFragment = boundFragment;
      }

      private boolean getNamedBoolean() {
        // The flag comes from providesIsMobileSignup on the bound fragment and is passed as the
        // presenter's second argument.
        return AuthCompleteFragmentModule.providesIsMobileSignup$app_tayaraRelease(boundFragment);
      }

      private String getNamedString() {
        return AuthCompleteFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory.providesOrigin$app_tayaraRelease(boundFragment);
      }

      private AuthCompletePresenter getAuthCompletePresenter() {
        // The order is origin first, then the flag. Both come from boundFragment at the moment of
        // injection.
        return new AuthCompletePresenter(getNamedString(), getNamedBoolean(), DaggerRocketComponent.this.getAppTracker(), AuthActivitySubcomponentImpl.this.getAuthTracker());
      }

      private AuthCompleteFragment injectAuthCompleteFragment(AuthCompleteFragment authCompleteFragment) {
        authCompleteFragment.androidInjector = AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        AuthCompleteFragment_MembersInjector.injectPresenter(authCompleteFragment, getAuthCompletePresenter());
        return authCompleteFragment;
      }

      @Override
      public void inject(AuthCompleteFragment authCompleteFragment) {
        injectAuthCompleteFragment(authCompleteFragment);
      }
    }
  }
}
