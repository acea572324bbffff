/*
 * OkHttp interceptor that gzips outgoing request bodies and marks them with a Content-Encoding:
 * gzip header. Requests that already carry a Content-Encoding header, have no body, or declare
 * fewer than 800 bytes pass through untouched. Otherwise the body is wrapped by gzip and then
 * written out in full by forceContentLength, so the request is sent with a known compressed length
 * instead of an unknown one.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public class GzipRequestInterceptor implements Interceptor {
    public static final String GZIP = "gzip";
    public static final String CONTENT_ENCODING = "Content-Encoding";
    public static final long MIN_CONTENT_LENGTH_TO_COMPRESS = 800;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();

        if (
                isAlreadyCompressed(request) ||
                body == null ||
                !isLongEnoughToBeCompressed(body)
        ) {
            return chain.proceed(request);
        }

        // The order matters: forceContentLength runs the gzip wrapper's writeTo at once, so
        // compression happens here and the original body is written only this one time.
        body = gzip(body);
        body = forceContentLength(body);

        // header replaces any existing value, and method keeps the original HTTP verb while
        // swapping in the compressed body.
        request = request.newBuilder()
                .header(CONTENT_ENCODING, GZIP)
                .method(request.method(), body)
                .build();

        return chain.proceed(request);
    }

    /**
     * Buffers the whole body in memory, so its byte count can be reported as contentLength; an
     * IOException from writing propagates out of intercept.
     */
    private RequestBody forceContentLength(final RequestBody requestBody) throws IOException {
        final Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return requestBody.contentType();
            }

            @Override
            public long contentLength() {
                return buffer.size();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // snapshot leaves the buffer intact, so this body can be written more than once.
                sink.write(buffer.snapshot());
            }
        };
    }

    private RequestBody gzip(final RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                GzipSink gzipSink = new GzipSink(sink);
                BufferedSink bufferedSink = Okio.buffer(gzipSink);
                body.writeTo(bufferedSink);
                // Closing the buffered sink flushes it and finishes the gzip stream with its
                // trailer; without this step the compressed output would be incomplete.
                bufferedSink.close();
            }

            @Override
            public long contentLength() {
                return -1; // We don't know the compressed length in advance!
            }
        };
    }

    /**
     * Any Content-Encoding value counts, not just gzip, so an already encoded body is never
     * encoded a second time.
     */
    private boolean isAlreadyCompressed(Request request) {
        Headers headers = request.headers();
        return headers.get(CONTENT_ENCODING) != null;
    }

    /**
     * OkHttp reports an unknown length as -1, and such bodies are compressed too. Example: a
     * 799-byte body is sent as is, an 800-byte body is gzipped.
     */
    private boolean isLongEnoughToBeCompressed(RequestBody body) throws IOException {
        final long length = body.contentLength();
        return length < 0 || length >= MIN_CONTENT_LENGTH_TO_COMPRESS;
    }
}
