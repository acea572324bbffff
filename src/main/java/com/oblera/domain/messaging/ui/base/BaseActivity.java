/*
 * Base activity that forwards its lifecycle to the presenters registered with addPresenter,
 * through a binder created for each instance, and shows generic errors through an optional widget.
 * Presenters are initialized in onPostCreate, updated in onResume, paused in onPause, saved in
 * onSaveInstanceState and terminated in onDestroy. Each of these calls runs after the superclass
 * call.
 */
package com.oblera.domain.messaging.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.oblera.domain.messaging.ui.base.error.ErrorUI;
import com.oblera.domain.messaging.ui.base.error.ErrorWidget;
import com.oblera.domain.messaging.ui.base.error.UiError;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

public abstract class BaseActivity extends AppCompatActivity implements ErrorUI {
  public PresenterLifeCycleBinder presenterLifeCycleBinder = PresenterLifeCycleBinder.create();
  public ErrorWidget errorWidget;

  /**
   * A presenter whose class matches one already registered replaces the earlier one instead of
   * sitting beside it.
   */
  public void addPresenter(Presenter presenter) {
    this.presenterLifeCycleBinder.add(presenter);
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
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    presenterLifeCycleBinder.initialize(savedInstanceState);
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

  @Override
  public void showGenericError(UiError error) {
    // Until setErrorWidget is called, errors are dropped silently.
    if (MessagingExtensionsKt.isNotNull(errorWidget)) {
      errorWidget.showError(error);
    }
  }
}
