/*
 * Runs the identifier step of the auth flow, where the user types an email address or a phone
 * number, as the passive View of an AuthIdentityContract presenter. Once the layout is inflated,
 * the fragment hands itself to the presenter and then calls initUI; from then on the presenter
 * drives the screen through the contract methods below, which show email or mobile widgets, attach
 * or detach listeners, set errors, toggle loading and navigate. Every text change, keyboard action
 * and submit tap sends the whitespace-free identifier back to the presenter. Navigation and
 * toolbar calls go through the host activity only when it is an AuthFlow, and otherwise do
 * nothing.
 */
package com.oblera.android.rocket.features.auth.identity

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.oblera.android.rocket.extensions.openWebUrl
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.features.auth.AuthEntryPoint
import com.oblera.android.rocket.features.auth.AuthFlow
import com.oblera.android.rocket.features.auth.AuthUtils
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment
import com.oblera.android.rocket.features.auth.login.AuthLoginFragment
import com.oblera.android.rocket.features.auth.models.LoginMode
import com.oblera.android.rocket.features.auth.signup.AuthSignupFragment
import com.oblera.android.rocket.utils.KeyboardUtils
import com.oblera.android.rocket.utils.LinkUtils
import kotlinx.android.synthetic.main.fragment_auth_identity.*

class AuthIdentityFragment : BaseFragment(), AuthIdentityContract.View {

