/*
 * Builds the SDK's three REST services on Retrofit and OkHttp and adapts the generated Retrofit
 * interfaces to the SDK's own service interfaces. Each create method builds a new Retrofit
 * instance from a common base builder, then wraps the proxy it creates. That builder sets Gson
 * conversion, a single-thread callback executor and an OkHttp client with optional body logging
 * plus default headers. Blocking wrapper calls return a body or null and log IO failures.
 * Asynchronous calls go through an adapter that maps Retrofit outcomes onto SDKCallback success or
 * failure.
 */
package com.oblera.spt.tracking.sdk.rest.service.retrofit2;

import com.google.gson.JsonObject;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;
import com.oblera.spt.tracking.sdk.rest.service.CISService;
import com.oblera.spt.tracking.sdk.rest.service.ConfigurationRestService;
import com.oblera.spt.tracking.sdk.rest.service.DataCollectorService;
import com.oblera.spt.tracking.sdk.rest.service.SDKCallback;
import com.oblera.spt.tracking.sdk.rest.service.SDKError;
import com.oblera.spt.tracking.sdk.rest.service.SDKErrorImpl;
import com.oblera.spt.tracking.sdk.rest.service.SDKResponse;
import com.oblera.spt.tracking.sdk.rest.service.ServiceFactory;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retrofit2ServiceFactory implements ServiceFactory {

    private static final String TAG = Retrofit2ServiceFactory.class.getSimpleName();
    /**
     * Media type given to every request body the data collector wrapper builds from a JSON string.
     */
    public static final MediaType APPLICATION_JSON = MediaType.parse("application/json");

    @Override
    public CISService createCisService(String baseUrl, UserAgent userAgent) {
        // Each create call builds its own OkHttpClient and callback thread, and nothing is cached
        // between calls.
        Retrofit retrofit = createBaseBuilderService(userAgent)
                .baseUrl(baseUrl)
                .build();

        Retrofit2CISService retrofit2CISService = retrofit.create(Retrofit2CISService.class);

        return new CISServiceInterfaceWrapper(retrofit2CISService);
    }

    @Override
    public ConfigurationRestService createConfigurationRestService(String baseUrl, UserAgent userAgent) {
        Retrofit retrofit = createBaseBuilderService(userAgent)
                .baseUrl(baseUrl)
                .build();

        Retrofit2ConfigurationRestService service = retrofit.create(Retrofit2ConfigurationRestService.class);
        return new ConfigurationRestServiceInterfaceWrapper(service);
    }

    @Override
    public DataCollectorService createDataCollectorService(String baseUrl, UserAgent userAgent) {
        Retrofit retrofit = createBaseBuilderService(userAgent)
                .baseUrl(baseUrl)
                .build();

        Retrofit2DataCollectorService service = retrofit.create(Retrofit2DataCollectorService.class);
        return new DataCollectorServiceInterfaceWrapper(service);
    }

    /**
     * The base URL is left unset here, so each caller must add its own before build().
     */
    private Retrofit.Builder createBaseBuilderService(UserAgent userAgent) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(createCallbackExecutor())
                .client(createOkHttpClient(userAgent));
    }

    /**
     * The executor has one thread, so asynchronous callbacks for one service run one at a time, in
     * order, off OkHttp's threads. The name format has no %d placeholder, so every thread it
     * creates gets the same name.
     */
    private ExecutorService createCallbackExecutor() {
        return Executors.newSingleThreadExecutor(
                new ThreadFactoryBuilder()
                        .setNameFormat("Retrofit2ServiceFactoryCallback")
                        .build());
    }

    private OkHttpClient createOkHttpClient(UserAgent userAgent) {
        final OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

        // HTTP body logging is only enabled in debug mode when the logging library is available
        if (SPTLog.isDebugMode() && hasHttpInterceptorLibInClasspath()) {
            SPTLog.d(TAG, "HttpInterceptor class found, enabling retrofit 2 httplogging");
            okHttpClient.addInterceptor(
                    new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }

        // Application interceptors run in the order they were added, so the logger sees and prints
        // the request before these default headers are applied.
        okHttpClient.addInterceptor(new Retrofit2DefaultHeadersInterceptor(userAgent));

        return okHttpClient.build();
    }

    private boolean hasHttpInterceptorLibInClasspath() {
        try {
            // With initialize set to false, this only checks that the class can be loaded and does
            // not run its static initializer.
            Class.forName(
                    "okhttp3.logging.HttpLoggingInterceptor",
                    false,
                    this.getClass().getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static class CISServiceInterfaceWrapper implements CISService {

        private Retrofit2CISService retrofit2CISService;

        public CISServiceInterfaceWrapper(Retrofit2CISService retrofit2CISService) {
            this.retrofit2CISService = retrofit2CISService;
        }

        @Override
        public IdentifyResponse identify(IdentifyData data) {
            try {
                // execute() blocks the calling thread. There is no status check here, and for a
                // non-2xx response Retrofit gives a null body, so HTTP errors and IOExceptions
                // both end in null.
                retrofit2.Response<IdentifyResponse> response = retrofit2CISService.identify(data).execute();
                return response.body();

            } catch (IOException e) {
                SPTLog.e(TAG, e.getMessage());
            }
            return null;
        }
    }

    private static class DataCollectorServiceInterfaceWrapper implements DataCollectorService<JsonObject> {

        private Retrofit2DataCollectorService retrofit2DataCollectorService;

        public DataCollectorServiceInterfaceWrapper(Retrofit2DataCollectorService retrofit2DataCollectorService) {
            this.retrofit2DataCollectorService = retrofit2DataCollectorService;
        }

        @Override
        public JsonObject postEvent(String data) {

            try {
                retrofit2.Response<JsonObject> response = retrofit2DataCollectorService.postEvent(jsonBody(data)).execute();
                // The parsed body is returned only for 2xx statuses; non-2xx responses and
                // IOExceptions both give null.
                return response.isSuccessful()? response.body(): null;

            } catch (IOException e) {
                SPTLog.e(TAG, e.getMessage());
            }
            return null;
        }

        @Override
        public void postEvent(String data, SDKCallback<JsonObject> callback) {
            SPTLog.d(TAG, "Dispatching:  " + data);
            retrofit2DataCollectorService.postEvent(jsonBody(data))
                    .enqueue(new Retrofit2Callback(callback));
        }

        /**
         * The string is sent as given, not validated or re-serialised, and OkHttp encodes it as
         * UTF-8 because the media type names no charset.
         */
        private RequestBody jsonBody(String json) {
            return RequestBody.create(APPLICATION_JSON, json);
        }
    }

    private static class ConfigurationRestServiceInterfaceWrapper
            implements com.oblera.spt.tracking.sdk.rest.service.ConfigurationRestService {

        private Retrofit2ConfigurationRestService retrofit2ConfigurationService;

        public ConfigurationRestServiceInterfaceWrapper(
                Retrofit2ConfigurationRestService retrofit2ConfigurationService) {
            this.retrofit2ConfigurationService = retrofit2ConfigurationService;
        }

        @Override
        public JsonObject configuration() {
            try {
                retrofit2.Response<JsonObject> response = retrofit2ConfigurationService.configuration().execute();
                // Same contract as the blocking postEvent: the body for 2xx, otherwise null.
                return response.isSuccessful()? response.body(): null;

            } catch (IOException e) {
                SPTLog.e(TAG, e.getMessage());
            }
            return null;
        }
    }

    /**
     * Maps the three Retrofit outcomes. A 2xx response goes to success with its body and status,
     * an HTTP error response goes to failure with its reason phrase, and a transport exception
     * goes to failure wrapped in SDKErrorImpl.
     */
    private static class Retrofit2Callback implements retrofit2.Callback<JsonObject> {

        private SDKCallback<JsonObject> sdkCallback;

        public Retrofit2Callback(SDKCallback<JsonObject> sdkCallback) {
            this.sdkCallback = sdkCallback;
        }

        @Override
        public void onResponse(retrofit2.Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
            if (response.isSuccessful())
                sdkCallback.success(response.body(), new Retrofit2SDKResponse(response));
            else
                sdkCallback.failure(new Retrofit2SDKError(response));
        }

        @Override
        public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
            sdkCallback.failure(new SDKErrorImpl(t));
        }
    }

    private static class Retrofit2SDKResponse implements SDKResponse {

        private retrofit2.Response<JsonObject> response;

        public Retrofit2SDKResponse(retrofit2.Response<JsonObject> response) {
            this.response = response;
        }

        @Override
        public int getStatus() {
            // -1 means no response object was given; otherwise this is the HTTP code, e.g. 404 for
            // a not-found reply.
            return response != null ? response.code() : -1;
        }
    }

    /**
     * Built only from non-2xx responses. getMessage gives the HTTP reason phrase, not the error
     * body, and getResponse exposes the status code.
     */
    private static class Retrofit2SDKError implements SDKError {

        private retrofit2.Response<JsonObject> response;

        public Retrofit2SDKError(retrofit2.Response<JsonObject> response) {
            this.response = response;
        }

        @Override
        public String getMessage() {
            return response.message();
        }

        @Override
        public SDKResponse getResponse() {
            return new Retrofit2SDKResponse(response);
        }

    }
}
