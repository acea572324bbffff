/*
 * Shows the one-time-code entry step and forwards user and SMS events to the presenter, which
 * drives the screen back through the InputCodeContract.View callbacks. A code reaches the
 * presenter by three paths: the keyboard action, the Continue button, and an SMS Retriever
 * broadcast that fills the PIN field. presenter must be assigned before onViewCreated. Its
 * lifecycle calls follow the fragment's resume, pause and view destruction.
 */
package com.oblera.android.rocket.features.verifyphone.inputcode

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.features.verifyphone.inputphone.SMSBroadcastReceiver
import com.oblera.android.rocket.northstarui.components.textinput.PINCodeInputField
import com.oblera.android.rocket.utils.KeyboardUtils
import com.oblera.android.rocket.utils.LinkUtils
import com.oblera.android.rocket.utils.SnackbarUtil
import timber.log.Timber

class InputCodeFragment : BaseFragment(), InputCodeContract.View {

    lateinit var presenter: InputCodePresenter
    /**
     * Puts the received code into the field, then validates it in the same way as a typed code.
     */
    private val smsBroadcastReceiver = SMSBroadcastReceiver { code ->
        requireView().findViewById<PINCodeInputField>(R.id.inputCode)?.setCode(code)
        presenter.onValidateOTC(code)
    }

