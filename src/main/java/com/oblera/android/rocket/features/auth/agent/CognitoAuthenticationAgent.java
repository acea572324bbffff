/*
 * Wraps the callback-based AWSMobileClient authentication calls in lazy RxJava Single and
 * Completable streams, so that no SDK call runs until the stream is subscribed. Each callback
 * method first checks whether the emitter is disposed, then emits the mapped result or error; a
 * null result or a null exception becomes EmptyResultException. Some methods convert
 * NotAuthorizedException into domain exceptions (WrongPasswordException, InvalidCodeException),
 * while the others pass SDK errors through unchanged. getCurrentUserId and logout resolve the user
 * id the same way, preferring the custom:spid_id attribute over sub. The only state is the
 * injected client, which every method shares and which is never reassigned.
 */
package com.oblera.android.rocket.features.auth.agent;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.ForgotPasswordResult;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignUpResult;
import com.amazonaws.mobile.client.results.Tokens;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.oblera.android.rocket.features.auth.exceptions.EmptyResultException;
import com.oblera.android.rocket.features.auth.exceptions.InvalidCodeException;
import com.oblera.android.rocket.features.auth.exceptions.UserIdNotFoundException;
import com.oblera.android.rocket.features.auth.exceptions.WrongPasswordException;
import com.oblera.android.rocket.features.auth.models.AuthTokens;
import com.oblera.android.rocket.features.auth.models.AuthTokensKt;
import com.oblera.android.rocket.features.auth.models.ForgotPasswordState;
import com.oblera.android.rocket.features.auth.models.ForgotPasswordStateKt;
import com.oblera.android.rocket.features.auth.models.SignInState;
import com.oblera.android.rocket.features.auth.models.SignInStateKt;
import com.oblera.android.rocket.features.auth.models.SignupData;

import java.util.Collections;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * AWS implementation of [AuthenticationAgent]
 */
public final class CognitoAuthenticationAgent implements AuthenticationAgent
{
    /**
     * Single shared instance of the nested Companion class; it declares no members, so it holds no
     * state.
     */
    public static final Companion Companion = new Companion();
    /**
     * Attribute key holding the same string that getCurrentUserId and logout read as a fallback
     * when the custom:spid_id entry is absent.
     */
    public static final String COGNITO_USER_ID_KEY = "sub";
    /**
     * Attribute key holding the string looked up first for the user id; any non-null value under
     * it wins over sub, even a blank one.
     */
    public static final String LEGACY_SPID_ID_KEY = "custom:spid_id";
    /**
     * Client that every operation delegates to; a single instance serves all calls, so its session
     * is shared by them all.
     */
    public final AWSMobileClient awsMobileClient;
    /**
     * Creates an instance of [CognitoAuthenticationAgent]
     *
     * @param awsMobileClient Instance of AWS Mobile client used to perform actions
     */
    
    public CognitoAuthenticationAgent(AWSMobileClient awsMobileClient)
    {
        // Stored without a null check; a null client would only show up as a NullPointerException
        // thrown inside a stream's subscribe logic, which RxJava's create operators route to
        // onError.
        this.awsMobileClient = awsMobileClient;
    }

    /**
     * Performs the password change
     * @param oldPassword Previous password
     * @param newPassword New password
     */
    
    @Override
    public Completable changePassword(final String oldPassword, final String newPassword)
    {
        // The lambda runs once per subscription, so subscribing twice sends two password-change
        // requests and not subscribing sends none.
        CompletableOnSubscribe source = emitter -> {
            awsMobileClient.changePassword(oldPassword, newPassword, new Callback<Void>() {
                        @Override
                        public void onResult(Void res) {
                            // If the subscriber disposed before the SDK answered, the completion
                            // is dropped and nothing is emitted.
                            if(!emitter.isDisposed())
                            {
                                emitter.onComplete();
                            }
                        }
                        @Override
                        public void onError(Exception e) {
                            if(!emitter.isDisposed())
                            {
                                // A null exception is replaced so that subscribers always receive
                                // a non-null Throwable.
                                if(e == null) {
                                    emitter.onError(new EmptyResultException());
                                }
                                else if(e instanceof NotAuthorizedException) {
                                    // Only NotAuthorizedException is translated here, into
                                    // WrongPasswordException; any other exception reaches the
                                    // subscriber unchanged.
                                    emitter.onError(new WrongPasswordException());
                                }
                                else {
                                    emitter.onError(e);
                                }
                            }

                        }
                    });

        };
        // Same steps as Completable.create(source)
        ObjectHelper.requireNonNull(source, "source is null");
        // onAssembly lets any globally registered RxJavaPlugins assembly hook wrap or replace the
        // Completable; with no hook registered the CompletableCreate itself is returned.
        return RxJavaPlugins.onAssembly(new CompletableCreate(source));
    }

