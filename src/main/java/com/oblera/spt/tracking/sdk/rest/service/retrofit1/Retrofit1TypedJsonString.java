package com.oblera.spt.tracking.sdk.rest.service.retrofit1;

import retrofit.mime.TypedString;

/**
 * A request body that is already JSON, sent as is.
 */
public class Retrofit1TypedJsonString extends TypedString {

    public Retrofit1TypedJsonString(String body) {
        super(body);
    }

    @Override
    public String mimeType() {
        return "application/json; charset=UTF-8";
    }
}
