package com.oblera.baseui.error;

/**
 * A view that can show the errors its presenters did not consume.
 */
public interface ErrorUI {
    void showGenericError(UiError error);
}
