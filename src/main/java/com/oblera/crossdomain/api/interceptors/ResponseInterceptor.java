package com.oblera.crossdomain.api.interceptors;

import okhttp3.Response;

/**
 * Interceptors that are called when the API client gets the http response
 * from the backend.
 */
public interface ResponseInterceptor extends com.oblera.domain.messaging.base.api.interceptors.ResponseInterceptor {

    /**
     * Intercepts a response received from backend API.
     * @param original the api response
     * @return the api response
     */
    Response intercept(Response original);
}
