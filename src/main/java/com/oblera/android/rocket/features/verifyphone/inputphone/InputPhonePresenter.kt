/*
 * Validates and submits the phone number typed in InputPhoneFragment, turning results into calls
 * on the attached InputPhoneContract.View. onClickContinue strips whitespace, then runs the format
 * check and the one-time-code request as one Rx chain kept in a CompositeDisposable. Success leads
 * to the code-entry screen, and failures go through onErrorVerification. initUI pre-fills a known
 * number and then opens either the confirmation dialog or the keyboard. init and
 * setMobileCountryCode must run before initUI.
 */
package com.oblera.android.rocket.features.verifyphone.inputphone

import android.content.res.Resources
import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.features.verifyphone.PhoneFormatChecker
import com.oblera.android.rocket.phoneverification.GenerateOTCUseCase
import com.oblera.android.rocket.phoneverification.InvalidPhoneNumberException
import com.oblera.android.rocket.phoneverification.InvalidUserException
import com.oblera.android.rocket.phoneverification.PhoneAlreadyUsedException
import com.oblera.android.rocket.phoneverification.TooManyRequestsException
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class InputPhonePresenter(private val phoneNumber: String,
                          private val isPhoneVerified: Boolean?,
                          private val phoneFormatChecker: PhoneFormatChecker,
                          private val generateOTCUseCase: GenerateOTCUseCase,
                          private val appTracker: AppTracker,
                          private val resources: Resources) : InputPhoneContract.Presenter {

  /**
   * Null until init; every call goes through ?. so calls made before init are dropped.
   */
  private var view: InputPhoneContract.View? = null
  private var compositeDisposable = CompositeDisposable()
  private var mobileCountryCode = ""

  private fun onErrorVerification(throwable: Throwable) {
    // Invalid and already-used numbers are shown on the field's label; every other failure becomes
    // a generic message.
    when (throwable) {
      is TooManyRequestsException -> view?.showMessage(resources.getString(R.string.phone_verification_error_too_many_resend_request))
      is InvalidPhoneNumberException -> view?.showLabelMessage(resources.getString(R.string.phone_verification_error_invalid_number))
      is InvalidUserException -> view?.showMessage(resources.getString(R.string.error_occurred))
      is PhoneAlreadyUsedException -> view?.showLabelMessage(resources.getString(R.string.phone_verification_error_already_used_number))
      is NullParamException -> view?.showMessage(resources.getString(R.string.error_occurred))
      is ParamPropertyException -> view?.showMessage(resources.getString(R.string.error_occurred))
      else -> view?.showMessage(resources.getString(R.string.error_occurred))
    }
  }

  override fun initUI() {
    super.initUI()
    view?.initUI()
    if (phoneNumber.isNotBlank()) {
      // Drops the country code, which the input already shows as its prefix. removePrefix removes
      // only a leading occurrence.
      val phoneToShow = phoneNumber.removePrefix(mobileCountryCode)
      view?.setPreFilledPhoneNumber(phoneToShow)
    }
    // false opens the confirmation dialog, while null and true show the keyboard instead, so
    // exactly one of the two runs.
    if (isPhoneVerified == false) view?.showConfirmPhoneNumberDialog(phoneNumber)
    if (isPhoneVerified != false) {
      view?.showKeyboard()
    }
    appTracker.track(Event.ScreenEvent.PhoneVerificationInsertPhoneNumberScreenEvent)
  }

  override fun onClickContinue(phoneNumber: String, isShowPhoneEnabled: Boolean) {
    // Removes every whitespace character, including the prefix spaces, so a field holding the
    // code, three spaces and "600 111" yields the code followed by "600111".
    val cleanPhoneNumber = phoneNumber.replace("\\s".toRegex(), "")
    phoneFormatChecker.isValid(cleanPhoneNumber)
            .flatMap {
              // Runs only if the format check succeeds; an error from the check skips it and goes
              // straight to onErrorVerification.
              generateOTCUseCase.execute(cleanPhoneNumber)
            }.doOnSubscribe {
              // Clears any earlier label error as soon as the chain is subscribed, before either
              // step finishes.
              view?.hideError()
            }.subscribe({ success ->
              if (success) {
                view?.hideKeyboard()
                view?.navigateToInputCodeScreen(cleanPhoneNumber, isShowPhoneEnabled)
              } else {
                view?.showMessage(resources.getString(R.string.error_occurred))
              }
            }, ::onErrorVerification)
            .addTo(compositeDisposable)
  }

  override fun onDestroy() {
    // clear disposes pending requests but leaves the composite usable for later subscriptions.
    compositeDisposable.clear()
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onPhoneTextChanged() {
    view?.refreshMobileCountryPrefix(mobileCountryCode)
    view?.hideError()
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onStop() {
    super.onStop()
  }

  override fun setMobileCountryCode(countryCode: String) {
    this.mobileCountryCode = countryCode
    // Pushes the code to the view at once, which takes effect only if init has already run.
    view?.refreshMobileCountryPrefix(countryCode)
  }

  override fun init(view: InputPhoneContract.View) {
    this.view = view
  }
}
