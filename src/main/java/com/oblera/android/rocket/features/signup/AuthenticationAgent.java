package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.features.auth.models.LoginMode;
import com.oblera.login.model.User;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The session of the legacy sign-up flow, as its use cases see it: a code is sent to an email or a
 * mobile number, validating that code signs the user in, and the terms are accepted afterwards.
 */
public interface AuthenticationAgent {

    /**
     * Emits whether the identity SDK has finished initialising.
     */
    Observable<Boolean> observeIdentitySdkInit();

    boolean isUserAuthenticated();

    /**
     * The signed-in user's id, or null when nobody is signed in.
     */
    String getUserId();

    Completable sendCode(LoginMode mode, String identifier);

    /**
     * Sends the code again to the identifier of the last sendCode.
     */
    Completable resendCode();

    Single<User> validateCode(String identifier, String code);

    Completable acceptTerms();
}
