/*
 * Works out whether an account exists, and in what state, by trying to sign in with the identifier
 * and turning the result into a UserCognitoState. validate first checks the identifier's format
 * for the chosen login mode, using the email pattern or the phone number validator. buildUseCase
 * maps the two known successful sign-in states and four Cognito exceptions to state objects. Any
 * other sign-in state becomes Unknown. Any other error is passed on as a failure of the Single.
 */
package com.oblera.android.rocket.features.auth.usecases

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.features.auth.exceptions.EmailIdentifierInvalidException
import com.oblera.android.rocket.features.auth.exceptions.MobileIdentifierInvalidException
import com.oblera.android.rocket.features.auth.models.LoginMode
import com.oblera.android.rocket.features.auth.models.SignInState
import com.oblera.android.rocket.features.auth.models.UserCognitoState
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.PasswordResetRequiredException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.RxSingleUseCase
import com.oblera.android.rocket.utils.phonenumber.PhoneNumberValidator

import androidx.core.util.PatternsCompat

import io.reactivex.Completable
import io.reactivex.Single

class CheckIfUserExistsUseCase(
    private val authenticationAgent: AuthenticationAgent,
    private val phoneNumberValidator: PhoneNumberValidator,
    schedulers: ExecutionSchedulers
) : RxSingleUseCase<CheckIfUserExistsUseCase.Param, UserCognitoState>(schedulers) {
    override fun buildUseCase(param: Param?): Single<UserCognitoState> {
        // Signs in with an empty password; the resulting state or error tells whether the user exists.
        return param?.let {
            authenticationAgent.signIn(param.identifier, "").map {
                // States are compared by equality with their INSTANCE objects, so only
                // CustomChallenge and Done get their own mapping.
                if (it == SignInState.CustomChallenge.INSTANCE) {
                    UserCognitoState.UserCognitoStartsCodeVerification.INSTANCE
                } else if (it == SignInState.Done.INSTANCE) {
                    UserCognitoState.UserCognitoAlreadySignedIn.INSTANCE
                } else {
                    // An unexpected successful state is not an error; it becomes Unknown so the
                    // caller still gets a value.
                    UserCognitoState.UserCognitoUnknown.INSTANCE
                }
            }.onErrorReturn { throwable ->
                when (throwable) {
                    is UserNotFoundException -> {
                        // Each handled exception becomes a normal value, so for these cases the
                        // Single succeeds rather than fails.
                        UserCognitoState.UserCognitoNotExists.INSTANCE
                    }
                    is PasswordResetRequiredException -> {
                        UserCognitoState.UserCognitoResetRequired.INSTANCE
                    }
                    is UserNotConfirmedException -> {
                        UserCognitoState.UserCognitoNotConfirmed.INSTANCE
                    }
                    is NotAuthorizedException -> {
                        // A rejected sign-in means the identifier was accepted but the empty
                        // password was not, and the code treats that as an existing account.
                        UserCognitoState.UserCognitoExists.INSTANCE
                    }
                    else -> {
                        // Throwing inside onErrorReturn makes the Single fail with this same
                        // throwable. fillInStackTrace resets its recorded stack to this point
                        // before it is rethrown.
                        throw throwable.fillInStackTrace()
                    }
                }
            }
        } ?: Single.error(NullParamException())
    }

    override fun validate(param: Param?): Completable =
        when {
            param == null -> Completable.error(
                NullParamException()
            )
            // Only EMAIL and MOBILE get a format check. For any other mode, the base class check
            // decides.
            param.loginMode == LoginMode.EMAIL &&
                !PatternsCompat.EMAIL_ADDRESS.matcher(param.identifier).matches() -> Completable.error(
                    EmailIdentifierInvalidException()
                )
            // An identifier that passes the email pattern is still rejected here when the mode is
            // MOBILE, because each mode checks only its own format.
            param.loginMode == LoginMode.MOBILE
                && !phoneNumberValidator.isPossiblePhoneNumber(param.identifier) -> Completable.error(
                MobileIdentifierInvalidException()
            )
            else -> super.validate(param)
        }

    data class Param(
        val loginMode: LoginMode,
        val identifier: String
    )
}
