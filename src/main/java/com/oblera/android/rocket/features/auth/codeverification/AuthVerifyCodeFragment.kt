/*
 * Runs the screen where the user enters a verification code during sign-up, password recovery and
 * related auth flows, acting as a passive view that a presenter drives. newInstance packs the
 * identifier, optional password, origin and name flag into the arguments, and onViewCreated hands
 * the fragment to the presenter before asking it to build the UI. Code input reaches the presenter
 * from three sources: the submit button, the keyboard action and an SMS retriever broadcast. The
 * presenter answers through show/hide calls and navigation requests that go to the hosting
 * AuthFlow activity. A 60-second resend countdown and the SMS receiver are fields shared across
 * those calls, started and stopped only when the presenter asks.
 */
package com.oblera.android.rocket.features.auth.codeverification

import com.oblera.android.rocket.extensions.openWebUrl
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.features.auth.AuthFlow
import com.oblera.android.rocket.features.auth.AuthUtils
import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment
import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNameFragment
import com.oblera.android.rocket.features.auth.login.AuthLoginFragment
import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment
import com.oblera.android.rocket.features.verifyphone.inputphone.SMSBroadcastReceiver
import com.oblera.android.rocket.northstarui.components.LoadingButton
import com.oblera.android.rocket.northstarui.components.textinput.PINCodeInputField
import com.oblera.android.rocket.utils.KeyboardUtils
import com.oblera.android.rocket.utils.LinkUtils
import com.oblera.android.rocket.utils.SnackbarUtil
import timber.log.Timber

class AuthVerifyCodeFragment : BaseFragment(), AuthVerifyCodeContract.View {

