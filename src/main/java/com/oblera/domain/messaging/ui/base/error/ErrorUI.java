package com.oblera.domain.messaging.ui.base.error;

/**
 * A view that can show the errors its presenters did not consume. By default it shows nothing.
 */
public interface ErrorUI {

    default void showGenericError(UiError error) {
    }
}
