package com.oblera.login.network.json;

import com.google.gson.annotations.SerializedName;

/**
 * Utility class, only used internally so as to be able to parse the response errors.
 */
public class RORequestError implements IRequestError {

    /**
     * Maps the object nested under "error". toRequestError returns null when that key is absent.
     */
    @SerializedName("error")
    private final RequestError requestError;

    public RORequestError(final RequestError requestError) {
        this.requestError = requestError;
    }

    @Override
    public RequestError toRequestError() {
        return requestError;
    }
}
