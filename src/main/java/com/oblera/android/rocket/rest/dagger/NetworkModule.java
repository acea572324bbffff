/*
 * Builds the app's network stack. One OkHttpClient configured in getOkHttpClient feeds both
 * Retrofit, with Gson conversion and RxJava2 call adapters, and three Apollo GraphQL clients that
 * differ only in the server URL taken from HoustonValues. Each provider method takes its inputs as
 * arguments and builds a new object per call, leaving reuse to the factories and the component
 * around it.
 */
package com.oblera.android.rocket.rest.dagger;

import com.apollographql.apollo.ApolloClient;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.rest.service.AnonymousSessionInterceptor;
import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;
import com.oblera.login.network.AuthorizationInterceptor;
import com.oblera.login.network.RefreshTokenAuthenticator;
import com.oblera.login.network.SafetyCheckNetworkInterceptor;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    /**
     * Context for the Chuck interceptor and for AuthorizationInterceptor.
     */
    private final RocketApplication application;

    public NetworkModule(RocketApplication application) {
        this.application = application;
    }

    RocketAPIEndpoints provideRocketAPIEndpoints(Retrofit retrofit) {
        return retrofit.create(RocketAPIEndpoints.class);
    }

    Gson provideGson() {
        return new GsonBuilder().create();
    }

    Retrofit provideRetrofit(OkHttpClient httpClient, Gson gson) {

        // Retrofit rejects a base URL whose path does not end with a slash, so STUB_SERVER_URL
        // must keep one.
        return new Retrofit.Builder()
                .baseUrl(com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    protected ApolloClient provideAdsApolloClient(HoustonValues values, OkHttpClient httpClient) {
        return ApolloClient.builder()
                .serverUrl(values.getAdsServerUrl())
                .okHttpClient(httpClient)
                .build();
    }

    protected ApolloClient provideProfileApolloClient(HoustonValues values, OkHttpClient httpClient) {
        return ApolloClient.builder()
                .serverUrl(values.getProfileServerUrl())
                .okHttpClient(httpClient)
                .build();
    }

    ApolloClient provideReportApolloClient(HoustonValues values, OkHttpClient httpClient) {
        return ApolloClient.builder()
                .serverUrl(values.getAbuseApiUrl())
                .okHttpClient(httpClient)
                .build();
    }

    public OkHttpClient getOkHttpClient() {
        // Connect and read waits are raised to 60 seconds; the write timeout is left unset.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS);

        builder.addInterceptor(new ChuckInterceptor(application));

        // Adds the app agent header and retries the request once on 401
        builder.addInterceptor(chain -> {


            // The request is rebuilt with the header before proceeding, so the retry below sends
            // the same headers.
            Request request = chain.request().newBuilder()
                    .addHeader("X-App-Agent", Constants.HEADER_X_APP_AGENT_VALUE).build();

            timber.log.Timber.tag("PPPP").d("Constants.HEADER_X_APP_AGENT_KEY = %s", Constants.HEADER_X_APP_AGENT_VALUE);

            Response response = chain.proceed(request);

            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // The failed response must be closed before a second proceed so that its
                // connection and body are released.
                response.close();
                // This interceptor was added before AuthorizationInterceptor, so the retry passes
                // through it again, as it does through the network interceptors.
                return chain.proceed(request);
            }
            return response;
        });

        // OkHttp consults the authenticator for 401 replies below the application interceptors, so
        // a refresh may happen before the 401 check above sees the response.
        builder.authenticator(new RefreshTokenAuthenticator())
                .addInterceptor(new AuthorizationInterceptor(application))
                .addNetworkInterceptor(new SafetyCheckNetworkInterceptor());

        // Network interceptors run in the order they are added, so SafetyCheckNetworkInterceptor
        // sees each request before AnonymousSessionInterceptor.
        builder.addNetworkInterceptor(AnonymousSessionInterceptor.create());

        return builder.build();
    }
}
