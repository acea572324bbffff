/*
 * Shows messages as long-duration snackbars on a fragment's view, optionally with an undo button.
 * showError and both showSnackBar overloads all end in one private routine. showError passes the
 * UiError's message resource without an undo action.
 */
package com.oblera.domain.messaging.ui.base.widget

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.error.ErrorWidget
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper
import com.oblera.domain.messaging.ui.presenters.InboxPresenter

class SnackBarErrorWidget(private val fragment: Fragment) : ErrorWidget {

    private val colorProviderWrapper = ColorProviderWrapper()

    override fun showError(uiError: UiError) = showSnackBar(uiError.errorMessageId, false, null)

    private fun internalShowSnackBar(resourceMessage: String, undo: Boolean, undoAction: InboxPresenter.UndoAction?) {
        // Returns without showing anything when the fragment is detached or has no activity. A
        // null fragment view is skipped the same way below.
        if (fragment.isDetached || fragment.activity == null) {
            return
        }
        fragment.view?.also {
            Snackbar.make(it, resourceMessage, Snackbar.LENGTH_LONG)
                .apply {
                    // Only undo snackbars get an action button and the steel grey background. The
                    // click runs undoAction only if one was given, so undo=true with a null
                    // undoAction shows a button that does nothing.
                    if (undo) {
                        setAction(R.string.mc_undo_action) { undoAction?.execute() }
                        fragment.activity?.let {
                            view.setBackgroundColor(colorProviderWrapper.getColor(it, R.color.mc_steel_grey))
                            // The action text colour is applied by casting the snackbar's first
                            // child to SnackbarContentLayout; if that child is another type, the
                            // cast throws.
                            val actionTextColor = colorProviderWrapper.getColor(it, R.color.mc_undo_color)
                            ((this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionTextColor)
                        }
                    }
                }.show()
        }
    }

    @JvmOverloads
    fun showSnackBar(@StringRes resourceMessage: Int, undo: Boolean = false, undoAction: InboxPresenter.UndoAction? = null) =
        internalShowSnackBar(fragment.getString(resourceMessage), undo, undoAction)

    /**
     * Unlike the resource-id overload, undo has no default here, so callers must always state it.
     */
    fun showSnackBar(resourceMessage: String, undo: Boolean, undoAction: InboxPresenter.UndoAction? = null) = internalShowSnackBar(resourceMessage, undo, undoAction)
}
