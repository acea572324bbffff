/*
 * Implements the login view as a fragment. Once the view exists, it hands itself to the presenter,
 * which then drives the screen through the contract calls. Each call becomes a widget change or a
 * step in the hosting AuthFlow activity. Navigation, finishing and title calls do nothing if the
 * host is not an AuthFlow. The submit button and the keyboard editor action both send the current
 * password text to the presenter.
 */
package com.oblera.android.rocket.features.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.features.auth.AuthFlow
import com.oblera.android.rocket.features.auth.AuthUtils
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment
import kotlinx.android.synthetic.main.fragment_auth_login.*

class AuthLoginFragment : BaseFragment(),
    AuthLoginContract.View {

    // Must be assigned from outside before onViewCreated runs; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var presenter: AuthLoginContract.Presenter

    override fun clearPasswordError() {
        tifPasswordLabel.error = null
    }

    override fun enableForgotPassword(enabled: Boolean) {
        btnForgotPassword.isEnabled = enabled
    }

    override fun finishLoginAndNavigateToEntryPoint() {
        (activity as? AuthFlow)?.finish(true)
    }

    override fun initListeners() {
        // A null text becomes an empty string through orEmpty, so the presenter always receives a
        // non-null password.
        lbSubmit?.setOnClickListener { presenter.onSubmitLoginClicked(cetPasswordInput.text?.toString().orEmpty()) }
        btnForgotPassword?.setOnClickListener { presenter.onForgotPasswordClicked() }
        cetPasswordInput?.setOnEditorActionListener { _, _, _ ->
            presenter.onSubmitLoginClicked(cetPasswordInput.text?.toString().orEmpty())
            // Returning true marks any editor action on the field as handled, so any keyboard
            // action key submits, not only a specific one.
            return@setOnEditorActionListener true
        }
    }

    override fun navigateToCodeVerificationScreen(identifier: String, token: String?, origin: String) {
        (activity as? AuthFlow)?.goToNext(AuthVerifyCodeFragment.newInstance(identifier, token, origin))
    }

    override fun enableBackNavigation() {
        (activity as? AuthFlow)?.enableBackNavigation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_auth_login, container, false)
    }

    override fun onDestroyView() {
        // The presenter is notified before the superclass runs its own view teardown.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come before initUI so that the presenter holds this view when initUI calls
        // back into it.
        presenter.init(this)
        presenter.initUI()
    }

    override fun removeListeners() {
        // Only the editor-action listener is cleared; the click listeners on submit and
        // forgot-password stay attached.
        cetPasswordInput?.setOnEditorActionListener(null)
    }

    override fun setPasswordError(message: Int) {
        tifPasswordLabel.error = getString(message)
    }

    override fun setSubmitLoading(loading: Boolean) {
        lbSubmit?.setLoading(loading)
    }

    override fun setToolbarTitle(text: Int) {
        (activity as? AuthFlow)?.setTitle(text)
    }

    override fun showDialogError(message: Int) {
        // The message is a string resource id, resolved to text here before it is passed on.
        AuthUtils.showDialogError(activity, getString(message))
    }

    override fun updateIdentifierText(identifier: String) {
        // The identifier is placed into the resource's format argument, and the result is parsed
        // as HTML in compact mode.
        tvIdentifier.text = HtmlCompat.fromHtml(
            getString(R.string.auth_login_identifier, identifier),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the identifier argument.
         */
        const val KEY_IDENTIFIER = "KEY_IDENTIFIER"

        fun newInstance(identifier: String): AuthLoginFragment {
            val authLoginFragment = AuthLoginFragment()
            authLoginFragment.arguments = Bundle().also { it.putString(KEY_IDENTIFIER, identifier) }
            return authLoginFragment
        }
    }
}
