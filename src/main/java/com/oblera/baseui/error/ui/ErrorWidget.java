package com.oblera.baseui.error.ui;

import com.oblera.baseui.error.UiError;

/**
 * Displays a {@link UiError} on screen for a base activity or fragment.
 */
public interface ErrorWidget {
    void showError(UiError error);
}
