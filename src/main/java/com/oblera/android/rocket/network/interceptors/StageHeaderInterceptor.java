/*
 * Stamps each outgoing OkHttp request with an X-Stage header naming the configured Stage.
 * intercept maps the Stage to a lowercase string, puts that header on a copy of the request, and
 * passes the copy down the chain, returning the downstream response as is.
 */
package com.oblera.android.rocket.network.interceptors;

import com.oblera.android.rocket.Stage;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor responsible for adding '[X-Stage]' header to outgoing requests.
 *
 * @param stage represents a {@link Stage} object deciding the header value.
 */
public final class StageHeaderInterceptor  implements Interceptor {
    public final Stage stage;

    public StageHeaderInterceptor(Stage stage) {
        this.stage = stage;
    }

    // Adds value for 'X-Stage' header.
    @Override
    public Response intercept(Chain chain) throws IOException {
        String headerXStageValue;
        if (Intrinsics.areEqual(this.stage, Stage.Pro.INSTANCE)) {
            headerXStageValue = "pro";
        } else if (Intrinsics.areEqual(this.stage, Stage.Pre.INSTANCE)) {
            headerXStageValue = "pre";
        } else if (Intrinsics.areEqual(this.stage, Stage.Dev.INSTANCE)) {
            headerXStageValue = "dev";
        } else {
            // Any stage other than Pro, Pre or Dev, including null, ends here, so the request is
            // never passed to chain.proceed.
            throw new NoWhenBranchMatchedException();
        }

        // Using header() rather than addHeader() replaces an earlier X-Stage value instead of
        // sending two of them.
        final Request request = chain.request()
                .newBuilder()
                .header("X-Stage", headerXStageValue)
                .build();

        final Response response = chain.proceed(request);
        return response;
    }

    public static final String HEADER_X_STAGE = "X-Stage";

    public static final StageHeaderInterceptor.Companion Companion = new StageHeaderInterceptor.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
