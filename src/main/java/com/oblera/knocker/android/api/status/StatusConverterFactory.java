/*
 * Serializes an EventStatusPayload into a small JSON request body holding the site name and the
 * status's name, labeled as UTF-8 JSON.
 */
package com.oblera.knocker.android.api.status;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class StatusConverterFactory extends Converter.Factory {

    public static StatusConverterFactory create() {
        return new StatusConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // The same converter is returned whatever the declared parameter type, so every request
        // body on this Retrofit instance is treated as an EventStatusPayload.
        return new StatusConverterFactory.StatusRequestConverter();
    }


    public static class StatusRequestConverter implements Converter<EventStatusPayload, RequestBody> {

        public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

        private StatusRequestConverter() {
        }

        private String getStatusBody(EventStatusPayload status) {

            // For site "shop" and a status whose getName() is "x", this yields
            // {"site":"shop","status":"x"}.
            return String.format("{\"site\":\"%s\",\"status\":\"%s\"}", status.getSiteName(), status.getStatus().getName());
        }

        @Override public RequestBody convert(EventStatusPayload status) throws IOException {
            return RequestBody.create(MEDIA_TYPE, getStatusBody(status).getBytes());
        }
    }
}
