/*
 * Collects a new password and its repeat, then hands both to a presenter, which drives this
 * fragment back through the contract's view methods: field errors, the loading state, the toolbar
 * title, the terms link and navigation. The presenter is the only path for user actions, so every
 * click and keyboard action ends in a presenter call. The host activity is reached through a cast
 * to AuthFlow for navigation, title and step progress. If the host is not an AuthFlow, those calls
 * do nothing. The presenter must be assigned before the view is created, and it is bound and
 * released around the view's lifetime.
 */
package com.oblera.android.rocket.features.auth.passwordconfiguration

import com.oblera.android.rocket.extensions.openWebUrl
import android.os.Bundle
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
import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment
import com.oblera.android.rocket.northstarui.components.LoadingButton
import com.oblera.android.rocket.northstarui.components.textinput.ClearEditText
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField
import com.oblera.android.rocket.utils.KeyboardUtils
import com.oblera.android.rocket.utils.LinkUtils

class AuthPasswordFragment : BaseFragment(), AuthPasswordContract.View {

    companion object {
        /**
         * Argument keys written by newInstance. Any code that reads these arguments must use the
         * same strings.
         */
        const val KEY_IDENTIFIER = "KEY_IDENTIFIER"
        const val CODE_KEY = "CODE_KEY"
        const val ORIGIN_KEY = "ORIGIN_KEY"

        fun newInstance(identifier: String, code: String, origin: String): AuthPasswordFragment {
            return AuthPasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_IDENTIFIER, identifier)
                    putString(CODE_KEY, code)
                    putString(ORIGIN_KEY, origin)
                }
            }
        }
    }

    /**
     * Must be set from outside before onViewCreated runs. Otherwise the first presenter call
     * throws an uninitialized-property exception.
     */
    lateinit var presenter: AuthPasswordContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_auth_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view first so the presenter already holds it when initUI calls back into view
        // methods.
        presenter.init(this)
        presenter.initUI()
    }

    override fun onDestroyView() {
        // The presenter is told before the base class runs its own view teardown.
        presenter.onDestroy()
        super.onDestroyView()
    }

    /**
     * The as? cast yields null for any other host, so the call is skipped rather than throwing.
     */
    override fun enableBackNavigation() {
        (activity as? AuthFlow)?.enableBackNavigation()
    }

    /**
     * Passing null to setError clears the shown error.
     */
    override fun hideConfirmPasswordError() {
        requireView().findViewById<TextInputField>(R.id.tifRepeatPasswordLabel).setError(null)
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun hidePasswordError() {
        requireView().findViewById<TextInputField>(R.id.tifPasswordLabel).setError(null)
    }

    override fun initListeners() {
        // The submit button and the keyboard action on the repeat field both send the current text
        // of both fields to the same presenter method.
        requireView().findViewById<LoadingButton>(R.id.lbSubmitPass).setOnClickListener {
            presenter.onSubmitPasswordClicked(
                getPasswordText(),
                getConfirmPasswordText()
            )
        }

        // The lambda's value is requestFocus's Boolean, so the action counts as handled only if
        // focus actually moved to the repeat field.
        requireView().findViewById<ClearEditText>(R.id.cetPasswordInput).setOnEditorActionListener { _, _, _ ->
            requireView().findViewById<ClearEditText>(R.id.cetRepeatPasswordInput)
                .requestFocus()
        }

        requireView().findViewById<ClearEditText>(R.id.cetRepeatPasswordInput).setOnEditorActionListener { _, _, _ ->
            presenter.onSubmitPasswordClicked(
                getPasswordText(),
                getConfirmPasswordText()
            )
            // Returning true marks the editor action as consumed.
            true
        }
    }

    override fun initTermsAndConditions() {
        requireView().findViewById<TextView>(R.id.tvTermsConditions)?.let {
            it.visibility = View.VISIBLE
            // Without LinkMovementMethod, taps on the ClickableSpans below would not reach their
            // onClick.
            it.movementMethod = LinkMovementMethod.getInstance()
            val termsText = getString(R.string.auth_terms_conditions)
            // applyLink receives the terms span first and the privacy span second, so swapping
            // them would swap which presenter method a tap calls.
            it.text = LinkUtils.INSTANCE.applyLink(
                termsText,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        presenter.onClickTermsText()
                    }
                },
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        presenter.onClickPrivacyPolicy()
                    }
                }
            )
        }
    }

    override fun navigateToAuthCompleteFragment(origin: String) {
        (activity as? AuthFlow)?.goToNext(AuthCompleteFragment.newInstance(origin))
    }

    /**
     * Returns to code verification, passing the entered password along with the identifier and
     * origin.
     */
    override fun navigateToCodeVerificationFragmentDueToWrongCode(
        identifier: String,
        password: String,
        origin: String
    ) {
        (activity as? AuthFlow)?.goToNext(
            AuthVerifyCodeFragment.newInstance(
                identifier,
                password,
                origin
            )
        )
    }

    override fun removeListeners() {
        // Clearing the text drops the spans whose anonymous ClickableSpans hold the presenter.
        requireView().findViewById<TextView>(R.id.tvTermsConditions)?.text = null
        requireView().findViewById<ClearEditText>(R.id.cetPasswordInput)?.setOnEditorActionListener(
            null
        )
        requireView().findViewById<ClearEditText>(R.id.cetRepeatPasswordInput)
            ?.setOnEditorActionListener(null)
    }

    override fun setStepProgress(progress: Int) {
        (activity as? AuthFlow)?.setStepProgress(progress)
    }

    override fun setSubmitLoading(loading: Boolean) {
        requireView().findViewById<LoadingButton>(R.id.lbSubmitPass)?.setLoading(loading)
    }

    override fun setToolbarTitle(titleRes: Int) {
        (activity as? AuthFlow)?.setTitle(titleRes)
    }

    override fun showConfirmPasswordError(messageRes: Int) {
        requireView().findViewById<TextInputField>(R.id.tifRepeatPasswordLabel).setError(
            getString(messageRes))
    }

    override fun showDialogError(messageRes: Int) {
        AuthUtils.showDialogError(activity, getString(messageRes))
    }

    override fun showPasswordError(messageRes: Int) {
        requireView().findViewById<TextInputField>(R.id.tifPasswordLabel).setError(
            getString(messageRes))

    }

    override fun showWebUrl(url: String) {
        // Opens the URL from this fragment, leaving the flag at its default
        openWebUrl(url, false)
    }

    /**
     * The resource is formatted with the identifier first and then parsed as HTML, so markup in
     * the resource renders as styling. The identifier text is parsed as part of that markup.
     */
    override fun updatePasswordIdentifier(messageRes: Int, identifier: String) {
        val tvContactIdentification = requireView().findViewById<TextView>(R.id.tvPasswordHeader)
        tvContactIdentification.text =
            HtmlCompat.fromHtml(
                getString(messageRes, identifier),
                63
            )
    }

    /**
     * A null Editable becomes "", so the presenter always receives a non-null string.
     */
    private fun getConfirmPasswordText(): String =
        requireView().findViewById<ClearEditText>(R.id.cetRepeatPasswordInput).text?.toString()
            ?: ""

    private fun getPasswordText(): String =
        requireView().findViewById<ClearEditText>(R.id.cetPasswordInput).text?.toString() ?: ""
}
