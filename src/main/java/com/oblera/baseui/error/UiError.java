package com.oblera.baseui.error;

/**
 * An error made ready for display by an {@link ErrorFactory}, shown through an {@link ErrorUI}.
 */
public class UiError {
}
