package com.oblera.domain.messaging.ui.base.error;

/**
 * Displays a {@link UiError} on screen for a base activity or fragment.
 */
public interface ErrorWidget {

    void showError(UiError uiError);
}
