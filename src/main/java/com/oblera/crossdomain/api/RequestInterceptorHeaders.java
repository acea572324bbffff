package com.oblera.crossdomain.api;

import com.oblera.crossdomain.api.interceptors.RequestInterceptor;
import com.oblera.domain.messaging.base.api.RequestHeader;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of a {@link RequestInterceptor} that only add headers to the http call.
 */
public class RequestInterceptorHeaders implements RequestInterceptor {

    /**
     * Headers are kept in insertion order and duplicates are not filtered, so adding one name
     * twice passes both entries to the builder.
     */
    private final List<RequestHeader> globalHeaders = new ArrayList<>();

    /**
     * Add a header to http call
     * @param header to be added
     */
    public void addHeader(final RequestHeader header) {
        globalHeaders.add(header);
    }

    /**
     * Add the headers that has to be included in the http call.
     *
     * @param requestBuilder of the http call
     */
    private void addGlobalHeaders(final Request.Builder requestBuilder) {
        for (RequestHeader header : globalHeaders) {
            requestBuilder.header(header.getName(), header.getValue());
        }
    }

    /**
     * Intercept an http request before be fired. Adds the global headers.
     *
     * @return request modified
     *
     * @see RequestInterceptor#intercept(ab)
     */
    @Override
    public Request intercept(Request request) {
        // The original request is not modified. A new request is built from its builder with the
        // global headers added.
        Request.Builder requestBuilder = request.newBuilder();
        addGlobalHeaders(requestBuilder);
        return requestBuilder.build();
    }
}
