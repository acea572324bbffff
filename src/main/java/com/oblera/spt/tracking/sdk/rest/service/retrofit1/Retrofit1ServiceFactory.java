/*
 * Builds the SDK's CIS, configuration and data-collector services on top of Retrofit 1. Each
 * create method builds a RestAdapter for the endpoint through createService, then wraps the
 * generated Retrofit interface in a small adapter that implements the SDK's own service interface.
 * Asynchronous posts come back through Retrofit1Callback, which turns Retrofit results and errors
 * into SDKCallback calls carrying SDKResponse and SDKError views.
 */
package com.oblera.spt.tracking.sdk.rest.service.retrofit1;

import com.google.gson.JsonObject;
import com.oblera.spt.tracking.sdk.SDKException;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;
import com.oblera.spt.tracking.sdk.rest.service.CISService;
import com.oblera.spt.tracking.sdk.rest.service.ConfigurationRestService;
import com.oblera.spt.tracking.sdk.rest.service.DataCollectorService;
import com.oblera.spt.tracking.sdk.rest.service.SDKCallback;
import com.oblera.spt.tracking.sdk.rest.service.SDKError;
import com.oblera.spt.tracking.sdk.rest.service.SDKResponse;
import com.oblera.spt.tracking.sdk.rest.service.ServiceFactory;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Retrofit1ServiceFactory implements ServiceFactory {
  @Override
  public CISService createCisService(String endpoint, final UserAgent userAgent) {
    Retrofit1CISService service = createService(userAgent, endpoint, Retrofit1CISService.class);
    return new CISServiceInterfaceWrapper(service);
  }

  /**
   * Every call builds a fresh adapter with two new single-thread executors, so each service owns
   * its own threads. userAgent must be non-null because its string form is handed to the header
   * interceptor, which applies it to every request.
   */
  private <T> T createService(UserAgent userAgent, String endpoint, Class<T> clazz) {
    return new RestAdapter.Builder()
        .setLogLevel(getRetrofitLogLevel())
        .setExecutors(createRetrofitDefaultAndroidHttpExecutor(), createCallbackExecutor())
        .setRequestInterceptor(new Retrofit1DefaultHeadersInterceptor(userAgent.toString()))
        .setEndpoint(endpoint)
        .build().create(clazz);
  }

  @Override
  public ConfigurationRestService createConfigurationRestService(String endpoint,
                                                                 UserAgent userAgent) {
    Retrofit1ConfigurationRestService service = createService(userAgent, endpoint,
                                                              Retrofit1ConfigurationRestService.class);
    return new ConfigurationRestServiceInterfaceWrapper(service);
  }

  @Override
  public DataCollectorService createDataCollectorService(String endpoint,
                                                         UserAgent userAgent) {
    Retrofit1DataCollectorService service = createService(userAgent, endpoint,
                                                          Retrofit1DataCollectorService.class);
    return new DataCollectorServiceInterfaceWrapper(service);
  }

  /**
   * FULL makes Retrofit log request and response headers and bodies, so it is enabled only in
   * debug mode.
   */
  public static RestAdapter.LogLevel getRetrofitLogLevel() {
    return SPTLog.isDebugMode() ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE;
  }

  /**
   * A background ExecutorService with higher priority than the standard, to avoid
   * slowing down the UI Thread
   *
   * @return a new instance
   */
  private ExecutorService createRetrofitDefaultAndroidHttpExecutor() {
    return Executors.newSingleThreadExecutor(
        new ThreadFactoryBuilder()
            .setPriority(Thread.MAX_PRIORITY)
            .setNameFormat("Retrofit-Idle")
            .build());
  }

  /**
   * Passed as the callback executor, so SDKCallback methods run on this background thread rather
   * than on the Android main thread.
   */
  private ExecutorService createCallbackExecutor() {
    return Executors.newSingleThreadExecutor(
        new ThreadFactoryBuilder()
            .setNameFormat("DataCollectorRetrofitCallback")
            .build());
  }

  /**
   * identify takes no callback, so Retrofit runs it synchronously on the calling thread.
   */
  static class CISServiceInterfaceWrapper implements CISService {
    private Retrofit1CISService retrofitService;

    public CISServiceInterfaceWrapper(Retrofit1CISService retrofitService) {
      this.retrofitService = retrofitService;
    }

    @Override
    public IdentifyResponse identify(IdentifyData identifyData) throws SDKException {
      // Any exception, including Retrofit's unchecked RetrofitError, is rethrown as the checked
      // SDKException that callers of identify must handle.
      try {
        return retrofitService.identify(identifyData);
      } catch (Exception e) {
        throw new SDKException(e);
      }
    }
  }

  private static class ConfigurationRestServiceInterfaceWrapper
      implements ConfigurationRestService {
    private Retrofit1ConfigurationRestService service;

    public ConfigurationRestServiceInterfaceWrapper(Retrofit1ConfigurationRestService service) {
      this.service = service;
    }

    /**
     * Unlike identify, exceptions from this Retrofit call pass through unwrapped.
     */
    @Override
    public JsonObject configuration() {
      return service.configuration();
    }
  }

  private static class DataCollectorServiceInterfaceWrapper
      implements DataCollectorService<JsonObject> {
    private Retrofit1DataCollectorService service;

    public DataCollectorServiceInterfaceWrapper(Retrofit1DataCollectorService service) {
      this.service = service;
    }

    @Override
    public JsonObject postEvent(String body) {
      return service.postEvent(new Retrofit1TypedJsonString(body));
    }

    @Override
    public void postEvent(String body, SDKCallback<JsonObject> callback) {
      // The SDK callback is adapted by Retrofit1Callback, which Retrofit invokes on the callback
      // executor.
      service.postEvent(new Retrofit1TypedJsonString(body), new Retrofit1Callback(callback));
    }
  }

  private static class Retrofit1Callback implements Callback<JsonObject> {
    private SDKCallback<JsonObject> callback;

    public Retrofit1Callback(SDKCallback<JsonObject> callback) {
      this.callback = callback;
    }

    @Override
    public void success(JsonObject jsonObject, Response response) {
      // Inside this class the name resolves to the nested Retrofit1SDKResponse declared below, not
      // to the outer class of the same name.
      callback.success(jsonObject, new Retrofit1SDKResponse(response));
    }

    @Override
    public void failure(RetrofitError error) {
      callback.failure(new Retrofit1SDKError(error));
    }

    private static class Retrofit1SDKResponse implements SDKResponse {
      private Response response;

      public Retrofit1SDKResponse(Response response) {
        this.response = response;
      }

      @Override
      public int getStatus() {
        return this.response.getStatus();
      }
    }
  }

  /**
   * Used for error responses, where Retrofit may supply no HTTP response at all.
   */
  private static class Retrofit1SDKResponse implements SDKResponse {
    private Response response;

    public Retrofit1SDKResponse(Response response) {
      this.response = response;
    }

    @Override
    public int getStatus() {
      // For example, a connection failure carries no response, so getStatus reports -1 instead of
      // an HTTP status code.
      return this.response != null ? this.response.getStatus() : -1;
    }
  }

  private static class Retrofit1SDKError implements SDKError {
    private RetrofitError error;

    public Retrofit1SDKError(RetrofitError error) {
      this.error = error;
    }

    @Override
    public String getMessage() {
      return error.getMessage();
    }

    @Override
    public SDKResponse getResponse() {
      // Always returns a wrapper, even when the error has no response, so callers check getStatus
      // for -1 rather than testing for null.
      return new Retrofit1SDKResponse(error.getResponse());
    }
  }
}
