/*
 * Builds the help center screens: the root category fragment, a child fragment for a clicked item,
 * and the submit-request activity started for a result. Each fragment receives its level, id and
 * title through HelpContentFragment.newInstance. The root passes its title as a string resource
 * id, while child screens pass the clicked item's text.
 */
package com.oblera.android.rocket.helpcenter

import android.content.Context

import androidx.fragment.app.Fragment

import com.oblera.android.rocket.di.AppScope
import com.oblera.android.rocket.helpcenter.content.HelpContentFragment
import com.oblera.android.rocket.helpcenter.content.viewholder.HelpContentViewModel
import com.oblera.android.rocket.helpcenter.request.RequestActivity

@AppScope
class HelpCenterBuilder  {

    companion object {
        /**
         * Matches the fragment's own fallback itemId, so a missing id argument also lands on the
         * root.
         */
        const val DEFAULT_ID = "ROOT"
        const val DEFAULT_TITLE = "Help Center"
        const val LEVEL_CATEGORY = 0
        const val LEVEL_SECTION = 1
        const val LEVEL_ARTICLE = 2
        /**
         * Aliases the category level, 0, which is also what the fragment reads when no level
         * argument is set.
         */
        const val LEVEL_DEFAULT = LEVEL_CATEGORY
    }

    fun createNativeMainScreen() = HelpContentFragment.newInstance(LEVEL_CATEGORY, DEFAULT_ID, R.string.help_center_title)

    /**
     * The request code must match the check in HelpContentFragment.onActivityResult, which shows
     * the returned message in a snackbar.
     */
    fun createAndStartSubmitRequestScreen(fragment: Fragment) = fragment.startActivityForResult(RequestActivity.newInstance(fragment.activity as Context), RequestActivity.REQUEST_START_FORM)

    /**
     * Level and id come from the caller rather than the view model; only the title is taken from
     * viewModel.text.
     */
    fun createScreen(viewModel: HelpContentViewModel, modelId: String, level: Int) = HelpContentFragment.newInstance(level, modelId, viewModel.text)
}
