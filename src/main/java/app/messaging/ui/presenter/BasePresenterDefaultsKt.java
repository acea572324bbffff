package app.messaging.ui.presenter;

import android.os.Bundle;

import com.oblera.domain.messaging.ui.base.BasePresenter;

/**
 * Defines default methods for the interface {@link BasePresenter}.
 */
public final class BasePresenterDefaultsKt {

  /**
   * Calls the {@linkplain BasePresenter#initialize(android.os.Bundle)} with a null value.
   *
   * @param basePresenter the base presenter whose method is being redirected to.
   */
  public static void $default$initialize(BasePresenter basePresenter) {
    // This dispatches through the interface, so an implementation that overrides
    // initialize(Bundle) receives null here. It must handle a missing bundle.
    basePresenter.initialize(null);
  }

  public static void $default$initialize(BasePresenter basePresenter, Bundle bundle) {
  }

  public static void $default$pause(BasePresenter basePresenter) {
  }

  public static void $default$save(BasePresenter basePresenter, Bundle bundle) {
  }

  public static void $default$update(BasePresenter basePresenter) {
  }
}
