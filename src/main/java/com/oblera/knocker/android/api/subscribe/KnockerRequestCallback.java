package com.oblera.knocker.android.api.subscribe;

import java.util.Collections;
import java.util.List;

/**
 * A class that defines the callback interface for the async calls
 */

public interface KnockerRequestCallback {
    void onResponse(KnockerResponse knockerResponse);

    void onFailure(Throwable throwable);

    /**
     * Immutable result of a finished HTTP exchange, holding the status code and headers but no
     * body.
     */
    class KnockerResponse {
        public final int code;
        public final List<ResponseHeader> headers;

        /**
         * Create a response.
         *
         * @param code
         * @param headers
         */
        public KnockerResponse(int code, List<ResponseHeader> headers) {
            this.code = code;
            // A read-only view. Callers cannot modify it, but later changes to the list passed in
            // would still show through.
            this.headers = Collections.unmodifiableList(headers);
        }

        /**
         * Get HTTP status code.
         *
         * @return HTTP status code
         */
        public int getCode() {
            return code;
        }

        /**
         * @return HTTP headers.
         */
        public List<ResponseHeader> getHeaders() {
            return headers;
        }

        /**
         * Return {@code true} if HTTP response code, {@code getCode()} in [200..300).
         *
         * @return true if response code was successful
         */

        public boolean isSuccessful() {
            // Only 2xx counts as success. For example, 204 gives true, while 300 and 304 give
            // false.
            return code >= 200 && code < 300;
        }
    }

    /**
     * One name/value pair. A header sent twice appears as two entries.
     */
    class ResponseHeader {
        public final String name;
        public final String value;

        /**
         * Create a Header.
         *
         * @param name  of the header
         * @param value of the header
         */
        public ResponseHeader(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Get the name of the header.
         *
         * @return the name
         */
        public String getName() {
            return name;
        }

        /**
         * Get the value of the header
         *
         * @return the value
         */
        public String getValue() {
            return value;
        }
    }
}
