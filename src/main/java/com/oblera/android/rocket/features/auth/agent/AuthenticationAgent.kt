package com.oblera.android.rocket.features.auth.agent

import com.oblera.android.rocket.features.auth.models.AuthTokens
import com.oblera.android.rocket.features.auth.models.ForgotPasswordState
import com.oblera.android.rocket.features.auth.models.SignInState
import com.oblera.android.rocket.features.auth.models.SignupData
import m.e.a0
import m.e.b

/**
 * Default arguments declared here apply to every implementation, because Kotlin forbids overriding
 * functions from redeclaring them.
 */
interface AuthenticationAgent {

    fun getTokens(): a0<AuthTokens>

    fun getCurrentUserId(): a0<String>

    fun isSignedIn(): a0<Boolean>

    /**
     * A null password is allowed here; confirmSignIn takes a password as its own separate call.
     */
    fun signIn(identifier: String, password: String? = null): a0<SignInState>

    fun confirmSignIn(password: String): a0<SignInState>

    fun signUp(identifier: String, password: String? = null): a0<SignupData>

    fun confirmSignUp(identifier: String, otp: String): a0<Boolean>

    fun signUpResendCode(identifier: String): b

    fun forgotPassword(identifier: String): a0<ForgotPasswordState>

    fun confirmPassword(code: String, newPassword: String): a0<ForgotPasswordState>

    fun logout(): a0<String>

    fun changePassword(oldPassword: String, newPassword: String): b
}
