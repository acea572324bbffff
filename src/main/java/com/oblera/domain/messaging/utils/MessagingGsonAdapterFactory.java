package com.oblera.domain.messaging.utils;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson type adapters of the messaging models that are AutoValue classes. The adapters themselves
 * are generated into {@link AutoValueGson_MessagingGsonAdapterFactory}.
 */
public abstract class MessagingGsonAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_MessagingGsonAdapterFactory();
    }
}
