package com.oblera.android.rocket.network.interceptors;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor responsible for adding '[X-App-Agent]' header to outgoing requests.
 */
public final class AgentInterceptor implements Interceptor {
    public final String headerXAppAgentValue;

    /**
     * Creates an instance of [AgentInterceptor].
     *
     * @param headerXAppAgentValue {@link String} containing value for '[X-App-Agent]' header.
     */
    public AgentInterceptor(String headerXAppAgentValue) {
        this.headerXAppAgentValue = headerXAppAgentValue;
    }

    // Adds value for 'X-App-Agent' header.
    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends rather than replaces, so a request that already carries X-App-Agent is
        // sent with both values.
        final Request request = chain.request()
                .newBuilder()
                .addHeader("X-App-Agent", this.headerXAppAgentValue)
                .build();
        final Response response = chain.proceed(request);
        return response;
    }

    /**
     * Same header name that intercept writes as a literal; changing one does not change the other.
     */
    public static final String HEADER_X_APP_AGENT_KEY = "X-App-Agent";

    /**
     * Companion holds no members; the marker argument is ignored.
     */
    public static final AgentInterceptor.Companion Companion = new AgentInterceptor.Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
