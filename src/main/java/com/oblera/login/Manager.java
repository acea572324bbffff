package com.oblera.login;

import android.annotation.SuppressLint;
import android.content.Context;

import com.oblera.login.internal.analytics.Analytics;
import com.oblera.login.internal.events.TrackingEvents;
import com.oblera.login.internal.logging.Logger;
import com.oblera.login.internal.api.ApiClient;
import com.oblera.login.internal.api.callbacks.LoginCallback2;
import com.oblera.login.internal.api.callbacks.OneTimeCodeCallback;
import com.oblera.login.internal.api.callbacks.SendCodeCallback;
import com.oblera.login.internal.api.callbacks.SignOutCallback;
import com.oblera.login.internal.api.callbacks.SignupCallback;
import com.oblera.login.internal.api.model.AcceptTermsResult;
import com.oblera.login.internal.network.response.AccessToken;
import com.oblera.login.internal.api.model.ApiResponse;
import com.oblera.login.internal.api.model.PasswordlessToken;
import com.oblera.login.internal.api.model.UserAgreements;
import com.oblera.login.internal.util.CompatSessionStore;
import com.oblera.login.internal.util.Preconditions;
import com.oblera.login.flow.callback.CallbackAdapter;
import com.oblera.login.flow.model.Configuration;
import com.oblera.login.flow.model.FlowError;
import com.oblera.login.model.User;
import com.oblera.login.model.UserImpl;
import com.oblera.login.network.AuthorizationInterceptor;
import com.oblera.login.network.RefreshTokenAuthenticator;
import com.oblera.login.network.callback.RequestCallback;

import okhttp3.OkHttpClient;

