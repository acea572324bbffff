package com.oblera.android.rocket.extensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import timber.log.Timber

/**
 * Opens the URL in whichever app handles ACTION_VIEW for it. newTask starts that app in a task of
 * its own. With no such app, or once the fragment is detached, it only logs.
 */
fun Fragment.openWebUrl(url: String, newTask: Boolean = false) {
    val context = context ?: return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (newTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    if (intent.resolveActivity(context.packageManager) != null) {
        startActivity(intent)
    } else {
        Timber.w("Page %s is not found", url)
    }
}
