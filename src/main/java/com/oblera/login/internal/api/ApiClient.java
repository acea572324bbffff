/*
 * Wraps the login server's HTTP endpoints behind one Retrofit service built from the
 * configuration's server URL and HTTP client. Most methods run asynchronously and pass the
 * Retrofit callback through unchanged. The user token grants (password, one time code, refresh)
 * wrap the callback in caching, so a successful answer is first stored in the configuration's
 * AccessTokenProvider. Logout clears that store once the server confirms. fetchAccessToken is the
 * one blocking call and stores its answer itself, and every token request goes through tokenCall,
 * which strips null form fields before posting to oauth/token.
 */
package com.oblera.login.internal.api;

import com.oblera.login.flow.model.Configuration;
import com.oblera.login.internal.api.model.AcceptTermsResult;
import com.oblera.login.internal.api.model.ApiResponse;
import com.oblera.login.internal.api.model.OneTimeCodeResponse;
import com.oblera.login.internal.api.model.PasswordlessToken;
import com.oblera.login.internal.api.model.UserAgreements;
import com.oblera.login.internal.logging.Logger;
import com.oblera.login.internal.network.response.AccessToken;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Calls of the login server. Token answers (sign in, code login, refresh) also become the cached
 * token that {@link #getCachedToken()} returns.
 */
public class ApiClient {

    /**
     * Login server used when the configuration names none.
     */
    public static final String DEFAULT_SERVER_URL = com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL;

    /**
     * The configuration also owns the token cache, so every ApiClient built from the same
     * configuration reads and writes one cached token.
     */
    private final Configuration configuration;
    private final Service service;

    public ApiClient(final Configuration configuration) {
        this.configuration = configuration;
        // Each ApiClient built without a configured client creates its own OkHttpClient.
        final OkHttpClient httpClient = configuration.getHttpClient() != null
                ? configuration.getHttpClient() : new OkHttpClient();
        final String serverUrl = configuration.getServerUrl() != null
                ? configuration.getServerUrl() : DEFAULT_SERVER_URL;
        // Retrofit requires a base URL ending in "/" and throws otherwise. The service paths below
        // are relative to it, and Gson turns the JSON answers into the response types.
        this.service = new Retrofit.Builder()
                .baseUrl(serverUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Service.class);
    }

    /**
     * Signs in with email and password on the calling thread.
     *
     * @return the new token, or null when the server refused or could not be reached
     */
    public AccessToken fetchAccessToken(final String email, final String password) {
        try {
            // execute() blocks the calling thread until the answer arrives, so this must run off
            // the Android main thread.
            final Response<AccessToken> response = tokenCall(passwordGrant(
                    configuration.getClientId(), configuration.getClientSecret(), email, password)).execute();
            if (response.isSuccessful()) {
                // A successful answer with no body stores null, which clears the cache, and the
                // method then returns null.
                cache(response.body());
                return response.body();
            }
            Logger.getInstance().log("Fetching access token failed, http code [%s]", response.code());
        } catch (IOException e) {
            // Only I/O failures are caught; they are logged and end in null, leaving the cache as
            // it was.
            Logger.getInstance().logException(e);
        }
        return null;
    }

    /**
     * @return the token of the last sign in or refresh, or null before any
     */
    public AccessToken getCachedToken() {
        // The holder's field is volatile, so a token cached on a callback thread is visible to the
        // caller's thread.
        return configuration.getAccessTokenProvider().getAccessToken();
    }

    /**
     * Asks for the client's own session token (client credentials).
     */
    public void fetchSessionToken(final String clientId, final String clientSecret, final Callback<AccessToken> callback) {
        final Map<String, String> fields = clientFields(clientId, clientSecret);
        fields.put("grant_type", "client_credentials");
        // Not wrapped in caching, so the client's own token never replaces the cached user token.
        tokenCall(fields).enqueue(callback);
    }

    public void signInWithPassword(final String clientId, final String clientSecret, final String email,
            final String password, final Callback<AccessToken> callback) {
        // Sends the same form as fetchAccessToken, but asynchronously, with the answer cached
        // before the callback runs.
        tokenCall(passwordGrant(clientId, clientSecret, email, password)).enqueue(caching(callback));
    }

    /**
     * Exchanges a one time code, sent to the identifier, for the user's token.
     */
    public void requestToken(final String clientId, final String clientSecret, final String identifier,
            final String otc, final String passwordlessToken, final String[] scopes,
            final Callback<AccessToken> callback) {
        final Map<String, String> fields = clientFields(clientId, clientSecret);
        fields.put("grant_type", "passwordless_otp");
        fields.put("username", identifier);
        fields.put("otp", otc);
        fields.put("passwordless_token", passwordlessToken);
        // The scopes are joined with spaces, e.g. {"openid", "profile"} becomes "openid profile".
        fields.put("scope", join(scopes));
        tokenCall(fields).enqueue(caching(callback));
    }

    public void refreshAccessToken(final String clientId, final String clientSecret, final String refreshToken,
            final Callback<AccessToken> callback) {
        final Map<String, String> fields = clientFields(clientId, clientSecret);
        fields.put("grant_type", "refresh_token");
        // Once successful, the refreshed answer replaces whatever token was cached before.
        fields.put("refresh_token", refreshToken);
        tokenCall(fields).enqueue(caching(callback));
    }

    /**
     * Sends a one time code to the identifier through the channel ("sms" or "email").
     */
    public void sendCode(final String clientId, final String clientSecret, final String identifier,
            final String channel, final Locale locale, final Callback<PasswordlessToken> callback) {
        // Locale.toString gives forms such as "en_US", or just "en" for a locale without a
        // country.
        service.sendCode(clientId, clientSecret, identifier, channel, locale.toString()).enqueue(callback);
    }

    public void resendCode(final String clientId, final String clientSecret, final PasswordlessToken token,
            final Callback<PasswordlessToken> callback) {
        // Resending reuses the passwordless token from the first send; a null token argument
        // throws NullPointerException here.
        service.resendCode(clientId, clientSecret, token.getToken()).enqueue(callback);
    }

    public void requestOneTimeCode(final String clientId, final AccessToken accessToken,
            final Callback<OneTimeCodeResponse> callback) {
        // A null token sends no Authorization header (see bearer).
        service.oneTimeCode(bearer(accessToken), clientId).enqueue(callback);
    }

    /**
     * A one time code for the session of the user the server knows by userId.
     */
    public void requestOneTimeSessionCode(final String clientId, final AccessToken accessToken, final String userId,
            final Callback<OneTimeCodeResponse> callback) {
        // Uses the same endpoint as requestOneTimeCode, with the user_id field added.
        service.oneTimeSessionCode(bearer(accessToken), clientId, userId).enqueue(callback);
    }

    public void signOut(final AccessToken accessToken, final Callback<Void> callback) {
        // Only delegates, so it behaves exactly like logout.
        logout(accessToken, callback);
    }

    /**
     * Ends the session on the server; the cached token is dropped once the server confirms.
     */
    public void logout(final AccessToken accessToken, final Callback<Void> callback) {
        service.logout(bearer(accessToken)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // A refused or failed logout keeps the cached token. The callback is required,
                // because it is called in both cases without a null check.
                if (response.isSuccessful()) {
                    cache(null);
                }
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }

    /**
     * Creates an account; the client's session token authorizes the call.
     */
    public void signup(final AccessToken sessionToken, final String email, final String name,
            final String password, final Callback<Void> callback) {
        // Expects the token from fetchSessionToken; nothing here checks which kind of token it is.
        service.signup(bearer(sessionToken), email, name, password).enqueue(callback);
    }

    public void acceptTerms(final String userId, final AccessToken accessToken,
            final Callback<ApiResponse<AcceptTermsResult>> callback) {
        // These agreement calls take no client id; the bearer token and the user id in the path
        // identify the request.
        service.acceptTerms(bearer(accessToken), userId).enqueue(callback);
    }

    public void getUserAgreements(final String userId, final AccessToken accessToken,
            final Callback<ApiResponse<UserAgreements>> callback) {
        service.userAgreements(bearer(accessToken), userId).enqueue(callback);
    }

    /**
     * Fields without a value are left out of the form.
     */
    private Call<AccessToken> tokenCall(final Map<String, String> fields) {
        // Retrofit rejects null values in a field map, so they are removed here; e.g. a null
        // passwordless_token drops that field. The map passed in is changed in place.
        fields.values().removeAll(Collections.singleton(null));
        return service.token(fields);
    }

    private void cache(final AccessToken accessToken) {
        // Passing null clears the cache; logout does so on success.
        configuration.getAccessTokenProvider().setAccessToken(accessToken);
    }

    /**
     * Caches the token of a successful answer before passing the answer on.
     */
    private Callback<AccessToken> caching(final Callback<AccessToken> callback) {
        return new Callback<AccessToken>() {
            @Override
            public void onResponse(Call<AccessToken> call, Response<AccessToken> response) {
                // A successful answer with no body leaves the cache untouched, and failures never
                // touch it. The callback always runs after caching, so it can already read the new
                // token through getCachedToken.
                if (response.isSuccessful() && response.body() != null) {
                    cache(response.body());
                }
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<AccessToken> call, Throwable t) {
                callback.onFailure(call, t);
            }
        };
    }

    private static Map<String, String> clientFields(final String clientId, final String clientSecret) {
        // A new mutable map for each call, so each grant can add its own fields without affecting
        // another.
        final Map<String, String> fields = new HashMap<>();
        fields.put("client_id", clientId);
        fields.put("client_secret", clientSecret);
        return fields;
    }

    private static Map<String, String> passwordGrant(final String clientId, final String clientSecret,
            final String email, final String password) {
        final Map<String, String> fields = clientFields(clientId, clientSecret);
        fields.put("grant_type", "password");
        fields.put("username", email);
        fields.put("password", password);
        return fields;
    }

    /**
     * A null token gives a null header, which Retrofit leaves out.
     */
    private static String bearer(final AccessToken token) {
        // A token without an access token string counts as no token; otherwise the value is e.g.
        // "Bearer abc".
        return token == null || token.getAccessToken() == null ? null : "Bearer " + token.getAccessToken();
    }

    private static String join(final String[] scopes) {
        final StringBuilder builder = new StringBuilder();
        // A null array throws NullPointerException. An empty one gives "", which is not null and
        // so is still sent as the scope field.
        for (String scope : scopes) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(scope);
        }
        return builder.toString();
    }

    /**
     * Retrofit implements this interface, with each method mapped to one endpoint. Methods marked
     * form-encoded send their fields as an application/x-www-form-urlencoded body.
     */
    interface Service {

        @FormUrlEncoded
        @POST("oauth/token")
        Call<AccessToken> token(@FieldMap Map<String, String> fields);

        @FormUrlEncoded
        @POST("passwordless/start")
        Call<PasswordlessToken> sendCode(@Field("client_id") String clientId,
                @Field("client_secret") String clientSecret,
                @Field("identifier") String identifier,
                @Field("channel") String channel,
                @Field("locale") String locale);

        @FormUrlEncoded
        @POST("passwordless/resend")
        Call<PasswordlessToken> resendCode(@Field("client_id") String clientId,
                @Field("client_secret") String clientSecret,
                @Field("passwordless_token") String passwordlessToken);

        @FormUrlEncoded
        @POST("oauth/exchange")
        Call<OneTimeCodeResponse> oneTimeCode(@Header("Authorization") String authorization,
                @Field("client_id") String clientId);

        @FormUrlEncoded
        @POST("oauth/exchange")
        Call<OneTimeCodeResponse> oneTimeSessionCode(@Header("Authorization") String authorization,
                @Field("client_id") String clientId,
                @Field("user_id") String userId);

        /**
         * Logout sends no body, only the Authorization header.
         */
        @POST("logout")
        Call<Void> logout(@Header("Authorization") String authorization);

        @FormUrlEncoded
        @POST("signup")
        Call<Void> signup(@Header("Authorization") String authorization,
                @Field("email") String email,
                @Field("name") String name,
                @Field("password") String password);

        /**
         * Both agreement calls take the user from the path, and their answers are wrapped in
         * ApiResponse.
         */
        @POST("user/{userId}/agreements/accept")
        Call<ApiResponse<AcceptTermsResult>> acceptTerms(@Header("Authorization") String authorization,
                @Path("userId") String userId);

        @GET("user/{userId}/agreements")
        Call<ApiResponse<UserAgreements>> userAgreements(@Header("Authorization") String authorization,
                @Path("userId") String userId);
    }
}
