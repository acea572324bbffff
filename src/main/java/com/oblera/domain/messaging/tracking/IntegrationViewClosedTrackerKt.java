/*
 * Factory that builds an IntegrationViewClosedTracker from a PulseTracker and a function supplying
 * the messaging session. Both are passed through unchanged, and every call creates a new tracker.
 */
package com.oblera.domain.messaging.tracking;

import com.oblera.domain.messaging.base.session.SessionMessaging;
import com.oblera.pulse.tracker.PulseTracker;

import kotlin.jvm.functions.Function0;

public final class IntegrationViewClosedTrackerKt {

  public static final IntegrationViewClosedTracker provideIntegrationViewClosedTracker(
      PulseTracker tracker,
      Function0<? extends SessionMessaging> sessionProvider) {
    return new IntegrationViewClosedTracker(tracker, sessionProvider);
  }

}
