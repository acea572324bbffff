package com.oblera.baseui.error;

/**
 * Turns a throwable from a use case into the {@link UiError} to display. Subclasses decide the
 * error for each exception.
 */
public abstract class ErrorFactory {

    public UiError create(Throwable throwable) {
        return createConcreteError(throwable);
    }

    protected abstract UiError createConcreteError(Throwable exception);
}
