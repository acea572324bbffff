/*
 * Runs the phone-number entry screen of phone verification: every user action goes to
 * InputPhonePresenter, which answers through the InputPhoneContract.View methods here to change
 * the field, errors, keyboard and navigation. The field takes digits after a fixed prefix of the
 * country code plus three spaces, and that prefix is restored whenever an edit removes it. Enter,
 * the continue button and an OK result from the confirmation dialog all submit the current text
 * and checkbox state through onClickContinue.
 */
package com.oblera.android.rocket.features.verifyphone.inputphone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Selection
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.features.bumps.BumpErrorDialog
import com.oblera.android.rocket.features.verifyphone.PhoneConfirmationFragment
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity
import com.oblera.android.rocket.utils.EmptyTextWatcher
import com.oblera.android.rocket.utils.KeyboardUtils
import com.oblera.android.rocket.utils.SnackbarUtil
import kotlinx.android.synthetic.main.fragment_input_phone_number.*

class InputPhoneFragment : BaseFragment(), InputPhoneContract.View {

  // Must be assigned before onViewCreated runs; reading it earlier throws
  // UninitializedPropertyAccessException.
  lateinit var presenter: InputPhonePresenter

  companion object {
    const val CONFIRMATION_PHONE_REQUEST_CODE = 1001
    const val ACCEPTED_DIGITS = "0123456789"
    const val COUNTRY_CODE_PREFIX_SPACE = "   "
    const val PHONE_NUMBER = "phoneNumber"
    const val IS_VERIFIED = "is_verified"

    fun newInstance(phoneNumber: String, isVerified: Boolean?) =
            InputPhoneFragment().also {
              // A blank number leaves the fragment with no arguments at all; a null isVerified
              // only omits the IS_VERIFIED key.
              if (phoneNumber.isNotBlank()) {
                val bundle = Bundle()
                bundle.putString(PHONE_NUMBER, phoneNumber)

                isVerified?.let {
                  bundle.putBoolean(IS_VERIFIED, isVerified)
                }
                it.arguments = bundle
              }
            }
  }

  override fun hideError() {
    tifIdentifierLabel.error = null
  }

  override fun hideKeyboard() {
    ceTIdentifierInput?.let { KeyboardUtils.hideKeyboard(it) }
  }

  override fun initUI() {
    ceTIdentifierInput.keyListener = DigitsKeyListener.getInstance(ACCEPTED_DIGITS)

    ceTIdentifierInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
      override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val phone = ceTIdentifierInput.text?.toString().orEmpty()
        presenter.onClickContinue(phone, cbShowContactPhone.isChecked)
        // Returning true for any action id consumes it, so every editor action, not only Done,
        // submits.
        return true
      }
    })
    ceTIdentifierInput.addTextChangedListener(object : EmptyTextWatcher() {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        // Also fires for the prefix reset done by refreshMobileCountryPrefix, which re-enters this
        // listener once; that second pass finds the prefix present and changes nothing.
        presenter.onPhoneTextChanged()
      }
    })

    btnContinue.setOnClickListener {
      val phone = ceTIdentifierInput.text?.toString().orEmpty()
      presenter.onClickContinue(phone, cbShowContactPhone.isChecked)
    }
  }

  override fun navigateToInputCodeScreen(phoneNumberClean: String, shouldShowPhone: Boolean) {
    (activity as? VerifyPhoneActivity)?.showInputCodeStep(phoneNumberClean, shouldShowPhone)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    if (requestCode == CONFIRMATION_PHONE_REQUEST_CODE) {
      when (resultCode) {
        Activity.RESULT_OK -> {
          // Repeats the continue-button submission with whatever the field holds now.
          val phone = ceTIdentifierInput.text?.toString().orEmpty()
          presenter.onClickContinue(phone, cbShowContactPhone.isChecked)
        }
        Activity.RESULT_CANCELED -> showKeyboard()
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
          inflater.inflate(R.layout.fragment_input_phone_number, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // init must come first: setMobileCountryCode calls view?.refreshMobileCountryPrefix, which
    // does nothing while no view is attached. The text listener is only added later in initUI, so
    // the prefix written here triggers no text-change callback.
    presenter.init(this)
    val countryPrefix = getString(R.string.registration_default_country_code)
    presenter.setMobileCountryCode(countryPrefix)
    presenter.initUI()
  }

  override fun refreshMobileCountryPrefix(countryCode: String) {
    val countryPrefix = countryCode + COUNTRY_CODE_PREFIX_SPACE
    // Put the country prefix back when it is no longer in the input
    if (countryCode.isNotBlank()
            && !ceTIdentifierInput.text.toString().contains(countryPrefix)) {
      // Replaces the whole text, so digits typed next to a damaged prefix are dropped; the cursor
      // then moves to the end. Example: a backspace that leaves the code with only two spaces
      // fails the contains check and resets the field to the code plus three spaces.
      ceTIdentifierInput.setText(countryPrefix)
      ceTIdentifierInput.text?.let { editable -> Selection.setSelection(editable, editable.length) }
    }
  }

  override fun setPreFilledPhoneNumber(phoneNumber: String) {
    // Appends after the prefix already in the field; the presenter strips the country code first
    // so it is not shown twice.
    ceTIdentifierInput.append(phoneNumber)
  }

  override fun showConfirmPhoneNumberDialog(phoneNumber: String) {
    fragmentManager?.let {
      val transaction = it.beginTransaction()
      val dialogFragment = PhoneConfirmationFragment.newInstance(phoneNumber).apply {
        setTargetFragment(this@InputPhoneFragment, InputPhoneFragment.CONFIRMATION_PHONE_REQUEST_CODE)
      }
      transaction.add(dialogFragment, BumpErrorDialog::class.java.simpleName)
      transaction.commit()
    }
  }

  override fun showKeyboard() {
    (ceTIdentifierInput)?.let {
      it.requestFocus()
      KeyboardUtils.showKeyboard(it)
    }
  }

  override fun showLabelMessage(message: String) {
    tifIdentifierLabel.error = message
  }

  override fun showMessage(message: String) = SnackbarUtil.showError(view, message)
}
