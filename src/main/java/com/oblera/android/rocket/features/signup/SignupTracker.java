/*
 * Turns signup-screen events into analytics calls on AnalyticUtils. Each public method sends one
 * fixed event name, and some first build a parameter map for it. Three AnalyticUtils entry points
 * are used: sendScreenSegment, sendTrackSegment and sendEvent, the last with or without a
 * parameter map. Two private helpers supply the region and referrer values. The class keeps no
 * state besides the wrapped AnalyticUtils, so its methods can be called in any order.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SignupTracker {

  private final AnalyticUtils analyticUtils;

  public SignupTracker(AnalyticUtils analyticUtils) {
    this.analyticUtils = analyticUtils;
  }

  public void sendAcceptTermsFailed() {
    analyticUtils.sendTrackSegment("Registration accept terms failed");
  }

  public void sendAutoReadOTP() {
    analyticUtils.sendScreenSegment("Registration SMS Permission Primer");
  }

  public void sendAutoReadOTPAccepted() {
    analyticUtils.sendTrackSegment("Registration sms permission primer accepted");
  }

  public void sendAutoReadOTPDeclined() {
    analyticUtils.sendTrackSegment("Registration sms permission primer declined");
  }

  public void sendCountryCodeSelected(String countryCode) {
    // A HashMap is enough for a single key. The multi-key maps below use LinkedHashMap so their
    // keys reach sendEvent in insertion order.
    final Map<String, Object> params = new HashMap<>();
    params.put("country_code", countryCode);
    // Every parameterised call in this class passes null as the second argument.
    analyticUtils.sendEvent("Registration country code selected", null, params);
  }

  public void sendCountryCodeSelector() {
    analyticUtils.sendEvent("Registration Country Code Selector");
  }

  public void sendOnboarding(SignupEntryPoint signupEntryPoint) {
    final Map<String, Object> params = new LinkedHashMap<>();
    // Region is inserted before referrer. For example, an Inbox entry point yields {region=Non EU,
    // referrer=tabBarMessages}.
    params.put("region", getRegionParam());
    params.put("referrer", getSignupEntryPointAnalyticsValue(signupEntryPoint));
    analyticUtils.sendEvent("Registration Intro", null, params);
  }

  public void sendOnboardingClose() {
    analyticUtils.sendEvent("Registration intro screen close clicked");
  }

  public void sendOnboardingStart() {
    final Map<String, Object> params = new LinkedHashMap<>();
    params.put("region", getRegionParam());
    analyticUtils.sendEvent("Registration intro screen start clicked", null, params);
  }

  public void sendPrimaryId() {
    analyticUtils.sendEvent("Registration Primary ID");
  }

  public void sendPrimaryIdEntered() {
    analyticUtils.sendEvent("Registration primary id entered");
  }

  public void sendPrimaryIdFailed() {
    // Delegates with false, so the event carries an empty parameter map and no closedMarketplace
    // entry.
    sendPrimaryIdFailed(false);
  }

  public void sendPrimaryIdSubmitted() {
    analyticUtils.sendEvent("Registration primary id entered");
  }

  public void sendRegistrationSuccessful() {
    analyticUtils.sendEvent("Registration successful");
  }

  public void sendResendClicked(int resendCounter) {
    final Map<String, Object> params = new LinkedHashMap<>();
    // The counter is boxed to an Integer and sent as a number, not a string.
    params.put("resend_counter", resendCounter);
    analyticUtils.sendEvent("Registration otp resend clicked", null, params);
  }

  public void sendSmsPermissionDialog() {
    analyticUtils.sendScreenSegment("Registration SMS Native Dialog");
  }

  public void sendSmsPermissionDialogAccepted() {
    analyticUtils.sendTrackSegment("Registration sms native dialog accepted");
  }

  public void sendSmsPermissionDialogDeclined() {
    analyticUtils.sendTrackSegment("Registration sms native dialog declined");
  }

  public void sendTermsConditions() {
    final Map<String, Object> params = new LinkedHashMap<>();
    params.put("region", getRegionParam());
    analyticUtils.sendEvent("Registration Terms And Conditions", null, params);
  }

  public void sendTermsFailed() {
    analyticUtils.sendTrackSegment("Registration accept terms failed");
  }

  public void sendUserInfo() {
    analyticUtils.sendEvent("Registration Enter Name");
  }

  public void sendUserInfoSubmitted() {
    analyticUtils.sendEvent("Registration name submit clicked");
  }

  public void sendUserPreferenceView() {
    final Map<String, Object> params = new LinkedHashMap<>();
    // The referrer here is the constant registration, unlike sendOnboarding, which derives it from
    // the entry point.
    params.put("referrer", "registration");
    analyticUtils.sendEvent("Relevance Preferences", null, params);
  }

  public void sendVerifyCode() {
    analyticUtils.sendEvent("Registration OTP");
  }

  public void sendVerifyCodeEditPrimaryId() {
    analyticUtils.sendTrackSegment("Registration otp edit primary id clicked");
  }

  public void sendVerifyCodeFailed() {
    analyticUtils.sendEvent("Registration otp failed");
  }

  public void sendVerifyCodeSubmitted() {
    analyticUtils.sendEvent("Registration otp submit clicked");
  }

  /**
   * Returns a constant, so every event that carries region reports Non EU.
   */
  private String getRegionParam() {
    return "Non EU";
  }

  /**
   * Maps an entry point to its referrer label. Any constant not listed falls to the default and
   * yields an empty string, and a null argument makes the switch throw NullPointerException.
   */
  private String getSignupEntryPointAnalyticsValue(SignupEntryPoint signupEntryPoint) {
    switch (signupEntryPoint) {
      case CreateAd:
        return "tabBarAdInsertion";
      case Inbox:
        return "tabBarMessages";
      case Profile:
        return "tabBarProfile";
      case SendMessage:
        return "adDetailsChat";
      case Phone:
        return "adDetailsPhone";
      case ReportAd:
        return "adDetailsReportAd";
      default:
        return "";
    }
  }

  public void sendPrimaryIdFailed(boolean isMarketplaceClosed) {
    final Map<String, Object> params = new HashMap<>();
    // The flag is added only when true, so a false call sends an empty map rather than
    // closedMarketplace=false.
    if (isMarketplaceClosed) {
      params.put("closedMarketplace", true);
    }
    analyticUtils.sendEvent("Registration primary id failed", null, params);
  }
}
