/*
 * Holds a process-wide list of messaging trackers and hands each event to every registered one,
 * each in its own GlobalScope coroutine. The copy-on-write list lets trackEvent iterate while
 * other threads add or remove trackers.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent
import com.oblera.domain.messaging.utils.Mockable
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Mockable
class TrackerManager {

    val trackers = CopyOnWriteArrayList<MessagingTracker<*>>()

    fun addTracker(tracker: MessagingTracker<*>): Boolean {
        // Duplicates are refused here, but addTrackers adds without this check.
        if (trackers.contains(tracker)) {
            return false
        }
        return trackers.add(tracker)
    }

    fun addTrackers(tracker: Collection<MessagingTracker<*>>): Boolean {
        return trackers.addAll(tracker)
    }

    fun clear() {
        trackers.clear()
    }

    fun removeTracker(tracker: MessagingTracker<*>): Boolean {
        return trackers.remove(tracker)
    }

    fun <E : MessagingBaseEvent> trackEvent(event: E): List<Job> {
        // Returns one job per tracker, in list order; with no trackers the result is an empty
        // list.
        return trackers.map { tracker ->
            GlobalScope.launch { tracker.track(event) }
        }
    }

    companion object {
        val instance = TrackerManager()
    }
}
