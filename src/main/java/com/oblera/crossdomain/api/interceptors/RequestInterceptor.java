package com.oblera.crossdomain.api.interceptors;

import e.ab;

/**
 * Interceptors that are called when the API client executes the http request
 */
public interface RequestInterceptor {
    /**
     * Intercepts a {@link ab} request before is fired to the target endpoint
     *
     * @param original request
     * @return the request to be fired
     */
    ab intercept(ab original);
}
