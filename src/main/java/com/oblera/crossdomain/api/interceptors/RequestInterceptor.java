package com.oblera.crossdomain.api.interceptors;

import okhttp3.Request;

/**
 * Interceptors that are called when the API client executes the http request
 */
public interface RequestInterceptor extends com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor {
    /**
     * Intercepts a {@link Request} before is fired to the target endpoint
     *
     * @param original request
     * @return the request to be fired
     */
    Request intercept(Request original);
}
