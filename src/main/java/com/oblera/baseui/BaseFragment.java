/*
 * Framework-Fragment version of BaseActivity: it forwards lifecycle callbacks to a
 * PresenterLifeCycleBinder and acts as the ErrorUI for the presenters it registers. addPresenter
 * sets the fragment as error target before adding the presenter, so errors reach the optional
 * ErrorWidget. Presenters are initialised in onActivityCreated with the saved-state bundle, then
 * updated, paused, terminated and asked to save state on the matching callbacks. @TargetApi(11)
 * marks API 11, where the framework Fragment class appeared.
 */
package com.oblera.baseui;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.oblera.baseui.error.ErrorUI;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.error.ui.ErrorWidget;

/**
 * Base class for fragments: contains instances of {@link PresenterLifeCycleBinder} and
 * {@link ErrorWidget}. Use {@link #addPresenter(BasePresenter)} and
 * {@link #setErrorWidget(ErrorWidget)} to set them.
 */
@TargetApi(11)
public abstract class BaseFragment extends Fragment implements ErrorUI {

    protected PresenterLifeCycleBinder presenterLifeCycleBinder;

    private ErrorWidget errorWidget;

    public BaseFragment() {
        presenterLifeCycleBinder = new PresenterLifeCycleBinder();
    }

    /**
     * Only delegates; presenter initialisation waits for onActivityCreated.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Receives the same bundle Android passes back after recreation, or null on a first start.
        presenterLifeCycleBinder.initialize(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenterLifeCycleBinder.update();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenterLifeCycleBinder.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenterLifeCycleBinder.terminate();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        presenterLifeCycleBinder.save(outState);
    }

    public void addPresenter(BasePresenter basePresenter) {
        // The error target is set before the binder takes the presenter, so any error reported
        // afterwards can reach this fragment.
        basePresenter.setErrorUI(this);
        presenterLifeCycleBinder.add(basePresenter);
    }

    public void setErrorWidget(ErrorWidget errorWidget) {
        this.errorWidget = errorWidget;
    }

    @Override
    public void showGenericError(UiError error) {
        // With no ErrorWidget set, the error is not shown.
        if (errorWidget != null) {
            errorWidget.showError(error);
        }
    }
}
