/*
 * Base for framework (non-androidx) fragments that forwards the fragment lifecycle to the
 * presenters added with addPresenter, through a binder owned by each instance. Presenters are
 * initialized in onActivityCreated, updated in onResume, paused in onPause, saved in
 * onSaveInstanceState and terminated in onDestroy, always after the superclass call. Generic
 * errors go to an error widget only when one has been set.
 */
package com.oblera.domain.messaging.ui.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.oblera.domain.messaging.ui.base.error.ErrorUI;
import com.oblera.domain.messaging.ui.base.error.ErrorWidget;
import com.oblera.domain.messaging.ui.base.error.UiError;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

public abstract class BaseFragment extends Fragment implements ErrorUI {
  public PresenterLifeCycleBinder presenterLifeCycleBinder = PresenterLifeCycleBinder.create();
  public ErrorWidget errorWidget;

  /**
   * Adding a presenter of an already registered class replaces the older instance.
   */
  public void addPresenter(Presenter presenter) {
    this.presenterLifeCycleBinder.add(presenter);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    presenterLifeCycleBinder.initialize(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Only the superclass runs here; presenter initialization waits for onActivityCreated.
    super.onViewCreated(view, savedInstanceState);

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
    // With no widget set, the error is ignored.
    if (MessagingExtensionsKt.isNotNull(errorWidget)) {
      errorWidget.showError(error);
    }
  }
}
