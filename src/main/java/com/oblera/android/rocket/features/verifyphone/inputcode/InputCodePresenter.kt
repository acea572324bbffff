/*
 * Drives a screen where the user types a one-time code sent to a phone number. A 60-second
 * countdown gates the resend option. Submitting a code first saves the phone number and its
 * visibility preference to the profile, then checks the code. Requesting a new code clears the
 * entry and restarts the countdown. Every subscription goes into one CompositeDisposable that
 * onDestroy disposes, and `init` must run before `initUI`, since each view call is skipped while
 * the view is null.
 */
package com.oblera.android.rocket.features.verifyphone.inputcode

import android.content.res.Resources
import io.reactivex.rxkotlin.addTo
import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.phoneverification.GenerateOTCUseCase
import com.oblera.android.rocket.phoneverification.InvalidOTCException
import com.oblera.android.rocket.phoneverification.InvalidPhoneNumberException
import com.oblera.android.rocket.phoneverification.InvalidUserException
import com.oblera.android.rocket.phoneverification.PhoneAlreadyUsedException
import com.oblera.android.rocket.phoneverification.TooManyRequestsException
import com.oblera.android.rocket.phoneverification.ValidateOTCUseCase
import com.oblera.android.rocket.phoneverification.VerificationFailedException
import com.oblera.android.rocket.profile.UpdateProfileException
import com.oblera.android.rocket.profile.edit.UpdateProfileUseCase
import com.oblera.android.rocket.profile.model.ContactPhone
import com.oblera.android.rocket.profile.model.Profile
import com.oblera.android.rocket.profile.model.UserPreferences
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * phoneNumber is shown on screen, stored as the profile contact phone and sent when a new code is
 * requested. isShowPhoneNumberEnabled feeds the profile preference and the success analytics
 * event.
 */
