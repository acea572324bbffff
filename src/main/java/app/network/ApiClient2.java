/*
 * Sends asynchronous GET requests through OkHttp and hands each outcome to a pair of
 * caller-supplied callbacks on the main thread. get turns the URL and query map into an HttpUrl,
 * tags the request with the request id under the Object.class key, adds the shared headers and
 * then the per-call headers, and enqueues it through Firebase Performance's OkHttp wrapper with a
 * Callback2. Callback2 runs on OkHttp's worker thread and reads the body. It then posts one of
 * four results to a main-thread Handler: the success string, a parsed ApiError wrapped in
 * HttpException2, a plain HttpError, or the I/O failure.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import app.config.HandlerHolder;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ApiClient2 implements TrackingData {
   public final OkHttpClient httpClient;
   public final Gson gson;
   public final Map<String, String> headers;

   public ApiClient2(OkHttpClient httpClient, Gson gson, Map<String, String> headers) {
      this.httpClient = httpClient;
      this.gson = gson;
      this.headers = headers;
   }

   /**
    * Appends every entry of headerMap to the builder and does nothing for a null map. OkHttp's
    * addHeader adds rather than replaces, so a name present in both the shared and per-call maps
    * is sent twice, once per value.
    */
   public final void addHeaders(Request.Builder requestBuilder, Map<String, String> headerMap) {
      if (headerMap != null) {
         for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            requestBuilder.addHeader(key, value);
         }
      }

   }

   /**
    * Only an unparseable URL reports failure synchronously on the calling thread; every network
    * outcome arrives later through Callback2 on the main-thread Handler. HttpUrl.parse returns
    * null for anything that is not a well-formed http or https URL, which leads to the
    * MalformedURLException branch.
    */
   public void get(URL url, Map<String, String> queryParameters, Map<String, String> requestHeaders, String requestId,
         Function1<? super Exception, Unit> failure, Function1<? super String, Unit> success) {
      HttpUrl parsedUrl = HttpUrl.parse(url.toString());
      if (parsedUrl != null) {
         HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();
         if (urlBuilder != null) {
            if (queryParameters != null) {
               for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
                  // Query parameters are encoded by OkHttp and appended in the map's iteration
                  // order, after any query already present in url.
                  urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
               }
            }

            HttpUrl builtUrl = urlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(builtUrl);
            // The id is stored under the Object.class key, the same key TagMatcher reads back, so
            // calls for one request id can be found later.
            requestBuilder.tag(Object.class, requestId);
            requestBuilder.method("GET", null);
            // Shared headers go in before per-call headers; since both are appended, neither
            // overrides the other.
            this.addHeaders(requestBuilder, this.headers);
            this.addHeaders(requestBuilder, requestHeaders);
            OkHttpClient client = this.httpClient;
            Request request = requestBuilder.build();
            // enqueue returns at once; Callback2's methods then run on an OkHttp dispatcher
            // thread, not the caller's.
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback2(this.gson, failure, success));
         } else {
            failure.invoke(new MalformedURLException("URL " + url + " couldn't be parsed into a HttpUrl"));
         }
      } else {
         failure.invoke(new MalformedURLException("URL " + url + " couldn't be parsed into a HttpUrl"));
      }

   }

   /**
    * Bridges OkHttp's background callback to the main thread: every branch posts a Runnable to
    * mainHandler(), so failureCallback and successCallback are never invoked on the OkHttp thread
    * itself.
    */
   public static final class Callback2 implements Callback {
      public final Gson gson;
      public final Function1<Exception, Unit> failureCallback;
      public final Function1<String, Unit> successCallback;

      @SuppressWarnings("unchecked")
      public Callback2(Gson gson, Function1<? super Exception, Unit> failure, Function1<? super String, Unit> success) {
         this.gson = gson;
         // These casts are unchecked; failureCallback is only ever invoked with Exception subtypes
         // and successCallback only with a String, both of which the wildcard-typed functions
         // accept.
         this.failureCallback = (Function1<Exception, Unit>) failure;
         this.successCallback = (Function1<String, Unit>) success;
      }

      /**
       * Prefers the shared HandlerHolder.handler; when that is null, a new main-looper Handler is
       * created on each call rather than stored.
       */
      public final Handler mainHandler() {
         Handler sharedHandler = HandlerHolder.handler;
         Handler handler = sharedHandler;
         if (sharedHandler == null) {
            handler = new Handler(Looper.getMainLooper());
         }

         return handler;
      }

      @Override
      public void onFailure(Call call, IOException e) {
         String message = e.getMessage();
         if (message != null) {
            boolean cancelled;
            // The match is case-sensitive (ignoreCase is false) and finds the substring anywhere,
            // so "Socket Canceled" counts but "canceled" does not. A null message skips this check
            // and the original exception is delivered.
            if (StringsKt.contains(message, "Canceled", false)) {
               cancelled = true;
            } else {
               cancelled = false;
            }

            if (cancelled) {
               this.mainHandler().post(new Runnable() {
                  @Override
                  public final void run() {
                     Callback2.this.failureCallback.invoke(new CancelledException());
                  }
               });
               return;
            }
         }

         this.mainHandler().post(new Runnable() {
            @Override
            public final void run() {
               Callback2.this.failureCallback.invoke(e);
            }
         });
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
         ResponseBody responseBody = response.body();
         String body;
         if (responseBody != null) {
            // string() reads the whole body into memory; an IOException here propagates out of
            // onResponse and neither callback is posted.
            body = responseBody.string();
         } else {
            body = null;
         }

         // A missing body becomes the empty string, so the success callback never receives null.
         if (body == null) {
            body = "";
         }

         // isSuccessful means a status from 200 to 299; every other code, redirects included, goes
         // to the error branch.
         if (response.isSuccessful()) {
            this.mainHandler().post(new ApiClient2.Callback2.DispatchTask(0, this, body));
         } else {
            Object parsed = null;
            try {
               // Gson returns null for an empty body, which falls through to HttpError. A JSON
               // object parses even with no matching keys: a 404 with body "{}" yields an ApiError
               // with all fields null, reported as HttpException2 with message "Http error: -1 ->
               // null".
               parsed = this.gson.fromJson(body, new ApiClient2.Callback2.ApiErrorType().getType());
            } catch (JsonParseException ignored) {
               // an unparseable error body falls back to a plain HttpError below
            }

            ApiError apiError = (ApiError) parsed;
            if (apiError != null) {
               this.mainHandler().post(new ApiClient2.Callback2.DispatchTask(1, this, apiError));
            } else {
               // A copy is needed because body was reassigned above, and the anonymous Runnable
               // can only capture effectively final locals.
               final String errorBody = body;
               this.mainHandler().post(new Runnable() {
                  @Override
                  public final void run() {
                     Callback2.this.failureCallback.invoke(new HttpError(response.code(), errorBody));
                  }
               });
            }
         }

      }

      /**
       * Supplies ApiError's Type to gson.fromJson in onResponse.
       */
      public static final class ApiErrorType extends TypeToken<ApiError> {
      }

      // kind 0 passes the body string to the success callback, kind 1 passes the ApiError to the failure callback
      public static final class DispatchTask implements Runnable {
         /**
          * Selects the branch in run: 0 for success, 1 for a parsed API error; only these two
          * values are constructed in this file.
          */
         public final int kind;
         public final Object callback;
         public final Object payload;

         public DispatchTask(int kind, Object callback, Object payload) {
            this.kind = kind;
            this.callback = callback;
            this.payload = payload;
         }

         @Override
         public final void run() {
            int kind = this.kind;
            if (kind != 0) {
               if (kind != 1) {
                  // Throwing null raises a NullPointerException for any kind other than 0 or 1.
                  throw null;
               } else {
                  ((ApiClient2.Callback2) this.callback).failureCallback.invoke(new HttpException2((ApiError) this.payload));
               }
            } else {
               ((ApiClient2.Callback2) this.callback).successCallback.invoke((String) this.payload);
            }
         }
      }
   }
}
