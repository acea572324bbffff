package com.oblera.crossdomain.api;

import com.google.gson.Gson;
import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.api.interceptors.RequestInterceptor;
import com.oblera.crossdomain.api.interceptors.ResponseInterceptor;
import com.oblera.domain.messaging.base.api.ApiInterceptor;
import com.oblera.domain.messaging.base.api.RequestHeader;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Abstract class that provides the basic functionality that will be inherited for the different
 * derivated implementations.
 */
public abstract class RestBuilder {

    protected final String endPoint;

    private final ApiInterceptor apiInterceptor;
    private final RequestInterceptorHeaders interceptorHeaders;
    /**
     * While this stays NONE, build adds no logging interceptor. fullLog is the only way to change
     * it, and nothing sets it back.
     */
    private HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;
    private Gson gson;

    /**
     * Creates a builder.
     *
     * @param endPoint for the API call
     * @throws IllegalArgumentException if endpoint is null
     */
    public RestBuilder(final String endPoint) {
        if (endPoint == null) {
            throw new IllegalArgumentException("The url can not be null");
        }
        // Only null is rejected here. The URL format is checked when Retrofit's baseUrl runs in
        // build.
        this.endPoint = endPoint;
        this.interceptorHeaders = new RequestInterceptorHeaders();
        this.apiInterceptor = new ApiInterceptor();
        // The header interceptor is registered in the constructor, so it comes before any
        // interceptor added later through addRequestInterceptor, including those of subclasses.
        this.apiInterceptor.addRequestInterceptor(interceptorHeaders);
    }

    /**
     * Add a new header to all the http requests to API.
     *
     * @param key   of the header
     * @param value of the header
     * @return the builder itself
     */
    public final RestBuilder addHeader(final String key, final String value) {

        // Both key and value must be non-empty, and an invalid pair throws instead of being
        // skipped.
        if ( StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
            throw new IllegalArgumentException("A header can not contain empty header key or value");
        } else {
            final RequestHeader header = new RequestHeader(key, value);
            interceptorHeaders.addHeader(header);
        }
        return this;
    }

    /**
     * Register new request interceptors to the API.
     *
     * @param requestInterceptor to be registered
     * @return the builder itself
     */
    public final RestBuilder addRequestInterceptor(final RequestInterceptor requestInterceptor) {
        apiInterceptor.addRequestInterceptor(requestInterceptor);
        return this;
    }

    /**
     * Register a new response interceptor to the API.
     *
     * @param responseInterceptor to be registered
     * @return the builder itself
     */
    public final RestBuilder addResponseInterceptor(final ResponseInterceptor responseInterceptor) {
        apiInterceptor.addResponseInterceptor(responseInterceptor);
        return this;
    }

    /**
     * Set the API to log all the payload when calling to the endpoint.
     * @return the builder itself
     */
    public final RestBuilder fullLog() {
        this.logLevel = HttpLoggingInterceptor.Level.BODY;
        return this;
    }

    /**
     * Set the API to be built with the specified Gson.
     * @param gson is a reference instance that will be used for parsing the http responses
     * @return the builder itself
     */
    public final RestBuilder withGson(final Gson gson) {
        this.gson = gson;
        return this;
    }

    /**
     * Build an API instance.
     *
     * @param apiClass a class that represents a specific API server
     * @param <T>      type of the class
     * @return the API instance
     */
    public final <T> T build(final Class<T> apiClass) {
        if (apiClass == null) {
            throw new IllegalArgumentException("You must provide a class for building the client");
        }

        // Each call makes a new client and API instance. Calls share the same interceptor objects,
        // so headers added after one build also reach clients built earlier.
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient client = provideOkHttpClient();
        OkHttpClient.Builder clientBuilder;
        // A null from provideOkHttpClient is allowed and falls back to a default builder.
        if (client == null) {
            clientBuilder = new OkHttpClient.Builder();
        } else {
            clientBuilder = client.newBuilder();
        }
        if (apiInterceptor != null) {
            clientBuilder.addInterceptor(apiInterceptor);
        }
        // The logging interceptor is added after apiInterceptor.
        if (logLevel != HttpLoggingInterceptor.Level.NONE) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(logLevel);
            clientBuilder.addInterceptor(interceptor);
        }

        // Without withGson, a default Gson converter is used.
        if ( gson != null ) {
            builder.addConverterFactory(GsonConverterFactory.create(gson));
        } else {
            builder.addConverterFactory(GsonConverterFactory.create());
        }

        // Retrofit's baseUrl requires the endpoint to end with "/" and throws otherwise.
        builder.baseUrl(endPoint)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build());
        return builder.build().create(apiClass);
    }

    /**
     * Provide the {@link OkHttpClient} that will be used for the build method.
     *
     * @return the client instance that will be used for retrieving the http responses
     */
    protected abstract OkHttpClient provideOkHttpClient();
}
