package com.oblera.android.rocket.utils

import android.app.Activity
import android.content.Intent
import android.os.Build

import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.transaction
import androidx.lifecycle.Lifecycle

/**
 * The `fragment` is added to the container view with id `frameId`. The operation is performed by the `fragmentManager`.
 */
@JvmOverloads
fun Activity.addFragmentToActivity(fragmentManager: FragmentManager, fragment: Fragment, frameId: Int, tag: String? = null) {
    // No transaction is committed once the activity is going away.
    if (isDestroyed || isFinishing) return
    fragmentManager.transaction {
        replace(frameId, fragment, tag)
    }
}

@JvmOverloads
fun FragmentActivity.addFragmentWithBackStackToActivity(fragmentManager: FragmentManager, fragment: Fragment, frameId: Int, tag: String? = null) {
    // Below RESUMED the call does nothing; this keeps commits away from a saved state.
    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
    fragmentManager.transaction {
        replace(frameId, fragment, tag)
        // The tag also names the back stack entry.
        addToBackStack(tag)
    }
    // Runs the transaction now, so the fragment is attached when this returns.
    fragmentManager.executePendingTransactions()
}

/**
 * Navigates from the current Activity to the parent activity as specified, which either goes to the top of the stack, if the current activity is the root of the current task or just one level up.
 */
fun Activity.navigateUp(upIntent: Intent) {
    // As task root there is no parent below it, so the parent stack is built and started.
    if (isTaskRoot) {
        TaskStackBuilder.create(this)
            .addNextIntentWithParentStack(upIntent)
            .startActivities()
    } else {
        // navigateUpTo exists from API 16; below that this branch does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            navigateUpTo(upIntent)
        }
    }
}
