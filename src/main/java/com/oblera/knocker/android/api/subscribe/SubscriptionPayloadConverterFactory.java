/*
 * Turns a SubscriptionPayload into the JSON body for a subscribe request. The body holds a user_id
 * plus a subscription_data array with exactly one object. That object always has identifier and
 * channel, and gets sub_channel and application only when they are non-null. The text is built by
 * hand with a StringBuilder and sent as UTF-8 JSON.
 */
package com.oblera.knocker.android.api.subscribe;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class SubscriptionPayloadConverterFactory extends Converter.Factory {

        public static SubscriptionPayloadConverterFactory create() {
            return new SubscriptionPayloadConverterFactory();
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type,
                Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            // Returned for every declared body type, so every request body on this Retrofit
            // instance must be a SubscriptionPayload.
            return new StatusRequestConverter();
        }

        public static class StatusRequestConverter implements Converter<SubscriptionPayload, RequestBody> {

            public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

            private StatusRequestConverter() {
            }

            private String getStatusBody(SubscriptionPayload status) {

                StringBuilder builder = new StringBuilder();

                builder.append("{");
                builder.append("\"user_id\":\"").append(status.getUserId()).append("\"");
                builder.append(",");
                builder.append("\"subscription_data\":").append("[").append("{");
                builder.append("\"identifier\":\"").
                        append(status.getIdentifier()).
                        append("\"");
                builder.append(",");
                builder.append("\"channel\":\"").append(status.getChannel()).append("\"");

                // A comma is written before each optional key, so skipping a null field keeps the
                // JSON well formed.
                if (status.getSubChannel() != null) {
                    builder.append(",");
                    builder.append("\"sub_channel\":\"").append(status.getSubChannel()).append("\"");
                }

                if (status.getApplication() != null) {
                    builder.append(",");
                    builder.append("\"application\":\"").append(status.getApplication()).append("\"");
                }

                // Closes the single subscription object and the array, then the outer object. For
                // user "u1", identifier "tok", channel "mobile", sub-channel "android" and a null
                // application this yields
                // {"user_id":"u1","subscription_data":[{"identifier":"tok","channel":"mobile","sub_channel":"android"}]}.
                builder.append("}]");
                builder.append("}");

                return builder.toString();
            }

            @Override
            public RequestBody convert(SubscriptionPayload status) throws IOException {
                return RequestBody.create(MEDIA_TYPE, getStatusBody(status).getBytes());
            }
        }
    }
