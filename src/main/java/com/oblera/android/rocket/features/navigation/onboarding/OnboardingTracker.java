/*
 * Turns onboarding events into analytics events: for each hint there is one fixed event name for
 * being shown, for being closed and for its main button. Each call sends exactly one event through
 * AnalyticUtils, since every Hint constant has a case. A null hint throws NullPointerException, as
 * any switch on a null enum does.
 */
package com.oblera.android.rocket.features.navigation.onboarding;

import com.oblera.android.rocket.features.navigation.onboarding.OnboardingAgent.Hint;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

public class OnboardingTracker {

  public final AnalyticUtils analyticUtils;

  public OnboardingTracker(AnalyticUtils analyticUtils) {
    this.analyticUtils = analyticUtils;
  }

  /**
   * The event strings are what analytics reports group by; changing one splits its history.
   */
  public void sendDisplayed(Hint hint) {
    switch (hint) {
      case GetStarted:
        analyticUtils.sendEvent("Onboarding welcome displayed");
        break;
      case Filters:
        analyticUtils.sendEvent("Onboarding filters displayed");
        break;
      case Location:
        analyticUtils.sendEvent("Onboarding location displayed");
        break;
    }
  }

  public void sendClosed(Hint hint) {
    switch (hint) {
      case GetStarted:
        analyticUtils.sendEvent("Onboarding welcome closed");
        break;
      case Filters:
        analyticUtils.sendEvent("Onboarding filters closed");
        break;
      case Location:
        analyticUtils.sendEvent("Onboarding location closed");
        break;
    }
  }

  /**
   * The location hint is the last one, so its button press is reported as completion rather than
   * as a click.
   */
  public void sendActionClicked(Hint hint) {
    switch (hint) {
      case GetStarted:
        analyticUtils.sendEvent("Onboarding welcome start clicked");
        break;
      case Filters:
        analyticUtils.sendEvent("Onboarding filters next clicked");
        break;
      case Location:
        analyticUtils.sendEvent("Onboarding location complete");
        break;
    }
  }
}