    // region variables
    companion object {
        /**
         * Used by DigitsKeyListener on the phone field, so typing can only add 0-9; the spaces in
         * the country code prefix still appear because setText bypasses the key listener.
         */
        const val ACCEPTED_DIGITS = "0123456789"
        const val SIGNUP_ENTRY_POINT_PARAM = "SIGNUP_ENTRY_POINT_PARAM"

        /**
         * The entry point is stored as a Serializable under SIGNUP_ENTRY_POINT_PARAM, so
         * AuthEntryPoint must stay Serializable for the Bundle to keep it.
         */
        fun newInstance(authEntryPoint: AuthEntryPoint): AuthIdentityFragment {
            return AuthIdentityFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SIGNUP_ENTRY_POINT_PARAM, authEntryPoint)
                }
            }
        }
    }

    // It must be assigned before onViewCreated runs, otherwise the first presenter.init call
    // throws UninitializedPropertyAccessException.
    lateinit var presenter: AuthIdentityContract.Presenter

    private val identifierText: String
        get() {
            val identifier = when (presenter.getLoginMode()) {
                LoginMode.EMAIL -> cetIdentifierAuthEmailInput.text.toString()
                LoginMode.MOBILE -> cetIdentifierAuthPhoneInput.text.toString()
            }
            return identifier.replace(Regex("\\s+"), "")
        }

    // The country code resource followed by three spaces, built lazily because getString needs an
    // attached context; the prefix watcher compares against this exact string, so changing the
    // padding changes which text counts as intact.
    private val mobileCountryCode by lazy {
        "${getString(R.string.registration_default_country_code)}   "
    }

    private val textWatcherTrigger = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {}

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        // Fires for every change, including the programmatic setText of the prefix, so the
        // presenter also sees intermediate and reset values.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            presenter.onInputTextChanged(identifierText)
        }
    }

    private val mobileCountryCodePrefixWatcher = object : TextWatcher {
        // When an edit leaves the text without the full prefix, for example a backspace over one
        // of its trailing spaces, the whole field is reset to the bare prefix and any digits after
        // it are dropped. That reset fires the watchers again, but the new text starts with the
        // prefix, so the loop stops after one pass.
        override fun afterTextChanged(editable: Editable) {
            cetIdentifierAuthPhoneInput?.let {
                if (!it.text.toString().startsWith(mobileCountryCode)) {
                    it.setText(mobileCountryCode)
                    Selection.setSelection(
                        it.text,
                        it.text?.length ?: 0
                    ) // Force insertion point to be at the end of the text.
                }
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    }
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_auth_identity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init
        presenter.init(this)
        // The presenter gets this view through init before initUI runs, so contract callbacks made
        // during initUI already have a view to act on.
        presenter.initUI()
    }

    override fun onDestroyView() {
        // The presenter is told before super.onDestroyView, while the synthetic view references
        // can still be reached by any callback it makes, such as removeMobileListeners.
        presenter.onDestroy()
        super.onDestroyView()
    }

    // region contract methods

    override fun enableSubmit(enabled: Boolean) {
        lbSubmit?.isEnabled = enabled
    }

    override fun initEmailViews() {
        tifIdentifierAuthEmailLabel.visibility = View.VISIBLE
        ivOnboarding?.visibility = View.VISIBLE
        tvTitleAuthIdentity?.visibility = View.VISIBLE
        tvSubtitleAuthIdentity?.visibility = View.VISIBLE
    }

    override fun initEmailInputTextChangeListener() {
        cetIdentifierAuthEmailInput?.addTextChangedListener(textWatcherTrigger)
    }

    override fun initEmailInputEditActionListener() {
        // Returning true consumes every editor action, so any IME action key submits the
        // identifier.
        cetIdentifierAuthEmailInput?.setOnEditorActionListener { _, _, _ ->
            presenter.onSubmitClicked(identifierText)
            true
        }
    }

    override fun initMobileViews() {
        (activity as? AuthFlow)?.setTitle(R.string.registration_primary_id_title_phone)
        tifIdentifierAuthPhoneLabel.visibility = View.VISIBLE
        cetIdentifierAuthPhoneInput?.let { clearEditText ->
            clearEditText.inputType = InputType.TYPE_CLASS_PHONE
            clearEditText.setText(mobileCountryCode)
            Selection.setSelection(
                clearEditText.text,
                clearEditText.text?.length ?: 0
            ) // Force insertion point to be at the end of the text.
            clearEditText.setHint(R.string.signup_mobile_hint_short)
            clearEditText.keyListener =
                DigitsKeyListener.getInstance(ACCEPTED_DIGITS) // Only accept numbers
        }

        tvDisclaimer?.let { disclaimer ->
            disclaimer.setText(R.string.registration_primary_id_exclaimer_phone)
            disclaimer.visibility = View.VISIBLE
        }

        // LinkMovementMethod is needed for the spans to receive taps; applyLink gets the terms
        // span first and the privacy policy span second.
        tvTermsConditions?.let { termsConditions ->
            termsConditions.movementMethod = LinkMovementMethod.getInstance()
            val termsAndPrivacyPolicyString = getString(R.string.registration_intro_terms_2)
            termsConditions.text = LinkUtils.INSTANCE.applyLink(
                termsAndPrivacyPolicyString,
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        presenter.onClickTermsText()
                    }
                },
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        presenter.onClickPrivacyPolicy()
                    }
                }
            )
            termsConditions.visibility = View.VISIBLE
        }
    }

    override fun initMobileInputTextChangeListener() {
        cetIdentifierAuthPhoneInput?.addTextChangedListener(textWatcherTrigger)
    }

    override fun initMobileInputEditActionListener() {
        cetIdentifierAuthPhoneInput?.setOnEditorActionListener { _, _, _ ->
            presenter.onSubmitClicked(identifierText)
            true
        }
    }

    override fun initPrefixListener() {
        cetIdentifierAuthPhoneInput?.addTextChangedListener(mobileCountryCodePrefixWatcher)
    }

    override fun initListeners() {
        lbSubmit?.setOnClickListener {
            presenter.onSubmitClicked(identifierText)
        }
    }

    override fun showWebUrl(url: String) {
        openWebUrl(url)
    }

    // The message is optional: a null resource id passes a null message to the dialog instead of
    // calling getString.
    override fun showDialogError(title: Int, message: Int?) {
        AuthUtils.showDialogError(
            activity,
            getString(title),
            message?.let { getString(message) }
        )
    }

    // The mobile login flag is forwarded as isNameRequired on the verification screen.
    override fun navigateToVerifyCodeScreen(
        identifier: String,
        origin: String,
        isMobileLogin: Boolean
    ) {
        (activity as? AuthFlow)?.goToNext(
            AuthVerifyCodeFragment.newInstance(
                identifier = identifier,
                origin = origin,
                isNameRequired = isMobileLogin
            )
        )
    }

    override fun navigateToLoginScreen(identifier: String) {
        (activity as? AuthFlow)?.goToNext(AuthLoginFragment.newInstance(identifier))
    }

    override fun navigateToSignUpScreen(identifier: String) {
        (activity as? AuthFlow)?.goToNext(AuthSignupFragment.newInstance(identifier))
    }

    // Passes true to AuthFlow.finish, which closes the flow back to its entry point.
    override fun navigateToEntryPoint() {
        (activity as? AuthFlow)?.finish(true)
    }

    override fun setEmailDrawableResourceId(drawableResId: Int) {
        ivOnboarding?.setImageDrawable(ContextCompat.getDrawable(requireActivity(), drawableResId))
    }

    override fun setEmailTitleResourceId(titleResId: Int) {
        tvTitleAuthIdentity?.text = getString(titleResId)
    }

    override fun setEmailSubtitleResourceId(subtitleResId: Int) {
        tvSubtitleAuthIdentity?.text = getString(subtitleResId)
    }

    override fun showErrorMessageEmailNotValid() {
        tifIdentifierAuthEmailLabel?.error =
            getString(R.string.auth_identity_error_msg_not_valid_email)
    }

    override fun showErrorMessageMobileNotValid() {
        tifIdentifierAuthPhoneLabel?.error =
            getString(R.string.signup_error_not_valid_mobile)
    }

    override fun hideEmailIdentifierError() {
        tifIdentifierAuthEmailLabel?.error = null
    }

    override fun hideMobileIdentifierError() {
        tifIdentifierAuthPhoneLabel?.error = null
    }

    override fun setToolbarTitle(titleResId: Int) {
        (activity as? AuthFlow)?.setTitle(titleResId)
    }

    // These overrides only delegate to BaseFragment, so the contract methods resolve to the base
    // behaviour.
    override fun enableBackNavigation() {
        super.enableBackNavigation()
    }

    override fun disableHomeNavigation() {
        super.disableHomeNavigation()
    }

    override fun enableCloseActivity() {
        (activity as? AuthFlow)?.enableCloseActivity()
    }

    override fun setStepProgress(step: Int) {
        super.setStepProgress(step)
    }

    // Unlike setStepProgress, the total goes straight to the AuthFlow host instead of
    // BaseFragment.
    override fun setStepTotalProgress(stepTotal: Int) {
        (activity as? AuthFlow)?.setStepTotalProgress(stepTotal)
    }

    override fun setSubmitLoading(isLoading: Boolean) {
        lbSubmit?.setLoading(isLoading)
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun removeEmailListeners() {
        cetIdentifierAuthEmailInput?.apply {
            setOnEditorActionListener(null)
            removeTextChangedListener(textWatcherTrigger)
        }
    }

    // Undoes what the mobile setup attached: the digits key listener, the editor action, both text
    // watchers, and the terms text whose clickable spans call the presenter.
    override fun removeMobileListeners() {
        cetIdentifierAuthPhoneInput?.apply {
            setKeyListener(null)
            setOnEditorActionListener(null)
            removeTextChangedListener(textWatcherTrigger)
            removeTextChangedListener(mobileCountryCodePrefixWatcher)
        }
        tvTermsConditions?.text = null
    }

    // endregion
}
