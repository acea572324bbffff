/*
 * Receives a request's outcome: failure status with error, exception, or results.
 */
package com.oblera.login.network.callback;

import com.oblera.login.network.json.RequestError;

public interface RequestCallback<T> {

    void onFailure(int status, RequestError error);

    void onException(Throwable throwable);

    void onSuccess(T results);

}
