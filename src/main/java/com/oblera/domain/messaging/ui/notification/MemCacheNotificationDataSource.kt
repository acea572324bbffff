/*
 * Keeps notification messages per conversation id in memory, using a ConcurrentHashMap of
 * insertion-ordered sets, so duplicates are dropped by NotificationMessage equality. Adds and
 * reads of a set happen inside synchronized(this), and readers get an ArrayList copy, so callers
 * can iterate while others add. Blank ids are refused on add, and ids failing the emptiness check
 * yield null or an empty Observable on read.
 */
package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNotNull

import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

import io.reactivex.Observable

class MemCacheNotificationDataSource : NotificationDataSource {
    /**
     * Each value is a synchronized LinkedHashSet created on the first add; remove drops the whole
     * set.
     */
    private val notificationsMap = ConcurrentHashMap<String, MutableSet<NotificationMessage>>()

    override fun get(conversationId: String?): Collection<NotificationMessage>? =
        if (conversationId.isNotEmpty())
            /**
             * Returns an empty list rather than null when the id has no entry.
             */
            synchronizedGet(conversationId)
        else
            null

    /**
     * Returns a copy of the cached notifications of the conversation, or an empty list
     */
    private fun synchronizedGet(conversationId: String?): Collection<NotificationMessage> =
        if (!conversationId.isNullOrEmpty() && notificationsMap.containsKey(conversationId))
            /**
             * Copying under the lock gives a snapshot that later adds cannot change; for example,
             * three cached messages yield a three-element list even if a fourth is added during
             * iteration.
             */
            synchronized(this) {
                ArrayList(notificationsMap[conversationId] ?: emptySet<NotificationMessage>())
            }
        else
            ArrayList()

    override fun getObservable(conversationId: String?): Observable<NotificationMessage> =
        if (conversationId.isNotEmpty() && notificationsMap.containsKey(conversationId))
            Observable.fromIterable(synchronizedGet(conversationId))
        else
            Observable.empty<NotificationMessage>()

    /**
     * Save notification if it does not contains and return true or false in otherwise
     */
    override fun add(conversationId: String?, notification: MessagingNotification) =
        add(conversationId, NotificationMessage(notification))

    /**
     * Save notification message if it does not contains and return true or false in otherwise
     */
    override fun add(conversationId: String?, notificationMessage: NotificationMessage): Boolean =
        if (conversationId.isNullOrBlank())
            /**
             * A blank id is refused, so the map never holds an entry keyed by a blank string.
             */
            false
        else
            synchronized(this) {
                // The check and the insert share the lock, so two concurrent adds for a new
                // conversation cannot each create a set and lose a message.
                if (notificationsMap.containsKey(conversationId).not())
                    notificationsMap.put(conversationId!!, Collections.synchronizedSet(LinkedHashSet<NotificationMessage>()))

                // True only when the message was not already in the set, as reported by Set.add.
                notificationsMap[conversationId]?.add(notificationMessage) == true
            }

    override fun contains(conversationId: String?) =
            conversationId.isNotNull() && notificationsMap.containsKey(conversationId)

    /**
     * Drops all cached messages of the conversation at once; unknown ids are ignored.
     */
    override fun remove(conversationId: String?) {
        if (contains(conversationId)) {
            notificationsMap.remove(conversationId)
        }
    }
}
