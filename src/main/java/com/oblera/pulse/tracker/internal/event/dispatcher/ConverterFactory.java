/*
 * Lets Retrofit encode a Batch body. For a parameter type that is exactly Batch, it returns a
 * converter that sends getJsonString as application/json. For any other type it returns null, so
 * Retrofit tries the next registered factory.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ConverterFactory extends Converter.Factory {

    public static final MediaType APPLICATION_JSON = MediaType.parse("application/json");

    @Override
    public Converter<Batch, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type != null && type == Batch.class) {
            return new RequestConverter();
        }
        return null;
    }

    public static class RequestConverter implements Converter<Batch, RequestBody> {

        @Override
        public RequestBody convert(Batch value) throws IOException {
            String json = value.getJsonString();
            // An empty batch yields an empty body.
            return RequestBody.create(APPLICATION_JSON, json);
        }
    }
}
