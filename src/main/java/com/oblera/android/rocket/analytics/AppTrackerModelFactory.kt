package com.oblera.android.rocket.analytics

/**
 * Turns the data of one tracked event into the properties map that AppTracker sends with it.
 */
interface AppTrackerModelFactory<T> {
    fun createModelFactory(data: T): Map<String, Any>
}
