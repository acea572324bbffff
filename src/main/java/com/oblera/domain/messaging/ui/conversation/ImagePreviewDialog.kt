package com.oblera.domain.messaging.ui.conversation

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialog

/**
 * The dialog that previews a picture before it is sent. Closing it also closes the keyboard its
 * message field opened, through the input method service of [hostContext].
 */
class ImagePreviewDialog(
    context: Context,
    private val hostContext: Context,
    themeResId: Int
) : AppCompatDialog(context, themeResId) {

    override fun dismiss() {
        currentFocus?.let { focused ->
            (hostContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(focused.windowToken, 0)
        }
        super.dismiss()
    }
}