    companion object {

        /**
         * Argument keys written by newInstance; no code in this class reads them back.
         */
        const val KEY_IDENTIFIER = "IDENTIFIER"
        const val KEY_PASSWORD = "PASSWORD"
        const val KEY_ORIGIN = "ORIGIN"
        const val KEY_IS_USER_NAME_INPUT_REQUIRED = "IS_NAME_REQUIRED"

        /**
         * Expected origin values, though newInstance stores whatever origin string it is given
         * without checking it against these.
         */
        const val ORIGIN_SIGNUP = "ORIGIN_SIGNUP"
        const val ORIGIN_FORGOT_PASSWORD = "ORIGIN_FORGOT_PASSWORD"
        const val ORIGIN_PASSWORDLESS = "ORIGIN_PASSWORDLESS"
        const val ORIGIN_MIGRATION = "ORIGIN_MIGRATION"
        const val ORIGIN_CONFIRM_USER = "ORIGIN_CONFIRM_USER"

        fun newInstance(
            identifier: String,
            password: String? = null,
            origin: String,
            isNameRequired: Boolean = false
        ): AuthVerifyCodeFragment {
            val fragment = AuthVerifyCodeFragment()
            val bundle = Bundle()
            bundle.putString(KEY_IDENTIFIER, identifier)
            // A null password is stored as a null entry, so a reader of KEY_PASSWORD gets null
            // when newInstance used the default.
            bundle.putString(KEY_PASSWORD, password)
            bundle.putString(KEY_ORIGIN, origin)
            bundle.putBoolean(KEY_IS_USER_NAME_INPUT_REQUIRED, isNameRequired)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Must be assigned before the view is created, because onViewCreated calls presenter.init and
     * would throw UninitializedPropertyAccessException otherwise.
     */
    lateinit var presenter: AuthVerifyCodeContract.Presenter

    /**
     * One timer object for the fragment's lifetime: 60 seconds total with a tick every second, and
     * start restarts it from the full 60 seconds.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000){
        override fun onFinish() {
            presenter.onCounterFinished()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds are taken by integer division, so a tick at 44990 ms shows 44, which
            // formatElapsedTime renders as 00:44; requireView throws if the view is already gone
            // when a tick arrives.
            requireView().findViewById<TextView>(R.id.tvResendCodeCounter)?.text = getString(
                R.string.registration_otp_resend_link,
                DateUtils.formatElapsedTime(millisUntilFinished / 1000)
            )
        }
    }

    /**
     * The field is filled before the presenter is told, so the user sees the received code even if
     * the presenter then submits or rejects it.
     */
    private val smsBroadcastReceiver = SMSBroadcastReceiver { code ->
        requireView().findViewById<PINCodeInputField>(
            R.id.pinCodeInputField
        )?.setCode(code)
        presenter.onSmsCodeReceived(code)
    }

    override fun cancelTimer() {
        // Only stops the ticks; unlike hideResendCounter it leaves the counter text visible with
        // its last value.
        countDownTimer.cancel()
    }

    override fun disableHomeNavigation() {
        // The qualified super picks the default body from AuthVerifyCodeContract.View rather than
        // anything BaseFragment provides.
        super<AuthVerifyCodeContract.View>.disableHomeNavigation()
    }

    override fun enableBackNavigation() {
        (activity as? AuthFlow)?.enableBackNavigation()
    }

    override fun enableCloseActivity() {
        (activity as? AuthFlow)?.enableCloseActivity()
    }

    override fun goScreenPrimaryId() {
        // Going back to the primary-identifier screen is done only by a back press, so it depends
        // on the back stack the activity holds.
        activity?.onBackPressed()
    }

    override fun hideErrorInvalidCode() {
        requireView().findViewById<TextView>(R.id.tvInputCodeError).visibility = View.GONE
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun hideResendCodeViews() {
        requireView().findViewById<TextView>(
            R.id.tvResendCodeLink
        ).visibility = View.GONE
    }

    override fun hideResendContact() {
        requireView().findViewById<TextView>(R.id.tvResendContact).visibility = View.GONE
    }

    override fun hideResendCounter() {
        // Cancelled before hiding so later ticks stop rewriting the hidden counter.
        countDownTimer.cancel()
        requireView().findViewById<TextView>(
            R.id.tvResendCodeCounter
        ).visibility = View.GONE
    }

    override fun initListeners() {
        requireView().findViewById<LoadingButton>(R.id.lbSubmit)?.setOnClickListener {
            // A missing field sends an empty string, leaving the presenter to reject it.
            presenter.onSubmitButtonClicked(
                requireView().findViewById<PINCodeInputField>(
                    R.id.pinCodeInputField
                )?.getCode() ?: ""
            )
        }

        requireView().findViewById<TextView>(R.id.tvResendCodeLink)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = LinkUtils.INSTANCE.applyLink(
                getString(R.string.auth_resend_did_not_receive_the_code),
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        presenter.onResendCodeClicked()
                    }
                }
            )
        }

        // Returning true consumes the editor action even when fewer than six digits are entered,
        // so the keyboard action never falls through to default handling.
        requireView().findViewById<PINCodeInputField>(R.id.pinCodeInputField)?.onEditorActionListener = TextView.OnEditorActionListener { _, _, _ ->
            requireView().findViewById<PINCodeInputField>(
                R.id.pinCodeInputField
            )?.let { inputField ->
                // Submit from the keyboard only once all six digits are entered
                if (inputField.getCode().length == 6) {
                    presenter.onSubmitButtonClicked(
                        requireView().findViewById<PINCodeInputField>(
                            R.id.pinCodeInputField
                        )?.getCode() ?: ""
                    )
                }
            }
            true
        }

        requireView().findViewById<TextView>(R.id.tvResendContact)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = LinkUtils.INSTANCE.applyLink(
                getString(R.string.auth_resend_contact),
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        presenter.onContactClicked()
                    }
                })
        }
    }

    override fun navigateToAuthCompleteFragment(origin: String) {
        (activity as? AuthFlow)?.goToNext(
            AuthCompleteFragment.newInstance(origin)
        )
    }

    override fun navigateToAuthInputUserNameFragment(origin: String) {
        (activity as? AuthFlow)?.goToNext(
            AuthInputUserNameFragment.newInstance(origin)
        )
    }

    override fun navigateToEntryPoint() {
        (activity as? AuthFlow)?.finish(true)
    }

    override fun navigateToLoginScreen(identifier: String) {
        (activity as? AuthFlow)?.goToNext(AuthLoginFragment.newInstance(identifier))
    }

    override fun navigateToPasswordConfigurationScreen(identifier: String, code: String, origin: String) {
        (activity as? AuthFlow)?.goToNext(
            AuthPasswordFragment.newInstance(
                identifier,
                code,
                origin
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_auth_verifycode,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // Presenter is notified before super so the view still exists for any cleanup calls it
        // makes back into this fragment.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init gives the presenter this view, so it has to come before initUI.
        presenter.init(this)
        presenter.initUI()
    }

    override fun openWebsite(url: String) {
        openWebUrl(url)
    }

    override fun registerSmsBroadcastReceiver() {
        val client = SmsRetriever.getClient(requireActivity())

        // The receiver is registered only after the retriever task succeeds; an
        // IllegalArgumentException from registration is logged and the screen keeps working with
        // manual entry.
        client.startSmsRetriever().run {
            addOnSuccessListener {
                try {
                    activity?.registerReceiver(
                        smsBroadcastReceiver, IntentFilter(
                            SmsRetriever.SMS_RETRIEVED_ACTION
                        )
                    )
                } catch (e: IllegalArgumentException) {
                    Timber.d(e)
                }
            }

            addOnCanceledListener {
                Timber.d("Canceled")
            }
        }
    }

    override fun removeListeners() {
        // Clearing the text drops the ClickableSpans that call into the presenter, so the links
        // stop responding after removal.
        requireView().findViewById<TextView>(R.id.tvResendContact)?.text = null
        requireView().findViewById<TextView>(R.id.tvResendCodeLink)?.text = null

        requireView().findViewById<PINCodeInputField>(
            R.id.pinCodeInputField
        ).onEditorActionListener = null
    }

    override fun requestFocusOnCodeField() {
        requireView().findViewById<PINCodeInputField>(R.id.pinCodeInputField).requestFocus()
        // Focus is requested first so the keyboard opens on the PIN field.
        KeyboardUtils.showKeyboard(requireView().findViewById(R.id.pinCodeInputField))
    }

    override fun setCode(code: String) {
        requireView().findViewById<PINCodeInputField>(R.id.pinCodeInputField).setCode(code)
    }

    override fun setLoading(loading: Boolean) {
        requireView().findViewById<LoadingButton>(R.id.lbSubmit).setLoading(loading)
    }

    override fun setStepProgress(progress: Int) {
        (activity as? AuthFlow)?.setStepProgress(progress)
    }

    override fun setStepTotalProgress(total: Int) {
        (activity as? AuthFlow)?.setStepTotalProgress(total)
    }

    override fun setToolbarTitle(titleRes: Int) {
        (activity as? AuthFlow)?.setTitle(titleRes)
    }

    override fun showAutomaticValidationEnabled(identifier: String) {
        // Uses the plain formatted string, unlike updateVerifyHeader, which parses HTML markup
        // from its resource.
        requireView().findViewById<TextView>(R.id.tvVerifyHeader).text =
            getString(R.string.registration_otp_reminder_text_2, identifier)
    }

    override fun showCodeResentSuccess() {
        SnackbarUtil.showSnackbar(
            requireView().findViewById(R.id.pinCodeInputField),
            R.string.registration_otp_resent_code_infobar
        )
    }

    override fun showCounter() {
        requireView().findViewById<TextView>(R.id.tvResendCodeCounter).visibility = View.VISIBLE
        // Made visible before starting so the first tick updates a shown view.
        countDownTimer.start()
    }

    override fun showDialogError(messageRes: Int) {
        AuthUtils.showDialogError(activity, getString(messageRes))
    }

    override fun showErrorInvalidCode() {
        requireView().findViewById<TextView>(R.id.tvInputCodeError).visibility = View.VISIBLE
        // The message is set on every call, so the view shows the invalid-code text even if it
        // held another text before.
        requireView().findViewById<TextView>(R.id.tvInputCodeError).text =
            getString(R.string.signup_error_not_valid_code)
    }

    override fun showResendCodeError() {
        SnackbarUtil.showSnackbar(
            requireView().findViewById(R.id.pinCodeInputField), R.string.auth_otp_resend_code_error
        )
    }

    override fun showResendCodeViews() {
        requireView().findViewById<TextView>(R.id.tvResendCodeLink).visibility = View.VISIBLE
    }

    override fun showResendContact() {
        requireView().findViewById<TextView>(R.id.tvResendContact).visibility = View.VISIBLE
    }

    override fun unregisterSmsBroadcastReceiver() {
        try {
            // Unregistering a receiver that was never registered, or was already removed, throws
            // IllegalArgumentException; catching it lets the presenter call this without tracking
            // whether registration succeeded.
            activity?.unregisterReceiver(smsBroadcastReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
        }
    }

    override fun updateVerifyHeader(identifier: String) {
        // FROM_HTML_MODE_COMPACT interprets the markup in the resource string with the identifier
        // already substituted.
        requireView().findViewById<TextView>(R.id.tvVerifyHeader).text = HtmlCompat.fromHtml(
            getString(R.string.registration_otp_reminder_text, identifier),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }
}