    /**
     * Confirms password
     * @param password Given password
     * @param code Verification code sent to the user
     * @return Instance of [ForgotPasswordState] indicating the state
     */
    
    @Override
    public Single<ForgotPasswordState> confirmPassword(final String password, final String code)
    {
        // Unlike changePassword, this method does no NotAuthorizedException translation: every
        // non-null SDK error is passed through as is.
        return Single.create(emitter -> {
            awsMobileClient.confirmForgotPassword(password, code, new Callback<ForgotPasswordResult>() {
                        @Override
                        public void onResult(ForgotPasswordResult result) {
                            if(!emitter.isDisposed()) {
                                if(result != null) {
                                    // Only the result's state is kept and converted through
                                    // toForgotPasswordState; any other fields of the result are
                                    // dropped.
                                    emitter.onSuccess(ForgotPasswordStateKt.toForgotPasswordState(result.getState()));
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }
                            }

                        }

                        @Override
                        public void onError(Exception e) {
                            // The unbraced if takes the whole following if/else as its body, so a
                            // disposed emitter drops both the error and the EmptyResultException
                            // branch.
                            if(!emitter.isDisposed())
                                if(e != null) {
                                    emitter.onError(e);
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }
                    });
        });
    }

    /**
     * Answers the sign-in challenge using the [code] received by the user.
     * @param code Verification code sent to the user
     * @return Instance of [SignInState] indicating the state.
     */
    
    @Override
    public Single<SignInState> confirmSignIn(final String code)
    {
        // Each subscription sends the code once; the result is the mapped SignInState unless the
        // challenge state comes back.
        return Single.create(emitter -> {
            // The verification code is sent as the challenge response under the "ANSWER" key, and
            // no other keys are included. The client metadata is empty: the SDK cannot take a null one.
            final Map<String, String> singletonMap = Collections.singletonMap("ANSWER", code);
            awsMobileClient.confirmSignIn(singletonMap, Collections.emptyMap(), new Callback<SignInResult>() {
                        
                        @Override
                        public void onResult(SignInResult result) {
                            if(!emitter.isDisposed())
                                if(result != null) {
                                    SignInState mSignInState = SignInStateKt.toSignInState(result);
                                    // A CustomChallenge state after answering is emitted as
                                    // InvalidCodeException rather than as a success, so
                                    // subscribers of this method never receive CustomChallenge;
                                    // every other state is emitted.
                                    if(Intrinsics.areEqual(mSignInState, SignInState.CustomChallenge.INSTANCE)) {
                                        emitter.onError(new InvalidCodeException());
                                    }
                                    else {
                                        emitter.onSuccess(mSignInState);
                                    }
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }

                        
                        @Override
                        public void onError(Exception e) {
                            if(!emitter.isDisposed())
                                if(e != null) {
                                    if(e instanceof NotAuthorizedException) {
                                        // NotAuthorizedException also becomes
                                        // InvalidCodeException, so a rejected code and a repeated
                                        // challenge look the same to subscribers; other errors
                                        // pass through.
                                        emitter.onError(new InvalidCodeException());
                                    }
                                    else {
                                        emitter.onError(e);
                                    }
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }
                    });
        });
    }

    /**
     * Confirms the signup of a user using the verification code [verificationCode] and the user
     * identifier [identifier].
     *
     * @param identifier Unique user identifier
     * @param verificationCode Verification code sent to the user
     * @return Instance of [Single] wrapping a [Boolean] indicating if the sign up was confirmed
     */
    
    @Override
    public Single<Boolean> confirmSignUp(final String identifier, final String verificationCode)
    {
        // Emits the SDK's confirmation flag; a false flag still arrives as a success, not as an
        // error.
        return Single.create(emitter -> {
            awsMobileClient.confirmSignUp(identifier, verificationCode, new Callback<SignUpResult>() {
                        @Override
                        public void onResult(SignUpResult result) {
                            if(!emitter.isDisposed())
                                if(result != null) {
                                    // getConfirmationState is emitted directly as the Boolean
                                    // result, so false means the SDK reported the user as still
                                    // unconfirmed.
                                    emitter.onSuccess(result.getConfirmationState());
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }

                        @Override
                        public void onError(Exception e) {
                            if(!emitter.isDisposed())
                                if(e != null) {
                                    emitter.onError(e);
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }
                    });
        });
    }

    /**
     * Initiates the action to send a new code for a given user
     * @param identifier User identifier
     * @return Instance of [ForgotPasswordState]
     */
    
    @Override
    public Single<ForgotPasswordState> forgotPassword(final String identifier)
    {
        // Starts the password-reset flow; the code it triggers is the one later given to
        // confirmPassword.
        return Single.create(emitter -> {
            awsMobileClient.forgotPassword(identifier, new Callback<ForgotPasswordResult>() {
                        @Override
                        public void onResult(ForgotPasswordResult result) {
                            if(!emitter.isDisposed())
                                if(result != null) {
                                    // Same conversion as confirmPassword, so both methods report
                                    // their progress with the same ForgotPasswordState values.
                                    emitter.onSuccess(ForgotPasswordStateKt.toForgotPasswordState(result.getState()));
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }

                        @Override
                        public void onError(Exception e) {
                            if(!emitter.isDisposed())
                                if(e != null) {
                                    emitter.onError(e);
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }
                    });
        });
    }

    /**
     * Gets the current user id for this session
     * @return Instance of [Single] wrapping a [String] indicating the state.
     */
    
    @Override
    public Single<String> getCurrentUserId()
    {
        // Fetches the full attribute map on each subscription; the id is derived from it rather
        // than taken from the tokens.
        return Single.create(emitter -> {
            awsMobileClient.getUserAttributes(new Callback<Map<String, String>>() {
                        @Override
                        public void onResult(Map<String, String> result) {
                            if(!emitter.isDisposed())
                                if(result != null) {
                                    Map<String, String> map = result;
                                    String spidId = map.get("custom:spid_id");
                                    // Worked example: {"sub":"abc"} gives "abc";
                                    // {"custom:spid_id":"x","sub":"abc"} gives "x";
                                    // {"custom:spid_id":"","sub":"abc"} gives "", because the
                                    // empty string is non-null and hides sub.
                                    String userId = spidId != null ? spidId : map.get("sub");
                                    // When neither key is present, the id defaults to the empty
                                    // string so that the blank check below handles it.
                                    if(userId == null) userId = "";
                                     // isBlank is also true for whitespace-only ids such as "  ",
                                     // and those fail with UserIdNotFoundException just like an
                                     // empty or missing id.
                                     if(!StringsKt.isBlank(userId)) {
                                        emitter.onSuccess(userId);
                                    } else {
                                        emitter.onError(new UserIdNotFoundException());
                                    }
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }
                        }

                        @Override
                        public void onError(Exception e) {
                            if(!emitter.isDisposed())
                                if(e != null) {
                                    emitter.onError(e);
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }
                        }
                    });
        });
    }

    /**
     * [Single] wrapper containing an instance of [AuthTokens]
     *
     * @return The authentication tokens
     */
    
    @Override
    public Single<AuthTokens> getTokens()
    {
        // Each subscription asks the client for its current tokens; nothing is cached in this
        // class.
        return Single.create(emitter -> {
                        awsMobileClient.getTokens(new Callback<Tokens>() {
                        @Override
                        public void onResult(Tokens result) {
                            if(!emitter.isDisposed())
                                if(result != null) {
                                    // The SDK Tokens are converted with toAuthTokens, so
                                    // subscribers only see the app's AuthTokens model.
                                    emitter.onSuccess(AuthTokensKt.toAuthTokens(result));
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }

                        @Override
                        public void onError(Exception e) {
                            if(!emitter.isDisposed())
                                if(e != null) {
                                    emitter.onError(e);
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }
                    });
        });
    }

    /**
     * Method used to check if there's a session active
     * @return true if signed in, otherwise false.
     */
    
    @Override
    public Single<Boolean> isSignedIn()
    {
        // Unlike the other operations, this one uses no callback: the client call runs
        // synchronously inside subscribe, on whatever thread the subscription happens.
        return Single.create(emitter -> {
            try {
                // Any exception from the client call is caught and emitted as an error instead of
                // being thrown to the subscriber.
                boolean response = awsMobileClient.isSignedIn();
                if(!emitter.isDisposed()) {
                    emitter.onSuccess(response);
                }
            }
            catch (Exception e) {
                if(!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }

        });
    }

    /**
     * Performs the logout for a session
     * @return Instance of [Single] wrapping a [String] indicating the state.
     */
    
    @Override
    public Single<String> logout()
    {
        // The id is resolved from attributes fetched before signOut runs, and that id is what the
        // Single emits on success.
        return Single.create(emitter -> {
            awsMobileClient.getUserAttributes(new Callback<Map<String, String>>() {
                        
                        @Override
                        public void onResult(Map<String, String> result) {
                            if(!emitter.isDisposed())
                                if(result != null) {
                                    Map<String, String> map = result;
                                    String spidId = map.get("custom:spid_id");
                                    // Same preference as getCurrentUserId: a non-null
                                    // custom:spid_id value wins, otherwise sub is used.
                                    String userId = spidId != null ? spidId : map.get("sub");
                                    if(userId == null) userId = "";
                                    // signOut runs as soon as the attributes arrive and before the
                                    // blank check, so the session is ended even when the Single
                                    // then fails with UserIdNotFoundException; when fetching the
                                    // attributes fails, signOut is never called.
                                    awsMobileClient.signOut();
                                     if(!StringsKt.isBlank(userId)) {
                                        emitter.onSuccess(userId);
                                    } else {
                                        emitter.onError(new UserIdNotFoundException());
                                    }
                                    }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }

                        
                        @Override
                        public void onError(Exception e) {
                            if(!emitter.isDisposed())
                                if(e != null) {
                                    emitter.onError(e);
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }
                    });
        });
    }

    /**
     * Performs the signIn of a user using its [identifier] and [password]
     * @param identifier Unique user identifier
     * @param password Password
     * @return Instance of [SignInState]
     */
    
    @Override
    public Single<SignInState> signIn(final String identifier, final String password)
    {
        return Single.create(emitter -> {
            // An empty map is passed as the SDK's extra key-value argument, so only the identifier
            // and password are sent.
            awsMobileClient.signIn(identifier, password, MapsKt.emptyMap(), new Callback<SignInResult>() {
                        @Override
                        public void onResult(SignInResult result) {
                            if(!emitter.isDisposed())
                                if(result != null) {
                                    // Every mapped state is emitted as a success, including
                                    // challenge states such as CustomChallenge; it is the caller's
                                    // job to follow up with confirmSignIn.
                                    emitter.onSuccess(SignInStateKt.toSignInState(result));
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }

                        @Override
                        public void onError(Exception e) {
                            if(!emitter.isDisposed())
                                if(e != null) {
                                    emitter.onError(e);
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }
                    });
        });
    }

    /**
     * Registers a new user using its [identifier] and [password]
     * @param identifier Unique user identifier
     * @param password Password
     * @return Instance of [SignupData] containing the result information.
     */
    
    @Override
    public Single<SignupData> signUp(final String identifier, final String password)
    {
        return Single.create(emitter -> {
            // Both maps are empty, so the user is registered with no extra attributes and no
            // validation data, only the identifier and password.
            awsMobileClient.signUp(identifier, password, MapsKt.emptyMap(), MapsKt.emptyMap(), new Callback<SignUpResult>() {
                        @Override
                        public void onResult(SignUpResult result) {
                            if(!emitter.isDisposed())
                                if(result != null) {
                                    boolean confirmed = result.getConfirmationState();
                                    String userSub = result.getUserSub();
                                    // SignupData pairs the confirmation flag with the SDK's
                                    // userSub, so the caller learns the new user's id without
                                    // calling getUserAttributes.
                                    emitter.onSuccess(new SignupData(confirmed, userSub));
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }

                        @Override
                        public void onError(Exception e) {
                            if(!emitter.isDisposed())
                                if(e != null) {
                                    emitter.onError(e);
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }
                    });
        });
    }

    /**
     * Resends the sign-up verification code to the user
     * @param identifier Unique user identifier
     * @return Instance of [Completable] indicating whether the code was sent successfully or not
     */
    
    @Override
    public Completable signUpResendCode(final String identifier)
    {
        // Nothing from the SDK result is emitted; the Completable only signals whether the resend
        // request succeeded.
        CompletableOnSubscribe source = emitter -> {
            awsMobileClient.resendSignUp(identifier, new Callback<SignUpResult>() {
                        @Override
                        public void onResult(SignUpResult result) {
                            if(!emitter.isDisposed())
                                if(result != null) {
                                    // A non-null result only counts as success; its contents, such
                                    // as the delivery details, are ignored.
                                    emitter.onComplete();
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }

                        @Override
                        public void onError(Exception e) {
                            if(!emitter.isDisposed())
                                if(e != null) {
                                    emitter.onError(e);
                                }
                                else {
                                    emitter.onError(new EmptyResultException());
                                }

                        }
                    });
        };
        // Same steps as Completable.create(source)
        ObjectHelper.requireNonNull(source, "source is null");
        // Built the same way as in changePassword: a cold Completable that runs the resend once
        // per subscription and goes through any registered assembly hook.
        return RxJavaPlugins.onAssembly(new CompletableCreate(source));
    }

    /**
     * Holder class with no fields or methods; its single instance is the static Companion field
     * above.
     */
    public static final class Companion
    {
                public Companion()
        {
        }

                /**
                 * The marker argument is ignored: this constructor simply delegates to the
                 * no-argument one, so both produce the same empty instance.
                 */
                public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

    }

}
