/*
 * Base androidx fragment that forwards its lifecycle to the registered presenters through a binder
 * owned by each instance. Presenters are initialized in onActivityCreated, updated in onResume,
 * paused in onPause, saved in onSaveInstanceState and terminated in onDestroy, after the
 * superclass call in each case. Generic errors reach the UI only through an error widget set
 * beforehand.
 */
package com.oblera.domain.messaging.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.oblera.domain.messaging.ui.base.error.ErrorUI;
import com.oblera.domain.messaging.ui.base.error.ErrorWidget;
import com.oblera.domain.messaging.ui.base.error.UiError;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

public abstract class BaseSupportV4Fragment extends Fragment implements ErrorUI {

  public PresenterLifeCycleBinder presenterLifeCycleBinder = PresenterLifeCycleBinder.create();
  public ErrorWidget errorWidget;

  public void addPresenter(Presenter presenter) {
    // Registering a second presenter of the same class replaces the first.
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
    // Errors are ignored while no widget is set.
    if (MessagingExtensionsKt.isNotNull(errorWidget)) {
      errorWidget.showError(error);
    }
  }
}
