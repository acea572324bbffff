/*
 * Base androidx dialog fragment that forwards its lifecycle to the registered presenters through a
 * per-instance binder. Initialization happens in onActivityCreated, then presenters are updated on
 * resume, paused on pause, saved with instance state and terminated on destroy, each after the
 * superclass call. Errors are shown only when an error widget has been set.
 */
package com.oblera.domain.messaging.ui.base;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.oblera.domain.messaging.ui.base.error.ErrorUI;
import com.oblera.domain.messaging.ui.base.error.ErrorWidget;
import com.oblera.domain.messaging.ui.base.error.UiError;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

public abstract class BaseSupportV4DialogFragment extends DialogFragment implements ErrorUI {

  public PresenterLifeCycleBinder presenterLifeCycleBinder = PresenterLifeCycleBinder.create();
  public ErrorWidget errorWidget;

  public void addPresenter(Presenter presenter) {
    // A presenter of an already registered class replaces the previous one.
    this.presenterLifeCycleBinder.add(presenter);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    presenterLifeCycleBinder.initialize(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenterLifeCycleBinder.terminate();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenterLifeCycleBinder.pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenterLifeCycleBinder.update();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    presenterLifeCycleBinder.save(outState);
  }

  public void setErrorWidget(ErrorWidget errorWidget) {
    this.errorWidget = errorWidget;
  }

  @Override public void showGenericError(UiError error) {
    // No widget means the error is dropped.
    if (MessagingExtensionsKt.isNotNull(errorWidget)) {
      errorWidget.showError(error);
    }
  }
}
