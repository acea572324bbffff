/*
 * Runs the signup password screen for one identifier as a passive view that a presenter drives.
 * onViewCreated attaches this fragment to the presenter and asks it to set up the UI, which calls
 * back into the methods here to fill the identifier text, the terms links, the submit listener,
 * the toolbar title and the step progress. The submit button reads both password fields and hands
 * them to the presenter, which answers through the error, loading and navigation methods.
 * onDestroyView lets the presenter detach and drop pending work while the view still exists.
 */
package com.oblera.android.rocket.features.auth.signup

import com.oblera.android.rocket.extensions.openWebUrl

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat

import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.features.auth.AuthFlow
import com.oblera.android.rocket.features.auth.AuthUtils
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment
import com.oblera.android.rocket.northstarui.components.LoadingButton
import com.oblera.android.rocket.northstarui.components.textinput.ClearEditText
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField
import com.oblera.android.rocket.utils.LinkUtils

class AuthSignupFragment : BaseFragment(), AuthSignupContract.View {

    /**
     * Must be assigned before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AuthSignupContract.Presenter

    companion object {
        const val KEY_IDENTIFIER = "KEY_IDENTIFIER"
        /**
         * Puts the identifier into the arguments bundle under KEY_IDENTIFIER, so it is kept when
         * the framework recreates the fragment.
         */
        fun newInstance(identifier: String): AuthSignupFragment {
            val fragment = AuthSignupFragment()
            val bundle = Bundle()
            bundle.putString(KEY_IDENTIFIER, identifier)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init has to come first, because initUI reaches the screen through the presenter's
        // nullable view reference, and that reference is null until init sets it.
        presenter.init(this)
        presenter.initUI()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_auth_signup, container, false)

    override fun onDestroyView() {
        // Called before super so that removeListeners can still reach the layout through
        // requireView.
        presenter.onDestroy()
        super.onDestroyView()
    }

    /**
     * The fields are read when the button is tapped, not when the listener is set. A missing field
     * or null text becomes an empty string, so the presenter always gets non-null strings.
     */
    override fun initListeners() = requireView().findViewById<LoadingButton>(R.id.lbSignup).setOnClickListener {
        val password = requireView().findViewById<ClearEditText>(R.id.cetPasswordInput)?.text?.toString().orEmpty()
        val confirmPassword = requireView().findViewById<ClearEditText>(R.id.cetConfirmPasswordInput)?.text?.toString().orEmpty()
        presenter.onSubmitSignupClicked(password, confirmPassword)
    }

    /**
     * Clearing the terms text drops the clickable spans, whose handlers call the presenter.
     */
    override fun removeListeners() = requireView().findViewById<TextView>(R.id.tvTermsConditions).setText(null)

    override fun updateIdentifierText(identifier: String) {
        // The identifier is formatted into the string resource first, and the result is then
        // parsed as HTML in compact mode, so markup in the resource is rendered as styled text.
        val messageStr = getString(R.string.auth_signup_identifier, identifier)
        val message = HtmlCompat.fromHtml(messageStr, HtmlCompat.FROM_HTML_MODE_COMPACT)
        requireView().findViewById<TextView>(R.id.tvSingUpIdentifier)?.text = message
    }

    override fun setSubmitLoading(isLoading: Boolean) {
        requireView().findViewById<LoadingButton>(R.id.lbSignup).setLoading(isLoading)
    }

    override fun setPasswordError(messageRes: Int) {
        requireView().findViewById<TextInputField>(R.id.tifPasswordLabel)?.setError(getString(messageRes))
    }

    override fun setConfirmedPasswordError(messageRes: Int) {
        requireView().findViewById<TextInputField>(R.id.tifConfirmPasswordLabel)?.setError(getString(messageRes))
    }

    override fun clearPasswordError() {
        requireView().findViewById<TextInputField>(R.id.tifPasswordLabel)?.setError(null)
    }

    override fun clearConfirmPasswordError() {
        requireView().findViewById<TextInputField>(R.id.tifConfirmPasswordLabel)?.setError(null)
    }

    override fun showWebUrl(url: String) = openWebUrl(url)

    /**
     * The qualified super runs the default body declared in AuthSignupContract.View rather than
     * one inherited from BaseFragment. The next two overrides do the same.
     */
    override fun enableBackNavigation() = super<AuthSignupContract.View>.enableBackNavigation()

    override fun disableHomeNavigation() = super<AuthSignupContract.View>.disableHomeNavigation()

    override fun enableCloseActivity() = super<AuthSignupContract.View>.enableCloseActivity()

    /**
     * The as? cast yields null when the host activity is not an AuthFlow or the fragment is
     * detached, and in that case nothing happens. The same holds for the progress and title calls
     * below.
     */
    override fun navigateToCodeVerificationScreen(identifier: String, password: String, origin: String, isSignup: Boolean) {
        (activity as? AuthFlow)?.goToNext(AuthVerifyCodeFragment.newInstance(identifier, password, origin, isSignup))
    }

    override fun setStepProgress(progressStep: Int) {
        (activity as? AuthFlow)?.setStepProgress(progressStep)
    }

    override fun setStepTotalProgress(progressTotal: Int) {
        (activity as? AuthFlow)?.setStepTotalProgress(progressTotal)
    }

    override fun setTermsAndConditions() {
        requireView().findViewById<TextView>(R.id.tvTermsConditions)?.apply {
            // Without LinkMovementMethod the TextView would not pass taps on to the
            // ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
            val termAndCondition = getString(R.string.auth_terms_conditions)
            val clickableActionTerms = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter.onClickTermsText()
                }
            }

            val clickableActionPrivacy = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter.onClickPrivacyPolicy()
                }
            }

            // The terms span and the privacy span are handed to LinkUtils in that order, and
            // applyLink returns the text that is shown.
            text = LinkUtils.INSTANCE.applyLink(termAndCondition, clickableActionTerms, clickableActionPrivacy)
        }
    }

    override fun setToolbarTitle(titleRes: Int) {
        (activity as? AuthFlow)?.setTitle(titleRes)
    }

    override fun enableSubmit(enable: Boolean) {
        requireView().findViewById<LoadingButton>(R.id.lbSignup).setEnabled(enable)
    }

    override fun showDialogError(errorRes: Int) {
        // The message is resolved here, and the activity is passed along even when it is null.
        AuthUtils.showDialogError(activity, getString(errorRes))
    }

}
