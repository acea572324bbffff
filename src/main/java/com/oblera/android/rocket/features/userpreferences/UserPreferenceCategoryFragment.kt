/*
 * Shows a two-column grid of categories from which the user picks interests, and saves the picks
 * through an injected presenter. The presenter gets this fragment as its view in onStart and loses
 * it in onStop; the contract callbacks showLoading, showCategories and showError switch the list,
 * blocker and bottom button between states. The adapter reports selection changes through
 * subCategoryClicked, which enables or disables the Done button. Tapping Done sends the adapter's
 * userCategories to the presenter, and userPreferencesCategoriesUpdated then either finishes the
 * activity with RESULT_OK after a short tick or restores the button. Skip and load errors finish
 * with RESULT_CANCELED.
 */
package com.oblera.android.rocket.features.userpreferences

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.categories.Category
import com.oblera.android.rocket.features.auth.AuthTracker
import com.oblera.android.rocket.utils.analytics.AnalyticUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_user_preference_category.*
import kotlinx.android.synthetic.main.fragment_user_preference_category.view.*

import timber.log.Timber

class UserPreferenceCategoryFragment : BaseFragment(),
    UserPreferenceCategoryContract.View,
    UserPreferenceCategoryListener,
    View.OnClickListener {
    @Inject
    lateinit var presenter: UserPreferenceCategoryPresenter

    @Inject
    lateinit var appTracker: AppTracker

    @Inject
    lateinit var authTracker: AuthTracker

    @Inject
    lateinit var analyticUtils: AnalyticUtils

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The three BUTTON_STATE values are the only cases updateBottomButton handles;
     * TICK_DELAY_MILLIS is how long the success tick stays before the activity closes.
     */
    companion object {
        const val GRID_SPAN_COUNT = 2
        const val TICK_DELAY_MILLIS = 1000
        const val BUTTON_STATE_SELECTING = 0
        const val BUTTON_STATE_LOADING = 1
        const val BUTTON_STATE_LOADED_OK = 2

        fun newInstance() = UserPreferenceCategoryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_user_preference_category, container, false)

    override fun onStart() {
        super.onStart()
        // The view is set before start so callbacks during start can reach this fragment; onStop
        // clears it so the presenter keeps no reference to a stopped fragment.
        presenter.setView(this)
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.setView(null)
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SRC_IN tints the spinner white so it shows against the button background.
        requireView().pbUserPreferencesDoneButton.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.RocketWhite),
            PorterDuff.Mode.SRC_IN
        )
        requireView().tvUserPreferencesSkip.setOnClickListener(this)

        val rvLayoutManager = GridLayoutManager(activity, GRID_SPAN_COUNT)
        // The adapter starts with empty category and selection lists and is filled later by
        // showCategories; it also gets the grid layout manager.
        val rvAdapter = UserPreferenceCategoryAdapter(
            analyticUtils,
            arrayListOf<Category>().toMutableList(),
            arrayListOf<String>(),
            rvLayoutManager
        ).apply {
            setUserPreferenceCategoryListener(this@UserPreferenceCategoryFragment)
        }

        requireView().rlUserPreferencesDoneButton.setOnClickListener(this)
        requireView().rvUserPreferenceCategory.setHasFixedSize(true)

        requireView().rvUserPreferenceCategory.layoutManager = rvLayoutManager
        requireView().rvUserPreferenceCategory.adapter = rvAdapter

        // The flag is written as soon as the view is created, whether the user later saves, skips
        // or hits an error.
        sharedPreferences.edit().putBoolean("user_preferences_categories_shown", true).apply()

        appTracker.track(Event.ScreenEvent.UserPreferencesScreenEvent)
        authTracker.sendUserPreferenceView()
    }

    /** UserPreferenceCategoryContract.View */

    override fun showLoading() {
        // The blocker covers the list and the button stops taking clicks until categories arrive.
        vUserPreferenceCategoryRVBlocker.isVisible = true
        pbUserPreferencesDoneButton.isVisible = true
        rlUserPreferencesDoneButton.isClickable = false
        rvUserPreferenceCategory.isVisible = false
    }

    override fun showCategories(categories: List<Category>, selectedCategories: List<String>) {
        vUserPreferenceCategoryRVBlocker.isVisible = false
        pbUserPreferencesDoneButton.isVisible = false
        rlUserPreferencesDoneButton.isClickable = true
        rvUserPreferenceCategory.isVisible = true

        // The cast relies on the adapter set in onViewCreated; the selection is copied into a
        // mutable list that the adapter can change as the user taps.
        val adapter = rvUserPreferenceCategory.adapter as UserPreferenceCategoryAdapter
        adapter.setCategories(categories, selectedCategories.toMutableList())
    }

    override fun showError(error: Throwable) {
        // Any load error leaves the list hidden and closes the screen as cancelled after logging
        // it.
        vUserPreferenceCategoryRVBlocker.isVisible = true
        rvUserPreferenceCategory.isVisible = false
        rlUserPreferencesDoneButton.isClickable = false
        pbUserPreferencesDoneButton.isVisible = false

        Timber.e(error)

        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    /** UserPreferenceCategoryListener */

    override fun subCategoryClicked(atLeastOneCategoryIsSelected: Boolean) {
        // With no category selected, the button is disabled and asks for at least one interest.
        updateDoneButtonEnabledAndText(atLeastOneCategoryIsSelected)
    }

    /** Other methods */

    override fun userPreferencesCategoriesUpdated(success: Boolean) {
        // On success the tick shows, and 1000 ms later the activity is closed with RESULT_OK;
        // activity?. skips this if the fragment is detached by then.
        if (success) {
            updateBottomButton(BUTTON_STATE_LOADED_OK)
            Handler().postDelayed({
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }, TICK_DELAY_MILLIS.toLong())
        } else {
            Toast.makeText(
                context,
                R.string.error_updating_profile,
                Toast.LENGTH_LONG
            ).show()
            // After a failed save, the selection stays as it was, so the user can try again.
            updateBottomButton(BUTTON_STATE_SELECTING)
        }
    }

    override fun onClick(view: View) {
        // Only the skip text and the Done layout use this listener, so any other id means Done.
        if (view.id == com.oblera.android.rocket.tayara.R.id.tvUserPreferencesSkip) {
            with(analyticUtils) {
                sendEvent("Relevance preferences skipped")
            }
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        } else {
            // The loading state disables the button and blocks the list first, so no second save
            // can start while one is running.
            updateBottomButton(BUTTON_STATE_LOADING)
            presenter.updateMyPreferenceCategories(
                (rvUserPreferenceCategory.adapter as UserPreferenceCategoryAdapter).userCategories
            )
        }
    }

    private fun updateDoneButtonEnabledAndText(atLeastOneCategoryIsSelected: Boolean) {
        // The text and the enabled state both follow the same flag.
        requireView().tvUserPreferencesDoneButtonText.setText(if (atLeastOneCategoryIsSelected) R.string.done else R.string.select_at_least_one_interest)
        requireView().rlUserPreferencesDoneButton.isEnabled = atLeastOneCategoryIsSelected
    }

    /**
     * Each branch sets the text, spinner, blocker and tick visibility and the enabled state; any
     * other value changes nothing. For example, LOADING hides the text, shows the spinner and
     * disables the button.
     */
    private fun updateBottomButton(buttonState: Int) {
        when (buttonState) {
            BUTTON_STATE_SELECTING -> {
                // Puts back the selector background that LOADING replaced with a solid color.
                requireView().rlUserPreferencesDoneButton.setBackgroundResource(R.drawable.selector_rocket_button_background)
                requireView().tvUserPreferencesDoneButtonText.isVisible = true
                requireView().pbUserPreferencesDoneButton.isVisible = false
                requireView().vUserPreferenceCategoryRVBlocker.isVisible = false
                requireView().ivUserPreferencesDoneButtonTick.isVisible = false
                requireView().rlUserPreferencesDoneButton.isEnabled = true
            }
            BUTTON_STATE_LOADING -> {
                requireView().rlUserPreferencesDoneButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                requireView().tvUserPreferencesDoneButtonText.isVisible = false
                requireView().pbUserPreferencesDoneButton.isVisible = true
                requireView().vUserPreferenceCategoryRVBlocker.isVisible = true
                requireView().ivUserPreferencesDoneButtonTick.isVisible = false
                requireView().rlUserPreferencesDoneButton.isEnabled = false
            }
            BUTTON_STATE_LOADED_OK -> {
                // The background is not reset here, so the colorPrimary set by LOADING stays
                // behind the tick.
                requireView().tvUserPreferencesDoneButtonText.isVisible = false
                requireView().pbUserPreferencesDoneButton.isVisible = false
                requireView().vUserPreferenceCategoryRVBlocker.isVisible = true
                requireView().ivUserPreferencesDoneButtonTick.isVisible = true
                requireView().rlUserPreferencesDoneButton.isEnabled = false
            }
        }
    }
}
