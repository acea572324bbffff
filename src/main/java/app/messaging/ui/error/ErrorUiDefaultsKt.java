package app.messaging.ui.error;

import com.oblera.domain.messaging.ui.base.error.ErrorUI;
import com.oblera.domain.messaging.ui.base.error.UiError;

/**
 * Defines default methods for the interface {@link ErrorUI}.
 */
public final class ErrorUiDefaultsKt {

  /**
   * Default implementation for the Generic Error handling method. It does nothing.
   * @param errorUi the current error UI.
   * @param uiError the error message to be handled.
   */
  public static void $default$showGenericError(ErrorUI errorUi, UiError uiError) {
  }
}
