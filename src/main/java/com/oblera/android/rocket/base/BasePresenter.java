/*
 * Sets the contract for presenters bound to one BaseView subtype. Implementers must supply init
 * and onDestroy; UI setup and the start, stop, resume and pause hooks may be left out.
 * DefaultImpls mirrors those optional hooks as static methods that take the presenter as an
 * argument.
 */
package com.oblera.android.rocket.base;

public interface BasePresenter<T extends BaseView> {

  void init(T view);

  default void initUI() {}

  default void onStop() {}

  default void onResume() {}

  default void onPause() {}

  default void onStart() {}

  void onDestroy();

  // Empty default bodies for the optional callbacks.
  final class DefaultImpls {
    public static <T extends BaseView> void initUI(BasePresenter<T> presenter) {}

    public static <T extends BaseView> void onPause(BasePresenter<T> presenter) {}

    public static <T extends BaseView> void onResume(BasePresenter<T> presenter) {}

    public static <T extends BaseView> void onStart(BasePresenter<T> presenter) {}

    public static <T extends BaseView> void onStop(BasePresenter<T> presenter) {}
  }
}
