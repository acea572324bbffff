/*
 * Shows the sign-up step where the user types a name, acting as the passive view for
 * AuthInputUserNameContract.Presenter. onViewCreated gives the presenter this fragment and asks it
 * to set up the UI, and the presenter then calls back into methods such as initListeners,
 * setToolbarTitle and setStepProgress. A submit click sends the typed text to the presenter, which
 * answers with loading, field-error, dialog or navigation calls. Toolbar, progress and navigation
 * requests reach the activity only when it implements AuthFlow and are ignored otherwise.
 */
package com.oblera.android.rocket.features.auth.inputusername

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.features.auth.AuthFlow
import com.oblera.android.rocket.features.auth.AuthUtils
import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment
import com.oblera.android.rocket.utils.KeyboardUtils
import kotlinx.android.synthetic.main.fragment_auth_input_user_name.*

class AuthInputUserNameFragment : BaseFragment(), AuthInputUserNameContract.View {

    // Must be assigned before onViewCreated runs, because reading an unassigned lateinit property
    // throws UninitializedPropertyAccessException.
    lateinit var presenter: AuthInputUserNameContract.Presenter

    companion object {
        const val ORIGIN_KEY = "ORIGIN_KEY"

        /**
         * Stores origin in the arguments bundle under ORIGIN_KEY, which Android keeps when it
         * recreates the fragment.
         */
        fun newInstance(origin: String): AuthInputUserNameFragment {
            return AuthInputUserNameFragment().apply {
                arguments = Bundle().apply {
                    putString(ORIGIN_KEY, origin)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_auth_input_user_name, container, false)
    }

    override fun setSubmitLoading(loading: Boolean) = lbSubmit.setLoading(loading)

    override fun setInputNameError(stringRes: Int) {
        tifInputName?.error = getString(stringRes)
    }

    override fun clearInputNameError() {
        tifInputName?.error = null
    }

    override fun setToolbarTitle(titleRes: Int) {
        (activity as? AuthFlow)?.setTitle(titleRes)
    }

    override fun setStepProgress(progress: Int) {
        (activity as? AuthFlow)?.setStepProgress(progress)
    }

    override fun navigateToAuthCompleteFragment(origin: String) {
        (activity as? AuthFlow)?.goToNext(AuthCompleteFragment.newInstance(origin, true))
    }

    override fun showDialogError(messageRes: Int) {
        AuthUtils.showDialogError(activity, getString(messageRes))
    }

    override fun initListeners() {
        lbSubmit?.setOnClickListener {
            // A missing field or text becomes an empty string, so the presenter always receives a
            // non-null name.
            presenter.onSubmitButtonClicked(cetInputName?.text?.toString() ?: "")
        }
    }

    override fun hideKeyboard() = KeyboardUtils.hideKeyboard(activity)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.init(this)
        presenter.initUI()
    }

    // The presenter is told first, so any pending update is disposed and its view reference is
    // dropped while the layout still exists.
    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }
}
