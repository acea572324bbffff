/*
 * Shows the sign-up intro screen. It fills an OnboardingView with an illustration, a title, terms
 * text and action and close handlers, all chosen by the entry point stored in the fragment
 * arguments. Taps go to the presenter, which calls back through the view interface to advance the
 * sign-up flow, close it, or open a web page. The presenter is attached in onStart and detached in
 * onStop, while the view content and a screen-view analytics event are set up in onViewCreated.
 * Dependencies are field-injected and must be in place before onViewCreated runs.
 */
package com.oblera.android.rocket.features.signup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseFragment;
import com.oblera.android.rocket.northstarui.components.onboarding.OnboardingView;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.RegistrationIntroScreenEvent;

public class SignupOnboardingFragment extends BaseFragment
    implements SignupContract.ViewOnboarding {
  private static final String SIGNUP_ENTRY_POINT_PARAM = "SIGNUP_ENTRY_POINT_PARAM";
  /**
   * These fields are package-private so the members injector in the same package can assign them.
   */
  SignupFlow signupFlow;
  SignupContract.PresenterOnboarding presenter;
  AnalyticUtils analyticUtils;

  private void applySignupEntryPoint(OnboardingView view, SignupEntryPoint signupEntryPoint) {
    view.setIllustrationResource(getEntryDrawableResourceId(signupEntryPoint));
    // The presenter's sms flag picks phone-oriented title strings in mobile mode and email ones
    // otherwise.
    view.setTitle((presenter.isMobileSignup()) ? getString(
        getPhoneEntryTitleResourceId(signupEntryPoint)) : getString(
        getEmailEntryTitleResourceId(signupEntryPoint)));
    view.setDescription(getNonEUTerms());
    view.setActionText(getString(R.string.registration_intro_primary_cta_1));
    view.setOnActionClickListener(v -> presenter.tapAction());
    view.setOnCloseClickListener(v -> presenter.tapClose());
  }

  private int getEmailEntryTitleResourceId(SignupEntryPoint signupEntryPoint) {
    // Phone, SendMessage and ReportAd share the ad-detail title, while CreateAd and any entry
    // point not listed get the create-ad title.
    switch (signupEntryPoint) {
      case Inbox:
        return R.string.registration_intro_title_from_inbox_email;
      case Profile:
        return R.string.registration_intro_title_from_profile_email;
      case Phone:
      case SendMessage:
      case ReportAd:
        return R.string.registration_intro_title_from_ad_detail_email;
      case CreateAd:
      default:
        return R.string.registration_intro_title_from_create_ad_email;
    }
  }

  private int getEntryDrawableResourceId(SignupEntryPoint signupEntryPoint) {
    // Unlike the title mappings, ReportAd has no case here, so it gets the default illustration.
    switch (signupEntryPoint) {
      case Inbox:
        return R.drawable.ic_signup_onboarding_inbox;
      case Profile:
        return R.drawable.ic_signup_onboarding_profile;
      case Phone:
      case SendMessage:
        return R.drawable.ic_signup_onboarding_chat;
      case CreateAd:
        return R.drawable.ic_signup_onboarding_create_ad;
      default:
        return R.drawable.ic_signup_onboarding_default;
    }
  }

  private int getEntrySubtitleEUResourceId(SignupEntryPoint signupEntryPoint) {
    switch (signupEntryPoint) {
      case Inbox:
        return R.string.registration_intro_subtitle_from_inbox;
      case Profile:
        return R.string.registration_intro_subtitle_from_profile;
      case Phone:
      case SendMessage:
      case ReportAd:
        return R.string.registration_intro_subtitle_from_ad_detail;
      case CreateAd:
      default:
        return R.string.registration_intro_subtitle_from_create_ad;
    }
  }

  /**
   * Both spans only forward taps to the presenter; LinkUtils.applyLink decides where they sit in
   * the terms string.
   */
  private SpannableString getNonEUTerms() {
    String fullText = getString(R.string.registration_intro_terms_2);
    ClickableSpan clickTerms = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        presenter.tapTermsConditions();
      }
    };
    ClickableSpan clickPrivacy = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        presenter.tapPrivacy();
      }
    };
    return LinkUtils.applyLink(fullText, clickTerms, clickPrivacy);
  }

  private int getPhoneEntryTitleResourceId(SignupEntryPoint signupEntryPoint) {
    switch (signupEntryPoint) {
      case Inbox:
        return R.string.registration_intro_title_from_inbox_phone;
      case Profile:
        return R.string.registration_intro_title_from_profile_phone;
      case Phone:
      case SendMessage:
      case ReportAd:
        return R.string.registration_intro_title_from_ad_detail_phone;
      case CreateAd:
      default:
        return R.string.registration_intro_title_from_create_ad_phone;
    }
  }

  private SignupEntryPoint getSignupEntryPoint() {
    // Relies on the bundle set by newInstance.
    return (SignupEntryPoint) getArguments().getSerializable(SIGNUP_ENTRY_POINT_PARAM);
  }

  @Override public void close() {
    signupFlow.goBack();
  }

  /**
   * The entry point goes into the arguments so it survives re-creation, because the framework
   * restores a fragment's arguments but not its constructor state.
   */
  public static SignupOnboardingFragment newInstance(SignupEntryPoint signupEntryPoint) {
    SignupOnboardingFragment fragment = new SignupOnboardingFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(SIGNUP_ENTRY_POINT_PARAM, signupEntryPoint);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_signup_onboarding, container, false);
  }

  @Override public void onStart() {
    super.onStart();
    presenter.setView(this);
    // Always passes false for the EU flag, so the presenter tracks the terms view and its action
    // tap leads to the identity screen, not the disclaimer.
    presenter.start(getSignupEntryPoint(), false);
  }

  @Override public void onStop() {
    super.onStop();
    // Pairs with setView in onStart, so taps made while the fragment is stopped reach the
    // presenter's null view.
    presenter.resetView();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The layout root must be an OnboardingView; any other root fails here with a clear message
    // instead of at the cast.
    if (!(view instanceof OnboardingView)) {
      throw new IllegalStateException("View for SignupOnboardingFragment should be an OnboardingView");
    }
    OnboardingView onboardingView = (OnboardingView) view;
    final boolean toolbarVisible = false;
    // The intro screen hides the flow's toolbar.
    signupFlow.toolbarVisible(toolbarVisible);

    applySignupEntryPoint(onboardingView, getSignupEntryPoint());

    RegistrationIntroScreenEvent registrationIntroScreenEvent = new RegistrationIntroScreenEvent();
    // The region is fixed to "non_eu", matching the non-EU terms text and the false market flag
    // passed in onStart.
    registrationIntroScreenEvent.setRegion("non_eu");
    registrationIntroScreenEvent.setSignupReferrer(
        RegistrationIntroScreenEvent.transformSignupReferrer(getSignupEntryPoint()));
    analyticUtils.sendScreenViewEvent(registrationIntroScreenEvent);
  }

  @Override public void showDisclaimer() {
    // Both next screens get the same entry point, so the flow keeps track of where it started.
    signupFlow.next(SignupDisclaimerFragment.newInstance(getSignupEntryPoint()));
  }

  @Override public void showIdentity() {
    signupFlow.next(SignupIdentityFragment.newInstance(getSignupEntryPoint()));
  }

  @Override public void showWebUrl(String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