    companion object {
        private const val PHONE_NUMBER = "phoneNumber"
        private const val SHOW_PHONE_NUMBER = "isShowPhoneNumberEnabled"
        /**
         * Stores the number and display flag in the arguments bundle, so they survive fragment
         * re-creation. The keys are private, so this factory is the only way to set them.
         */
        fun newInstance(phoneNumber: String, showPhoneNumber: Boolean): InputCodeFragment {
            val fragment = InputCodeFragment()
            val arguments = Bundle()
            arguments.putString(PHONE_NUMBER, phoneNumber)
            arguments.putBoolean(SHOW_PHONE_NUMBER, showPhoneNumber)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_input_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.init(this)
        presenter.initUI()
    }

    /**
     * The presenter pauses before the fragment's own onPause and resumes only after
     * super.onResume, so it runs only while the fragment is fully resumed.
     */
    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * Ends the presenter here rather than in onDestroy, because the view callbacks use
     * requireView, which throws once the view is gone.
     */
    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun initUI() {

        // The keyboard's action key validates whatever the PIN field holds. Returning true
        // consumes the action.
        requireView().findViewById<PINCodeInputField>(R.id.inputCode)!!.onEditorActionListener = TextView.OnEditorActionListener { _: TextView?, _, _ ->
            presenter.onValidateOTC(requireView().findViewById<PINCodeInputField>(R.id.inputCode)!!.getCode())
            true
        }

        (
            requireView().findViewById<PINCodeInputField>(R.id.inputCode)!!
                .getChildAt(5) as? TextView
            )
            ?.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Only the child at index 5, the sixth cell, is watched. count is 1 when a
                // character is entered there, which enables Continue, and 0 when it is erased,
                // which disables it.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    enableContinueButton(count == 1)
                }
            })

        // Asks for a new code. The link's visibility is switched by enableResendCodeOption.
        requireView().findViewById<TextView>(R.id.tvRequestCodeLink)?.setOnClickListener {
            presenter.requestAgainOTC()
        }

        requireView().findViewById<Button>(R.id.btnContinue)!!.setOnClickListener {
            presenter.onValidateOTC(
                requireView().findViewById<PINCodeInputField>(R.id.inputCode)!!.getCode()
            )
        }
    }

    /**
     * Returns RESULT_OK to the caller of the activity and then closes it. If the fragment is
     * detached, nothing happens.
     */
    override fun finishSuccessfully() {
        val activity = activity
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun showValidationSuccessful(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun updateCounter(elapsedSeconds: Long) {
        // DateUtils formats the seconds as minutes and seconds before they go into the resend
        // text. For example, 75 becomes 01:15.
        requireView().findViewById<TextView>(R.id.tvRequestCodeCounter)?.text =
            getString(
            R.string.registration_otp_resend_link,
            DateUtils.formatElapsedTime(elapsedSeconds)
            )
    }

    override fun enableCounter(enabled: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden counter gives up its layout space.
        requireView().findViewById<TextView>(R.id.tvRequestCodeCounter)?.visibility = if (enabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun enableResendCodeOption(enabled: Boolean) {
        requireView().findViewById<TextView>(R.id.tvRequestCodeLink)!!.visibility = if (enabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun showErrorInvalidOTC() {
        requireView().findViewById<TextView>(R.id.tvInputCodeError)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvInputCodeError)?.text =
            getString(R.string.signup_error_not_valid_code)
    }

    override fun hideErrorInValidCode() {
        requireView().findViewById<TextView>(R.id.tvInputCodeError)?.visibility = View.GONE
        // The text is cleared as well as hidden, so an old message cannot come back if only the
        // visibility is changed later.
        requireView().findViewById<TextView>(R.id.tvInputCodeError)?.text = null
    }

    override fun showPhoneNumber(phoneNumber: String) {
        val displayText = getString(R.string.phone_verification_insert_code_reminder_text, phoneNumber)
        requireView().findViewById<TextView>(R.id.tvPhoneNumber)!!.text =
            LinkUtils.INSTANCE.applyLink(displayText, phoneNumberClick())
        requireView().findViewById<TextView>(R.id.tvPhoneNumber)!!.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showMessage(message: String) {
        SnackbarUtil.showError(view, message)
    }

    override fun enableContinueButton(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.btnContinue)?.isEnabled = enabled
    }

    override fun removeCode() {
        // Empties every cell of the PIN field and puts focus back on the first cell, ready for a
        // new code.
        val inputCode = requireView().findViewById<PINCodeInputField>(R.id.inputCode)!!
        val count = inputCode.childCount
        for (i in 0..count) {
            (requireView().findViewById<PINCodeInputField>(R.id.inputCode)!!.getChildAt(i) as? TextView)?.text = ""
        }
        requireView().findViewById<PINCodeInputField>(R.id.inputCode)!!.getChildAt(0).requestFocus()
    }

    override fun showKeyboard() {
        val inputCode = requireView().findViewById<PINCodeInputField>(R.id.inputCode)
        if (inputCode != null) {
            // Focus is taken first so that the keyboard opens for the PIN field. If the field is
            // missing, nothing happens.
            inputCode.requestFocus()
            KeyboardUtils.showKeyboard(inputCode)
        }
    }

    override fun hideKeyboard() {
        val inputCode = requireView().findViewById<PINCodeInputField>(R.id.inputCode)
        if (inputCode != null) {
            KeyboardUtils.hideKeyboard(inputCode)
        }
    }

    override fun registerSmsBroadcastReceiver() {
        // The receiver is registered only after startSmsRetriever succeeds. It is registered with
        // a broadcast permission, so only senders that hold that permission can reach it. A failed
        // registration is logged and not rethrown.
        val task = SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        task.addOnSuccessListener {
            try {
                activity?.registerReceiver(
                    smsBroadcastReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    "com.google.android.gms.auth.api.phone.permission.SEND", // SmsRetriever.SEND_PERMISSION, which this release of the library lacks
                    null
                )
            } catch (e: IllegalArgumentException) {
                Timber.d(e)
            }
        }
        task.addOnCanceledListener {
            Timber.d("Canceled")
        }
    }

    override fun unregisterSmsBroadcastReceiver() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, for example when the retriever did not start. That exception is logged
            // and ignored.
            activity?.unregisterReceiver(smsBroadcastReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
        }
    }

    /**
     * Tapping the phone number goes back and leaves this code step. With no attached activity, the
     * tap does nothing.
     */
    private fun phoneNumberClick(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {

                val activity = activity
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
        }
    }
}
