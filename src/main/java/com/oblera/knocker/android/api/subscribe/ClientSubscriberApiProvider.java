package com.oblera.knocker.android.api.subscribe;

import com.oblera.knocker.android.api.AuthenticationInterceptor;
import com.oblera.knocker.android.api.RetryCallAdapterFactory;

import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import okio.ByteString;

import retrofit2.Retrofit;

/**
 * This class is used to fetch an instance of the Retrofit client
 */
public class ClientSubscriberApiProvider {

    /**
     * Parses the URL string, then delegates to the HttpUrl overload.
     */
    public static ClientSubscriberApi provide(String baseUrl, String username, String password) {
        return provide(HttpUrl.parse(baseUrl), username, password);
    }

    /**
     * Returns an instance of Retrofit client that use the provided base url and credentials.
     * @param baseUrl where the knocker server is running
     * @param username the Knocker server provided username
     * @param password the Knocker server provided password
     * @return a Retrofit client for used for accessing the knocker server
     */
    public static ClientSubscriberApi provide(HttpUrl baseUrl, String username, String password) {
        // Both credentials are required because together they form the Basic auth header. A null
        // in either one throws before any client is built.
        if (username != null && password != null) {
            OkHttpClient httpClient = createHttpClient(username, password);

            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(SubscriptionPayloadConverterFactory.create())
                    .addCallAdapterFactory(RetryCallAdapterFactory.create())
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .build();

            return retrofit.create(ClientSubscriberApi.class);
        } else {
            throw new IllegalArgumentException("Username and password can't be null");
        }
    }

    /**
     * Builds the header value from the credentials. For example, user "a" and password "b" encode
     * "a:b" and yield "Basic YTpi".
     */
    public static OkHttpClient createHttpClient(String username, String password) {
        // Basic auth header value: base64 of "username:password"
        Charset charset = Util.ISO_8859_1;
        final String authToken = "Basic " + ByteString.encodeString(username + ":" + password, charset).base64();

        return createHttpClient(authToken);
    }

    /**
     * Each call builds a new OkHttpClient that carries an AuthenticationInterceptor for the given
     * header value, so every request from that client is sent with this token.
     */
    public static OkHttpClient createHttpClient(final String authToken) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        AuthenticationInterceptor interceptor =
                new AuthenticationInterceptor(authToken);

        if (!httpClientBuilder.interceptors().contains(interceptor)) {
            httpClientBuilder.addInterceptor(interceptor);

        }

        return httpClientBuilder.build();
    }

}
