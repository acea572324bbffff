package com.oblera.android.rocket.features.navigation

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.android.rocket.R

/**
 * Shows the unread counter on the Inbox tab of the bottom bar: an empty count removes the badge,
 * a number shows it, and the capped label (count over 99) shows the badge at its maximum.
 */
fun showBadge(bottomNavigationView: BottomNavigationView, count: String) {
    if (count.isEmpty()) {
        bottomNavigationView.removeBadge(R.id.bottomBarItemInbox)
        return
    }
    val badge = bottomNavigationView.getOrCreateBadge(R.id.bottomBarItemInbox)
    badge.maxCharacterCount = 3
    badge.number = count.toIntOrNull() ?: 100
    badge.isVisible = true
}
