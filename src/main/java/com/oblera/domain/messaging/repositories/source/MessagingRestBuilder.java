/*
 * Configures the base RestBuilder for the messaging API with a given base URL and request
 * interceptor.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.api.RestBuilder;
import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor;

import org.jetbrains.annotations.NotNull;

import okhttp3.OkHttpClient;

public class MessagingRestBuilder extends RestBuilder {

    public MessagingRestBuilder(@NotNull String url, @NotNull MessagingRequestInterceptor requestInterceptor) {
        super(url);
        addRequestInterceptor(requestInterceptor);
    }

    @NotNull
    @Override
    public OkHttpClient provideOkHttpClient() {
        // A fresh default builder on every call, with no timeouts or other settings applied here.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return builder.build();
    }
}
