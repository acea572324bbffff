/*
 * Registers a new account with an identifier and password through the authentication agent,
 * emitting SignupData. validate checks the identifier's format by login mode: an email pattern, or
 * a possible phone number. In email mode it also checks the password rules and that the
 * confirmation matches. buildUseCase maps the Cognito SDK's InvalidParameterException from the
 * agent to the mode-specific identifier exception, so callers see the same error types from both
 * methods.
 */
package com.oblera.android.rocket.features.auth.usecases

import androidx.core.util.PatternsCompat
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.features.auth.exceptions.EmailIdentifierInvalidException
import com.oblera.android.rocket.features.auth.exceptions.InvalidTextLengthException
import com.oblera.android.rocket.features.auth.exceptions.MobileIdentifierInvalidException
import com.oblera.android.rocket.features.auth.exceptions.PasswordMismatchException
import com.oblera.android.rocket.features.auth.exceptions.ShouldContainAtLeastANumber
import com.oblera.android.rocket.features.auth.models.LoginMode
import com.oblera.android.rocket.features.auth.models.SignupData
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.RxSingleUseCase
import com.oblera.android.rocket.utils.phonenumber.PhoneNumberValidator
import io.reactivex.Completable
import io.reactivex.Single

class SignUpUseCase(private val authenticationAgent: AuthenticationAgent,
                    private val phoneNumberValidator: PhoneNumberValidator,
                    schedulers: ExecutionSchedulers) : RxSingleUseCase<SignUpUseCase.Param, SignupData>(schedulers) {
    override fun buildUseCase(param: Param?): Single<SignupData> {
        return param?.let {
            authenticationAgent.signUp(it.identifier, it.password)
                    .onErrorReturn {
                        if (it is InvalidParameterException) {
                            when (param.loginMode) {
                                LoginMode.EMAIL -> throw EmailIdentifierInvalidException()
                                LoginMode.MOBILE -> throw MobileIdentifierInvalidException()
                            }
                        } else {
                            // fillInStackTrace returns the same Throwable with its stack trace
                            // reset to this point, so errors other than InvalidParameterException
                            // pass through with their type unchanged.
                            throw it.fillInStackTrace()
                        }
                    }

        } ?: Single.error(NullParamException())
    }

    override fun validate(param: Param?): Completable {
        return param?.let {
            when {
                (it.loginMode == LoginMode.EMAIL) && !PatternsCompat.EMAIL_ADDRESS.matcher(it.identifier).matches() -> Completable.error(EmailIdentifierInvalidException())
                (it.loginMode == LoginMode.MOBILE) && !phoneNumberValidator.isPossiblePhoneNumber(it.identifier) -> Completable.error(MobileIdentifierInvalidException())
                (it.loginMode == LoginMode.MOBILE) -> super.validate(param)
                it.password.length < 8 -> Completable.error(InvalidTextLengthException())
                !it.password.matches(".*[0-9].*".toRegex()) -> Completable.error(ShouldContainAtLeastANumber())
                // This is compared only after the length and digit checks pass; e.g. "abcdefg1"
                // against "abcdefg2" fails here with PasswordMismatchException.
                it.password != it.confirmPassword -> Completable.error(PasswordMismatchException())
                else -> super.validate(param)
            }
        } ?: Completable.error(NullParamException())
    }

    data class Param(val loginMode: LoginMode,
                     val identifier: String,
                     val password: String,
                     val confirmPassword: String)

}
