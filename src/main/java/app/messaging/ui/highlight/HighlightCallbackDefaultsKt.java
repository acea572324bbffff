/*
 * Static no-op bodies for the shown, hidden and failed Highlight.Callback events; each ignores
 * both the callback and the view.
 */
package app.messaging.ui.highlight;

import com.oblera.domain.messaging.ui.utils.views.highlight.Highlight;

/**
 * Defines default methods for the interface {@link Highlight.Callback}.
 */
public final class HighlightCallbackDefaultsKt {

  public static void $default$onHighlightShown(Highlight.Callback callback, Highlight.HighlightView highlightView) {
  }

  public static void $default$onHighlightHidden(Highlight.Callback callback, Highlight.HighlightView highlightView) {
  }

  /**
   * Failures are silently dropped too.
   */
  public static void $default$onHighlightFailed(Highlight.Callback callback, Highlight.HighlightView highlightView) {
  }
}
