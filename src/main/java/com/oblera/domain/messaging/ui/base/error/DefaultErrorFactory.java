/*
 * Maps any failure to a UiError that carries a string resource, chosen by
 * ErrorResolverKt.isConnectivityError.
 */
package com.oblera.domain.messaging.ui.base.error;

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.errors.ErrorResolverKt;

/**
 * Connectivity failures get the connectivity message, every other failure the generic one.
 */
public class DefaultErrorFactory implements ErrorFactory {

    /**
     * A static factory, told apart from the instance create(Throwable) below by its parameters.
     */
    public static ErrorFactory create() {
        return new DefaultErrorFactory();
    }

    @Override
    public UiError create(Throwable throwable) {
        // Checked first, so a connectivity failure never gets the generic message.
        if (ErrorResolverKt.isConnectivityError(throwable)) {
            return new UiError(R.string.mc_connectivity_error_message);
        }
        return new UiError(R.string.mc_generic_error_message);
    }
}
