/*
 * Turns a throwable into one of the integer error codes from Constants by checking its type in a
 * fixed order. The static create on the outer class only forwards to the single Companion
 * instance, which holds the logic.
 */
package com.oblera.android.rocket.utils;

import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.ads.exceptions.EmptyListingsException;
import com.oblera.android.rocket.features.adinsertionpackagelist.AuthenticationException;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorTypeFactory {
    /**
     * The single Companion instance that the static create forwards to.
     */
    public static final Companion Companion = new Companion(null);

    public static final int create(Throwable throwable) {
        return Companion.create(throwable);
    }

    public static final class Companion {

        /**
         * EmptyListingsException is tested before IOException, so it keeps its own code even if it
         * is also an IOException; any unmatched throwable falls back to ERROR_UNKNOWN.
         */
        public final int create(Throwable throwable) {
            // A null throwable never maps to a code; the call ends in an exception instead.
            if (throwable == null) {
                Intrinsics.checkParameterIsNotNull(null, "throwable");
                throw null;
            } else if (throwable instanceof EmptyListingsException) {
                return Constants.ERROR_NO_DATA;
            } else {
                if (throwable instanceof IOException) {
                    return Constants.ERROR_NETWORK;
                }
                if (throwable instanceof AuthenticationException) {
                    return Constants.ERROR_AUTH;
                }
                return Constants.ERROR_UNKNOWN;
            }
        }

        public Companion() {
        }

        /**
         * Used by the Companion field initializer; the marker argument is ignored and construction
         * delegates to the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
