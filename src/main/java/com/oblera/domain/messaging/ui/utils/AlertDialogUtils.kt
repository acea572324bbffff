/*
 * Shows a one-button dialog by placing the title, message and button text in a
 * MessagingDialogFragment's arguments; the extension form forwards here.
 */
package com.oblera.domain.messaging.ui.utils

import android.os.Bundle
import androidx.fragment.app.FragmentManager

@JvmOverloads
fun showOkDialog(fragmentManager: FragmentManager?, message: String, buttonText: String, title: String? = null) {
    val dialogFragment = MessagingDialogFragment()
    val bundle = Bundle()
    bundle.putString("DIALOG_FRAGMENT_TITLE", title)
    bundle.putString("DIALOG_FRAGMENT_MESSAGE", message)
    bundle.putString("DIALOG_FRAGMENT_BUTTON_TEXT", buttonText)
    dialogFragment.arguments = bundle
    // A null manager means nothing is shown.
    fragmentManager?.let { dialogFragment.show(it, MessagingDialogFragment::class.java.name) }
}

/**
 * Both functions compile to static methods with equal JVM signatures, so this one needs its own
 * name.
 */
@JvmName("showOkDialogOn")
fun FragmentManager?.showOkDialog(message: String, buttonText: String, title: String? = null) =
    showOkDialog(this, message, buttonText, title)
