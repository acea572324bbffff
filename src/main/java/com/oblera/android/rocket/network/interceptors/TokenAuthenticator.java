package com.oblera.android.rocket.network.interceptors;

import android.os.ConditionVariable;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.results.Token;
import com.amazonaws.mobile.client.results.Tokens;
import com.oblera.android.rocket.network.session.UserAuthState;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import timber.log.Timber;

public final class TokenAuthenticator implements Authenticator {
    public static final long COGNITO_REQUEST_TIMEOUT_MILLISECONDS = 3000L;
    public final AWSMobileClient awsMobileClient;
    public final UserAuthStateProvider userAuthStateProvider;
    public final ConditionVariable lock;
    public final AtomicBoolean isTokenRefreshing;

    public TokenAuthenticator(AWSMobileClient awsMobileClient, UserAuthStateProvider userAuthStateProvider) {
        this.awsMobileClient = awsMobileClient;
        this.userAuthStateProvider = userAuthStateProvider;
        // Starts closed; only the thread that wins the compareAndSet closes and reopens it.
        this.lock = new ConditionVariable();
        // False means no refresh is in progress; only one thread at a time can switch it to true.
        this.isTokenRefreshing = new AtomicBoolean(false);
    }

    // Request will be authenticated if header contains Authorization header with a value which starts with 'Bearer'.
    private boolean doesContainToken(Response response) {
        String authorization = response.request().header(HEADER_NAME_AUTHORIZATION);
        // Case-sensitive prefix check; a missing header or one starting with "bearer" counts as no
        // token.
        return authorization != null ? StringsKt.startsWith(authorization, "Bearer", false) : false;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Null tells OkHttp not to retry. It stays null when the failed request had no Bearer
        // token, the user is signed out, the token refresh fails, or the wait for another refresh
        // times out.
        Request newRequest = null;
        if (this.doesContainToken(response)) {
            UserAuthState userAuthState = userAuthStateProvider.getUserAuthState();
            if (userAuthState instanceof UserAuthState.SignedIn) {
                // User is already signed in and has sent a call to service provider.
                // Several unsuccessful calls may get inside this block at the same time,
                // so there is a chance that the token we are trying to refresh was requested for refresh
                // by a different request (or Thread) and we must check that using lock.
                //
                // Used isTokenRefreshing to make sure the token was not refreshed. If so,
                // then refresh token and unlock the lock
                // else return Request having Authorization header with present access token in user auth state.
                if (isTokenRefreshing.compareAndSet(false, true)) {
                    // Closed before fetching so threads that lose the compareAndSet wait in
                    // lock.block until this refresh finishes.
                    lock.close();
                    String accessToken = null;
                    try {
                        // Try refreshing the token and store its value.
                        Tokens tokens = awsMobileClient.getTokens();
                        if (tokens != null) {
                            Token idToken = tokens.getIdToken();
                            if (idToken != null) {
                                accessToken = idToken.getTokenString();
                            }
                        }
                    } catch (Exception exception) {
                        // The exception is logged with its cause and accessToken stays null.
                        Timber.e((new AuthTokenException()));
                        Timber.e(exception);
                    }
                    // If accessToken is not blank (fetched) then refresh the UserAuthState.
                    // Set isTokenRefreshing to false and open the lock whether or not the fetch succeeded.
                    boolean isTokenNullOrEmpty = accessToken == null || StringsKt.isBlank(accessToken);
                    // The Authorization header is added only when the call to refresh token was successful;
                    // otherwise newRequest stays null and the request is not retried.
                    if (!isTokenNullOrEmpty) {
                        // Keeps the current user id and replaces only the token.
                        userAuthStateProvider.setUserAuthState(new UserAuthState.SignedIn(userAuthStateProvider.getUserAuthState().getUserId(), accessToken));
                        Request.Builder newRequestBuilder = response.request().newBuilder();
                        String authorization = "Bearer " + accessToken;
                        newRequestBuilder.header("Authorization", authorization);
                        newRequest = newRequestBuilder.build();
                    }
                    isTokenRefreshing.set(false);
                    lock.open();
                } else if (lock.block(COGNITO_REQUEST_TIMEOUT_MILLISECONDS)) {
                    // The current request has token present in its header but
                    // that same token has been refreshed by some other request.
                    // Hence get token from the UserAuthState and add it to header.
                    Request.Builder newRequestBuild = response.request().newBuilder();
                    // Reached only when the lock opened within
                    // COGNITO_REQUEST_TIMEOUT_MILLISECONDS (3000 ms). The header is rebuilt from
                    // the token the refreshing thread stored. On timeout newRequest stays null.
                    String authorization = "Bearer "
                            + userAuthStateProvider.getUserAuthState().getToken();
                    newRequestBuild.header("Authorization", authorization);
                    newRequest = newRequestBuild.build();
                }
            } else {
                // SignedOut falls through and returns null; any other state throws.
                if (!(userAuthState instanceof UserAuthState.SignedOut)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        return newRequest;
    }

    public static final class Companion {
        public static void HEADER_NAME_AUTHORIZATION$annotations() {
        }

        public static void HEADER_VALUE_AUTHORIZATION_BEARER$annotations() {
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final String HEADER_NAME_AUTHORIZATION = "Authorization";
    public static final String HEADER_VALUE_AUTHORIZATION_BEARER = "Bearer";
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
}
