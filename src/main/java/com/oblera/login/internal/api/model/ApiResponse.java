package com.oblera.login.internal.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the user API answers: the payload is under "data".
 */
public class ApiResponse<T> {

    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
