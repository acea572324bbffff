/*
 * Defines the contract an authentication backend fulfils through RxJava types. Single carries one
 * result, such as tokens, a user id or a flow state, while Completable only signals success or
 * error. Covers the session, sign-in, sign-up with code confirmation, password recovery and
 * password change.
 */
package com.oblera.android.rocket.features.auth.agent

import com.oblera.android.rocket.features.auth.models.AuthTokens
import com.oblera.android.rocket.features.auth.models.ForgotPasswordState
import com.oblera.android.rocket.features.auth.models.SignInState
import com.oblera.android.rocket.features.auth.models.SignupData
import io.reactivex.Single
import io.reactivex.Completable

interface AuthenticationAgent {

    fun getTokens(): Single<AuthTokens>

    fun getCurrentUserId(): Single<String>

    fun isSignedIn(): Single<Boolean>

    /**
     * Implementations inherit the null password default and cannot declare a different one, so
     * signIn(identifier) always passes null.
     */
    fun signIn(identifier: String, password: String? = null): Single<SignInState>

    fun confirmSignIn(password: String): Single<SignInState>

    fun signUp(identifier: String, password: String? = null): Single<SignupData>

    fun confirmSignUp(identifier: String, otp: String): Single<Boolean>

    /**
     * Resending a code yields no value, so it is modelled as a Completable rather than a Single.
     */
    fun signUpResendCode(identifier: String): Completable

    fun forgotPassword(identifier: String): Single<ForgotPasswordState>

    fun confirmPassword(code: String, newPassword: String): Single<ForgotPasswordState>

    fun logout(): Single<String>

    fun changePassword(oldPassword: String, newPassword: String): Completable
}
