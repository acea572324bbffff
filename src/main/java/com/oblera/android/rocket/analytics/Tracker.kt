/*
 * Analytics tracker contract: initialise it, set or clear the identity, and track events with
 * properties.
 */
package com.oblera.android.rocket.analytics

import com.oblera.android.rocket.analytics.event.Event

interface Tracker {
  fun init()
  fun setIdentity(identity: String)
  fun clearIdentity()
  fun track(event: Event, properties: Map<String, Any?> = emptyMap())
}
