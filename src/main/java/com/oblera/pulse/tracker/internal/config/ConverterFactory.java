/*
 * Unwraps a named entry from a configuration response for Retrofit. For the Configuration type
 * only, it asks Retrofit for the next converter able to read a ConfigurationEnvelope, a map keyed
 * by configuration name. It returns a converter that decodes the body through that delegate and
 * picks the entry matching the name given at construction.
 */
package com.oblera.pulse.tracker.internal.config;

import com.oblera.pulse.tracker.internal.repository.Configuration;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ConverterFactory extends Converter.Factory {
    public final String configurationName;

    public ConverterFactory(String configurationName) {
        this.configurationName = configurationName;
    }

    @Override
    public Converter<ResponseBody, Configuration> responseBodyConverter(Type type, Annotation[] annotations,
                                                                        Retrofit retrofit) {
        // Returning null for every other type lets Retrofit move on to the later factories.
        if (type != null && type == Configuration.class) {
            if (retrofit != null) {
                Converter<ResponseBody, ConfigurationEnvelope> delegate
                        = retrofit.nextResponseBodyConverter(this, ConfigurationEnvelope.class, annotations);
                return new ResponseConverter(delegate, configurationName);
            }
        }

        return null;
    }

    public static class ConfigurationEnvelope extends HashMap<String, Configuration> {
        @Override
        public String toString() {
            return new StringBuilder("ConfigurationEnvelope").append(super.toString()).toString();
        }
    }

    public static class ResponseConverter implements Converter<ResponseBody, Configuration> {
        public final Converter<ResponseBody, ConfigurationEnvelope> delegate;
        public final String configurationName;

        public ResponseConverter(Converter<ResponseBody, ConfigurationEnvelope> delegate,
                                 String configurationName) {
            this.delegate = delegate;
            this.configurationName = configurationName;
        }

        @Override
        public Configuration convert(ResponseBody value) throws IOException {
            ConfigurationEnvelope envelope = delegate.convert(value);
            // When the delegate decodes a JSON object such as {"main": {...}, "beta": {...}} with
            // configurationName "main", the map holds two entries and only the Configuration under
            // "main" is returned. A name absent from the map gives null.
            return envelope != null ? envelope.get(configurationName) : null;
        }
    }
}
