/*
 * Shows Snackbars on a view that may be null, and does nothing when it is null. One method hands
 * an error bar to the imported showError helper, one shows a string-resource message, and one adds
 * a colored action button that runs a callback. Duration defaults to the long length in each
 * method.
 */
package com.oblera.android.rocket.utils

import android.graphics.Color
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_LONG
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.oblera.android.rocket.northstarui.SnackbarExtensionsKt.showError as showSnackbarError

object SnackbarUtil {

    @JvmOverloads
    fun showError(view: View?, text: String, duration: Int = LENGTH_LONG) {
        view?.let {
            // Styling and display come from showSnackbarError; this method builds the bar but
            // calls no show() itself.
            showSnackbarError(Snackbar.make(it, text, duration))
        }
    }

    @JvmOverloads
    fun showSnackbar(view: View?, @StringRes text: Int, duration: Int = LENGTH_LONG) {
        view?.let {
            Snackbar.make(it, text, duration).show()
        }
    }

    @JvmOverloads
    fun showActionSnackbar(
            view: View?,
            @StringRes messageId: Int,
            @StringRes actionText: Int,
            duration: Int = BaseTransientBottomBar.LENGTH_LONG,
            @ColorInt actionColor: Int = Color.GREEN,
        retryAction: () -> Unit
    ) {
        view?.let {
            Snackbar.make(it, messageId, duration).apply {
                // A tap runs retryAction first and then dismisses the bar.
                setAction(actionText) {
                    retryAction()
                    dismiss()
                }
                // The first child of the snackbar layout holds the message and action views
                val contentLayout = (this.view as Snackbar.SnackbarLayout).getChildAt(0) as SnackbarContentLayout
                // The cast above throws if the layout's first child is not a
                // SnackbarContentLayout.
                contentLayout.actionView.setTextColor(actionColor)
            }.show()
        }
    }
}