import java.util.Arrays;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is the main entry point of this SDK. From here most of the interactions this SDK offers can
 * be commanded. Requires {@link #init(Context, String, String, String, boolean, RequestCallback)} to be called before can be used.
 *
 */
public enum Manager {
    /* singleton instance */
    @SuppressLint("StaticFieldLeak")
    INSTANCE;

    private String clientId;
    private String clientSecret;
    private Context appContext;

    private String appId;

    private ApiClient apiClient;

    CompatSessionStore tokenStorage;
    AccessToken sessionToken;
    private AccessToken accessToken;

    /**
     * With no client given, a new builder is used; otherwise one is taken from the given client
     * via v(). Either way the refresh authenticator and the authorization interceptor are added
     * before the final a() call, so every request made through the API client passes through both.
     */
    private static OkHttpClient buildHttpClient(Context appContext, OkHttpClient okHttpClient) {
        Preconditions.checkNotNull(appContext);

        OkHttpClient.Builder builder;
        if (okHttpClient == null) {
            builder = new OkHttpClient.Builder();
        } else {
            builder = okHttpClient.newBuilder();
        }

        // The authorization interceptor is given the application context that init stores, never
        // an activity.
        builder.authenticator(new RefreshTokenAuthenticator());
        builder.addInterceptor(new AuthorizationInterceptor(appContext));
        return builder.build();
    }


    /**
     * Returns the static instance of this SDK manager, use this to access all functionalities of
     * this SDK
     *
     * It is still required to call {@link #init(Context, String, String, String, boolean, RequestCallback)}
     * before this manager can be used
     *
     * @return this SDK manager
     */
    public static Manager getInstance() {
        return INSTANCE;
    }


    /**
     * If logged in, this call will return the current Access Token.
     * If not logged in this call will return null.
     * @return AccessToken
     */
    public AccessToken getAccessToken() {
        // Throws if init has not run. After init this holds the token restored from storage, or
        // null when none was stored or after sign out.
        Preconditions.checkInitialized();
        return accessToken;
    }

    /**
     * This API requests a new user token. <br>
     * In most scenarios {@link #getCachedToken()} should be used instead of this call.
     *
     * @param email required
     * @param password required
     * @return A new access token
     */
    public AccessToken fetchAccessToken(String email, String password) {
        Preconditions.checkNotNull(email, password);
        return apiClient.fetchAccessToken(email, password);
    }

    /**
     * Sets the {@link AccessToken} and stores it
     * @param accessToken the token to set, or null to clear it
     */
    public synchronized void setAccessToken(final AccessToken accessToken) {
        // Memory is updated before storage, so a reader on another thread may see the new token
        // before it is persisted. Passing null clears both.
        Preconditions.checkInitialized();

        this.accessToken = accessToken;
        this.tokenStorage.saveAccessToken(this.accessToken);
    }

    /**
     * Accept new terms for user login request by its {@link User#getSubjectId()} or legacy {@link User#getLegacyUserId()}
     * @param user non-null
     * @param callback to be notified about the acceptance result
     */
    public void acceptTerms(final User user, final RequestCallback<Boolean> callback) {
        Preconditions.checkInitialized();

        // The subject id is preferred and the legacy id is used only when the subject id is null.
        String userId = user.getSubjectId() != null ? user.getSubjectId() : user.getLegacyUserId();
        // Sends the in-memory access token, which is null when nobody is signed in.
        apiClient.acceptTerms(userId, accessToken, new CallbackAdapter<ApiResponse<AcceptTermsResult>> ("Accepting terms for user") {
            @Override
            public void onFailure(FlowError error) {
                callback.onException(error.stacktrace);
            }

            @Override
            public void onSuccess(ApiResponse<AcceptTermsResult> data) {
                callback.onSuccess(data.getData().accepted);
            }
        });
    }


    /**
     * @return sessionToken if we have one
     */
    public AccessToken getSessionToken() {
        Preconditions.checkInitialized();
        return sessionToken;
    }

    /**
     * Sets the session token and stores it
     *
     * @param sessionToken the session token
     */
    public synchronized void setSessionToken(final AccessToken sessionToken) {
        Preconditions.checkInitialized();
        // Same order as setAccessToken: memory first, then storage.
        this.sessionToken = sessionToken;
        tokenStorage.saveSessionToken(sessionToken);
    }

    /**
     * @return the client id or null if not set
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * @return the client secret or null if not set
     */
    public String getClientSecret() {
        return clientSecret;
    }

    /**
     * Removes the session Token, both in memory and in the local storage
     */
    public void clearSessionToken() {
        // Unlike the setters, this does not check initialization, so calling it before init
        // reaches a null tokenStorage.
        sessionToken = null;
        tokenStorage.saveSessionToken(null);
    }

    /**
     * Logs out the user, same as {@link #signOut()}
     */
    public void logout() {
        signOut();
    }

    /**
     * Gets the application id passed on initialization
     *
     * @return the application id
     */
    public String getAppId() {
        return appId;
    }

    /** Gets the currently authenticated user
     *  Returns null if there is no authenticated user
     **/
    public User getAuthenticatedUser() {
        Preconditions.checkInitialized();
        // A user is built from the current access token on each call, so it reflects whatever
        // token was last set or restored.
        return accessToken != null ? UserImpl.Factory.getInstance().createFrom(accessToken) : null;
    }


    /**
     * Gets the agreements state for the given user.
     * @param user to get in which state he is
     * @param callback to be notified about the state
     */

    public void getUserAgreements(final User user, final RequestCallback<UserAgreements.UserAgreementsState> callback) {
        // Same subject id then legacy id choice as acceptTerms.
        String userId = user.getSubjectId() != null ? user.getSubjectId() : user.getLegacyUserId();
        apiClient.getUserAgreements(userId, accessToken, new CallbackAdapter<ApiResponse<UserAgreements>>("Fetching user agreements state") {
            @Override
            public void onFailure(FlowError error) {
                callback.onException(error.stacktrace);
            }

            @Override
            public void onSuccess(ApiResponse<UserAgreements> data) {
                callback.onSuccess(data.getData().state);
            }
        });
    }


    /**
     * Retrieves the cached access token from the API client.
     *
     * @return the cached access token
     */
    public AccessToken getCachedToken() {
        return apiClient.getCachedToken();
    }

    /**
     * Options to be used on SDK initialization {@link #init(Context, String, String, String, Options)}
     *
     */
    @SuppressWarnings("unused")
    public static final class Options {

        final boolean debug;
        final OkHttpClient okHttpClient;
        final RequestCallback<Void> initializationCallback;

        /**
         * Holds the values copied from the builder; unset builder fields give debug off, no client
         * and no initialization callback.
         */
        Options(boolean debug, OkHttpClient okHttpClient, RequestCallback<Void> initializationCallback) {
            this.debug = debug;
            this.okHttpClient = okHttpClient;
            this.initializationCallback = initializationCallback;
        }

        /**
         * Use this builder to configure the options to init the SDK
         *
         */
        public static final class Builder {
            private boolean debug = false;
            private OkHttpClient okHttpClient = null;
            private RequestCallback<Void> initializationCallback = null;

            public Builder() {
            }


            /**
             * Builds the options, using the default values for all parameters that were not set
             *
             * @return the object instance
             */
            public Options build() {
                return new Options(debug, okHttpClient, initializationCallback);
            }

            /**
             * Enables or disables debug mode
             *
             * @param debug whether the SDK runs in debug mode
             * @return the object instance
             */
            public Builder debug(boolean debug) {
                this.debug = debug;
                return this;
            }

            /**
             * Callback to be notified about the initialization result
             *
             * @param initializationCallback to be notified
             * @return the object instance
             */
            public Builder initializationCallback(RequestCallback<Void> initializationCallback) {
                this.initializationCallback = initializationCallback;
                return this;
            }

            /**
             * An HTTP client to be used during communication.
             *
             * @param okHttpClient the HTTP client instance to be used
             * @return the object instance
             */
            public Builder okHttpClient(OkHttpClient okHttpClient) {
                this.okHttpClient = okHttpClient;
                return this;
            }

        }
    }


    /** Call this method before any other, init the SDK,
     * <br>
     * {@code appId} is used for analytics
     *
     * @param context valid android context where Identity is about to be used
     * @param appId the identity app id string
     * @param clientId identity client id string
     * @param clientSecret identity client secret string
     * @param options the manager options to configure the sdk @see {@link Options}
     */
    public void init(Context context, String appId, String clientId, String clientSecret, Options options) {
        Preconditions.checkNotNull(context, appId, clientId, clientSecret);

        // Null options mean the builder defaults: debug off, no client and no callback.
        if (options == null){
            //default options
            options = new Options.Builder().build();
        }

        // All init paths end in the seven-argument overload, which does the actual setup.
        init(context, appId, clientId, clientSecret, options.debug, options.okHttpClient, options.initializationCallback);

    }

    /** @deprecated use {@link #init(Context, String, String, String, Options)} instead */
    @Deprecated
    public void init(final Context context,
                     String appId, final String clientId,
                     final String clientSecret, final boolean debug,
                     final RequestCallback<Void> callback) {
        Preconditions.checkNotNull(context, appId, clientId, clientSecret);
        // Passing a null client makes buildHttpClient start from a fresh builder.
        init(context, appId, clientId, clientSecret, debug, null, callback);
    }

    /** @deprecated use {@link #init(Context, String, String, String, Options)} instead */
    @Deprecated
    public void init(final Context context,
                     final String appId, final String clientId,
                     final String clientSecret, final boolean debug,
                     final OkHttpClient okHttpClient,
                     final RequestCallback<Void> callback) {
        Preconditions.checkNotNull(context, appId, clientId, clientSecret);

        // Later calls read clientId and clientSecret from these fields, so they must be set before
        // the API client and the session fetch use them.
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        // The application context is kept instead of the given one, so this enum singleton does
        // not hold on to an activity.
        this.appContext = context.getApplicationContext();
        this.appId = appId;
        // buildHttpClient needs appContext, so the context must be assigned first.
        this.apiClient = new ApiClient(
                new Configuration(clientId, clientSecret, appId, null, buildHttpClient(appContext, okHttpClient))
        );
        // Storage must exist before the stored access token is loaded below. The client secret is
        // passed into that load.
        tokenStorage = new CompatSessionStore(appContext);

        // restore a previously stored access token
        this.accessToken = tokenStorage.loadAccessToken(clientSecret);

        // Tracker and logger take the debug flag here; the analytics id is the app id.
        Analytics.getInstance().getTracker().initialize(this.appContext, clientId, debug, appId);
        Logger.getInstance().setDebug(debug);

        // The session token arrives asynchronously, so init returns before sessionToken is set.
        // Calls that need it, such as signup, must wait for the init callback.
        apiClient.fetchSessionToken(this.clientId, this.clientSecret, new Callback<AccessToken>() {
            @Override
            public void onFailure(Call<AccessToken> call, Throwable t) {
                if (callback != null) {
                    callback.onException(t);
                } else {
                    // Without a callback the outcome is only reported to analytics, with the
                    // context passed to init rather than the application context.
                    Analytics.getInstance().forContext(context).track(TrackingEvents.initializationFailed(t));
                }
            }

            @Override
            public void onResponse(Call<AccessToken> call, Response<AccessToken> response) {
                if (response.isSuccessful()) {
                    AccessToken newSessionToken = response.body();

                    // Storage is written before the field, and before the caller is told that init
                    // succeeded.
                    tokenStorage.saveSessionToken(newSessionToken);
                    sessionToken = newSessionToken;

                    if (callback != null) {
                        callback.onSuccess(null);
                    } else {
                        Analytics.getInstance().forContext(context).track(TrackingEvents.initializationSucceeded());
                    }
                } else {
                    // A non-2xx response goes through the same failure path as a network error, so
                    // the caller sees one error route.
                    this.onFailure(call, new IllegalStateException("Unexpected response"));
                }
            }
        });
    }

    /**
     * Request an OTC through email
     *
     * @param email       the email address where the one time code will be sent to.
     * @param callback    callback to be called if it was done successfully or if there was an error while requesting the code
     */
    public void requestCodeByEmail(String email, final RequestCallback<Void> callback) {
        Preconditions.checkInitialized();
        // The check on email here duplicates the one in sendCode.
        Preconditions.checkNotNull(new Object[]{email});
        sendCode(email, "email", null, callback);
    }

    /**
     * Request an OTC through email
     *
     * @param email       the email address where the one time code will be sent to.
     * @param locale      the locale, null means the system default will be used.
     * @param callback    callback to be called if it was done successfully or if there was an error while requesting the code
     */
    public void requestCodeByEmail(String email, Locale locale, final RequestCallback<Void> callback) {
        Preconditions.checkInitialized();
        Preconditions.checkNotNull(new Object[]{email});
        sendCode(email, "email", locale, callback);
    }


    /**
     * Request an OTC through SMS
     *
     * @param phoneNumber the phone number where the one time code will be sent to.
     * @param callback    callback to be called if it was done successfully or if there was an error while requesting the code
     */
    public void requestCodeByPhoneNumber(String phoneNumber, final RequestCallback<Void> callback) {
        // No checks here; sendCode does the initialization and null checks.
        sendCode(phoneNumber, "sms", null, callback);
    }

    /**
     * Request an OTC through SMS
     *
     * @param phoneNumber the phone number where the one time code will be sent to.
     * @param locale      the locale, null means the system default will be used.
     * @param callback    callback to be called if it was done successfully or if there was an error while requesting the code
     */
    public void requestCodeByPhoneNumber(String phoneNumber, Locale locale, final RequestCallback<Void> callback) {
        sendCode(phoneNumber, "sms", locale, callback);
    }

    /**
     * Request a one time code using the signed in user's token
     */
    public void requestOneTimeCode(final RequestCallback<String> callback) {
        Preconditions.checkNotNull(callback);

        // The in-memory access token is sent as is and may be null when nobody is signed in.
        apiClient.requestOneTimeCode(clientId, accessToken, new OneTimeCodeCallback(appContext, callback));
    }

    public void requestOneTimeSessionCode(String otc, final RequestCallback<String> callback) {
        Preconditions.checkNotNull(otc, callback);

        apiClient.requestOneTimeSessionCode(clientId, accessToken, otc, new OneTimeCodeCallback(appContext, callback));
    }

    /**
     * Method to submit the one time code (OTC) received from the sms or email
     *
     * @param phoneNumber the phone number or email that received the otc.
     * @param otc         one time code that was sent
     * @param scopes      requested scopes, can be null in which case, scopes will be replaced by ["openid"]
     * @param callback    callback to be called if it was successful or not
     */
    public void requestToken(String phoneNumber, String otc, String[] scopes, final RequestCallback<User> callback) {
        Preconditions.checkInitialized();
        Preconditions.checkNotNull(phoneNumber, otc);

        PasswordlessToken passwordlessToken = tokenStorage.getPasswordlessToken();
        // Fails before any network call when storage holds no passwordless token.
        if (passwordlessToken == null) {
            throw new IllegalStateException("No passwordless token found.");
        }

        // Example: null scopes become {"openid"}, which analytics reports as "[openid]".
        if (scopes == null) {
            // Default to openid scope
            scopes = new String[]{"openid"};
        }

        // The code is stored before the request, so storage holds it whether or not the request
        // succeeds.
        tokenStorage.saveCode(otc);

        // Report passwordless sign in attempt
        Analytics.getInstance().getTracker().trackPasswordlessSignIn(tokenStorage.getChannel(), Arrays.toString(scopes), null, null);

        // LoginCallback2 receives tokenStorage so the login result can be written there.
        apiClient.requestToken(this.clientId, this.clientSecret,
                phoneNumber, otc, passwordlessToken.getToken(),
                scopes, new LoginCallback2(appContext, tokenStorage, callback));
    }


    /**
     * Request a resend of code. Passwordless token can't be null.
     */
    public void resendCode() {
        resendCode(null);
    }

    /**
     * Request a resend of code. Passwordless token can't be null.
     *
     * @param callback optional callback parameter to be called after trying to resend the code
     */
    public void resendCode(final RequestCallback<Void> callback) {
        // Throws synchronously when storage holds no passwordless token, even when a callback was
        // given.
        PasswordlessToken token = tokenStorage.getPasswordlessToken();
        if (token == null) {
            throw new IllegalStateException("Attempted to ask for a code resend without a passwordless token available.");
        }

        apiClient.resendCode(this.clientId, this.clientSecret,
                token, new SendCodeCallback(appContext, tokenStorage, callback));
    }

    /**
     * Method to enable/disable tracking at runtime only.
     *
     * @param enabled - enables or disables tracking.
     */
    @SuppressWarnings("unused")
    public void setTrackingEnabled(boolean enabled) {
        Analytics.getInstance().getTracker().setTrackingEnabled(enabled);
    }


    /**
     * Sign in with user's email and password.
     *
     * @param email    the user's email
     * @param password the user's password
     * @param callback callback to be notified about the sign in result
     */
    public void signInWithPassword(String email, String password, final RequestCallback<User> callback) {
        Preconditions.checkInitialized();
        Preconditions.checkNotNull(email, password, callback);

        apiClient.signInWithPassword(
                this.clientId, this.clientSecret,
                email, password,
                new LoginCallback2(appContext, tokenStorage, callback));
    }

    /**
     * signs out user without need for callback
     */
    public void signOut() {
        this.signOut(null);
    }

    /**
     * Signs out the user of this sdk and clears the stored tokens
     *
     * @param callback callback that will notify callers about the logout events
     */
    public void signOut(final RequestCallback<String> callback) {
        Preconditions.checkInitialized();

        // The token is read once, so the sign-out request uses it even though it is cleared right
        // after.
        final AccessToken currentToken = this.accessToken;
        if (currentToken != null) {
            // getAccessToken() is evaluated here, before setAccessToken(null) runs below, so
            // SignOutCallback gets the old token.
            apiClient.signOut(currentToken, new SignOutCallback(appContext, getAccessToken(), callback));
        } else if (callback != null) {
            // Without a token the caller gets an exception, but local state below is still
            // cleared.
            callback.onException(new IllegalStateException("Trying to log out without a valid access token"));
        }

        // Local tokens, stored session data and analytics user are cleared at once, without
        // waiting for the server reply.
        setAccessToken(null);
        // Clear stored session data
        this.tokenStorage.clear();
        Analytics.getInstance().getTracker().clearUser();
        Analytics.getInstance().getTracker().reset();

    }


    /**
     * Signup to the server with the given credentials.
     *
     * @param email     String representing an email as username. Must not be null or empty.
     * @param name      optional second signup value, may be null
     * @param password  String representing the user's password. It can't be null.
     * @param callback  callback to be called on register success / failure. On success, {@link #signInWithPassword(String, String, RequestCallback)}
     *                  can be used to log in the user.
     */
    public void signup(final CharSequence email, final CharSequence name,
                       final CharSequence password,
                       final RequestCallback<Void> callback) {
        // Email is checked for null and emptiness before the initialization and session token
        // checks.
        Preconditions.checkNotNull(new Object[]{email});
        Preconditions.checkNotEmpty(email);

        Preconditions.checkInitialized();
        Preconditions.checkSessionToken();

        // Reads the session token from storage, not from the sessionToken field.
        final AccessToken token = tokenStorage.getSessionToken();
        apiClient.signup(
                token,
                email.toString(),
                name == null ? null : name.toString(),
                password.toString(),
                new SignupCallback(appContext, callback));
    }


    private void sendCode(final String phoneNumber, final String channel, Locale locale, final RequestCallback<Void> callback) {
        Preconditions.checkInitialized();
        Preconditions.checkNotNull(phoneNumber, channel);

        // The channel is stored before sending, so requestToken can report it to analytics later.
        tokenStorage.saveChannel(channel);

        // Report sendCode with analytics
        Analytics.getInstance().getTracker().trackSendCode(channel);

        // A null locale falls back to the device default at the time of the call.
        apiClient.sendCode(
                clientId, clientSecret,
                phoneNumber, channel,
                locale == null ? Locale.getDefault() : locale,
                new SendCodeCallback(appContext, tokenStorage, callback)
        );
    }

}
