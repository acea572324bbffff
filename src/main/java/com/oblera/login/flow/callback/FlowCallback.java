package com.oblera.login.flow.callback;

import com.oblera.login.flow.model.FlowError;

/**
 * Result of a flow request: exactly one of the two methods is called.
 *
 * @param <T> type of the successful result
 */
public interface FlowCallback<T> {

    void onSuccess(T element);

    void onFailure(FlowError error);
}
