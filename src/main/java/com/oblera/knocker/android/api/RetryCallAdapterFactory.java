/*
 * Retrofit asks this factory about each API method's return type; only RetryingCall types are
 * adapted, by wrapping the plain call Retrofit builds.
 */
package com.oblera.knocker.android.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets Retrofit API methods return RetryingCall&lt;T&gt;.
 */
public class RetryCallAdapterFactory extends CallAdapter.Factory {

    public static RetryCallAdapterFactory create() {
        return new RetryCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != RetryingCall.class) {
            // Null tells Retrofit this factory does not handle the type, so it tries the next
            // factory.
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("RetryingCall must have a generic type, e.g. RetryingCall<Void>");
        }
        // The type argument is the body type to convert: RetryingCall<Void> gives Void, and a
        // wildcard such as ? extends Foo gives Foo.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, RetryingCall<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public RetryingCall<Object> adapt(Call<Object> call) {
                return new RetryingCall<>(call);
            }
        };
    }
}
