package com.oblera.domain.messaging.ui.base.error;

/**
 * An error made ready for display: the string resource of the message to show.
 */
public class UiError {

    private final int errorMessageId;

    public UiError(int errorMessageId) {
        this.errorMessageId = errorMessageId;
    }

    public int getErrorMessageId() {
        return errorMessageId;
    }
}
