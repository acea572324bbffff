package com.oblera.domain.messaging.ui.base.error;

/**
 * Turns a throwable from a use case into the {@link UiError} to display.
 */
public interface ErrorFactory {

    UiError create(Throwable throwable);
}
