/*
 * Dagger factory for the error handler. One stateless factory instance is shared, while get() and
 * newInstance() each create a new handler on every call.
 */
package com.oblera.android.rocket.utils;

import dagger.internal.Factory;

public final class RxBaseErrorHandler_Factory implements Factory<RxBaseErrorHandler> {

    public static final RxBaseErrorHandler_Factory INSTANCE = new RxBaseErrorHandler_Factory();

    public static RxBaseErrorHandler_Factory create() {
        return INSTANCE;
    }

    public static RxBaseErrorHandler newInstance() {
        return new RxBaseErrorHandler();
    }

    public RxBaseErrorHandler get() {
        return new RxBaseErrorHandler();
    }
}
