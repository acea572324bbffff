package com.oblera.domain.messaging.ui.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

/*
 * Screen and keyboard helpers of the messaging screens.
 */

private const val TABLET_SMALLEST_WIDTH_DP = 600

/**
 * A device whose smallest width is at least 600dp counts as a tablet. No context, no tablet.
 */
fun isTablet(context: Context?): Boolean =
        context != null && context.resources.configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP

@JvmName("isTabletContext")
fun Context.isTablet(): Boolean = isTablet(this)

fun isPortrait(context: Context?): Boolean =
        context != null && context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * The pixels of dp on this context's screen, or null without a context.
 */
fun convertDpToPixels(context: Context?, dp: Int): Float? =
        context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), it.resources.displayMetrics) }

fun hideKeyboard(activity: Activity?) {
    if (activity == null) return
    val view = activity.currentFocus ?: activity.window?.decorView ?: return
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(context: Context, view: View) {
    view.requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * The given percentage of the screen height of the activity, in pixels.
 */
fun getDeviceHeightPercentageInPixels(activity: Activity, percentage: Int): Number? =
        displayMetrics(activity)?.let { it.heightPixels * percentage / 100 }

fun getDeviceWidthPercentageInPixels(activity: Activity, percentage: Int): Number? =
        displayMetrics(activity)?.let { it.widthPixels * percentage / 100 }

private fun displayMetrics(activity: Activity): DisplayMetrics? =
        activity.windowManager?.defaultDisplay?.let { display -> DisplayMetrics().also { display.getMetrics(it) } }
