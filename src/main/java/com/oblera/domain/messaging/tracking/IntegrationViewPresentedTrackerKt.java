/*
 * Factory for the "presented" tracking case. It returns a new IntegrationViewEventTracker, not a
 * presented-specific type, built from the given PulseTracker and session-supplying function on
 * every call.
 */
package com.oblera.domain.messaging.tracking;

import com.oblera.domain.messaging.base.session.SessionMessaging;
import com.oblera.pulse.tracker.PulseTracker;

import kotlin.jvm.functions.Function0;

public final class IntegrationViewPresentedTrackerKt {

  public static final IntegrationViewEventTracker provideIntegrationViewPresentedTracker(
      PulseTracker tracker,
      Function0<? extends SessionMessaging> sessionProvider) {
    return new IntegrationViewEventTracker(tracker, sessionProvider);
  }

}