class InputCodePresenter(private val phoneNumber: String,
                                  private val isShowPhoneNumberEnabled: Boolean,
                                  private val updateProfileUseCase: UpdateProfileUseCase,
                                  private val validateOTCUseCase: ValidateOTCUseCase,
                                  private val generateOTCUseCase: GenerateOTCUseCase,
                                  private val analyticUtils: AnalyticUtils,
                                  private val appTracker: AppTracker,
                                  private val res: Resources): InputCodeContract.Presenter {

    /**
     * Assigned only in init, so until then every view?. call does nothing.
     */
    private var view: InputCodeContract.View? = null
    /**
     * Holds the countdown, validation and resend subscriptions; once disposed in onDestroy, any
     * subscription added later by addTo is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()


    companion object {
        // Serves both as the first value shown and as the number of interval ticks taken.
        const val RESEND_COUNTDOWN_SECONDS = 60L
    }

    /**
     * Reached when the countdown completes or fails, so the resend option comes back either way.
     */
    private fun onFinishResendCounter() {
        view?.apply {
            enableCounter(false)
            enableResendCodeOption(true)
        }

    }

    /**
     * Resend is re-enabled before the message so the user can retry after any failure. Only three
     * error types get specific text; all others share the generic message.
     */
    private fun onSendCodeErrorCode(throwable: Throwable) {
        view?.enableResendCodeOption(true)
        when (throwable) {
            is TooManyRequestsException -> {
                view?.showMessage(res.getString(R.string.phone_verification_error_too_many_resend_request))
            }
            is InvalidPhoneNumberException -> {
                view?.showMessage(res.getString(R.string.phone_verification_error_invalid_number))
            }
            is InvalidUserException -> {
                view?.showMessage(res.getString(R.string.error_occurred))
            }
            is PhoneAlreadyUsedException -> {
                view?.showMessage(res.getString(R.string.phone_verification_error_already_used_number))
            }
            is NullParamException -> {
                view?.showMessage(res.getString(R.string.error_occurred))
            }
            is ParamPropertyException -> {
                view?.showMessage(res.getString(R.string.error_occurred))
            }
            else -> {
                view?.showMessage(res.getString(R.string.error_occurred))
            }
        }
    }

    /**
     * An UpdateProfileException shows a message only when its type is CONTACT_PHONE; other types
     * leave the screen unchanged. An invalid code gets the inline error instead of a message.
     */
    private fun onValidationError(throwable: Throwable) {
        when (throwable) {
            is UpdateProfileException -> {
                if (throwable.type == UpdateProfileException.Type.CONTACT_PHONE) {
                    view?.showMessage(res.getString(R.string.error_occurred))
                }
            }
            is InvalidOTCException -> {
                view?.showErrorInvalidOTC()
            }
            is InvalidUserException -> {
                view?.showMessage(res.getString(R.string.error_occurred))
            }
            is VerificationFailedException -> {
                view?.showMessage(res.getString(R.string.error_occurred))
            }

            is NullParamException -> {
                view?.showMessage(res.getString(R.string.error_occurred))
            }

            is ParamPropertyException -> {
                view?.showMessage(res.getString(R.string.error_occurred))
            }
            else -> {
                view?.showMessage(res.getString(R.string.error_occurred))
            }
        }
    }

    /**
     * The view shows 60 right away. Ticks 0 to 59 then map to 59 down to 0, one per second, and
     * take ends the stream after 60 ticks so onFinishResendCounter runs.
     */
    private fun runResendCodeCounter() {

        view?.apply {
            enableResendCodeOption(false)
            enableCounter(true)
            updateCounter(RESEND_COUNTDOWN_SECONDS)

        }

        // Ticks are produced on the io scheduler and observed on the main thread, so view updates
        // happen on the UI thread.
        Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .take(RESEND_COUNTDOWN_SECONDS)
                // elapsed ticks to remaining seconds
                .map { seconds ->
                    RESEND_COUNTDOWN_SECONDS - seconds - 1
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { seconds ->
                            view?.updateCounter(seconds)

                        },
                        {
                            onFinishResendCounter()
                        },
                        {
                            onFinishResendCounter()
                        }
                ).addTo(compositeDisposable)

    }

    override fun initUI() {
        view?.initUI()
        // The number is displayed only when it has non-whitespace content.
        if (!phoneNumber.isBlank()) {
            view?.showPhoneNumber(phoneNumber)
        }
        appTracker.track(Event.ScreenEvent.PhoneVerificationInsertOTCScreenEvent)
        // Starting the countdown here keeps resend disabled for the first 60 seconds after the
        // screen opens.
        runResendCodeCounter()
        view?.showKeyboard()
    }

    override fun onDestroy() {
        // Stops a running countdown and any pending validation or resend result from reaching the
        // view.
        compositeDisposable.dispose()
    }

    override fun onPause() {
        // The SMS receiver is registered only between onResume and onPause, so it is removed while
        // the screen is not in the foreground.
        view?.unregisterSmsBroadcastReceiver()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        view?.registerSmsBroadcastReceiver()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Because of flatMap, the code is checked only after the profile update succeeds. A failed
     * update skips validation and goes to onValidationError.
     */
    override fun onValidateOTC(otc: String) {

        Profile.Builder().setContactPhone(ContactPhone("", phoneNumber))
                .setPreferences(UserPreferences.Builder().setShowContactPhone(isShowPhoneNumberEnabled).build())
                .build().let { profile ->
                    updateProfileUseCase.updateProfile(profile)
                }.flatMap { _: Profile ->
                    validateOTCUseCase.execute(otc)
                }.doOnSubscribe {
                    // Clears an earlier invalid-code error as soon as a new attempt starts.
                    view?.hideErrorInValidCode()

                }.subscribe(
                        { isValid: Boolean ->
                            if (isValid) {
                                view?.apply {
                                    hideKeyboard()
                                    showValidationSuccessful(res.getString(R.string.phone_verification_success_message))
                                    finishSuccessfully()
                                }
                                // The success event records whether the phone number was chosen to
                                // be shown.
                                analyticUtils.sendVerifyCodeSuccessEvent(isShowPhoneNumberEnabled)
                            } else {
                                view?.showErrorInvalidOTC()
                            }
                        },
                        {
                            onValidationError(it)
                        }
                ).addTo(compositeDisposable)
    }

    override fun requestAgainOTC() {
        // Before the request, the entered code and any error are cleared so the new code starts
        // from an empty field.
        generateOTCUseCase.execute(phoneNumber)
                .doOnSubscribe {
                    view?.apply {
                        removeCode()
                        hideErrorInValidCode()

                    }
                }.subscribe (
                {
                    success ->
                    if (success) {
                        view?.showKeyboard()
                        runResendCodeCounter()
                    } else {
                        view?.showMessage(res.getString(R.string.error_occurred))
                    }
                },
                {
                    onSendCodeErrorCode(it)
                }

        ).addTo(compositeDisposable)
        // Sent on every call, right after subscribing, whatever the request's outcome.
        analyticUtils.sendResendOTCClickedEvent()
    }

    override fun init(view: InputCodeContract.View) {
        // Must come before initUI and the other calls, or their view updates are dropped.
        this.view = view
    }


}
