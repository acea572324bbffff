/*
 * Support-library Fragment version of BaseFragment: it forwards lifecycle callbacks to a
 * PresenterLifeCycleBinder and routes presenter errors to an optional ErrorWidget. addPresenter
 * makes the fragment each presenter's ErrorUI before registering it. Presenters are initialised in
 * onActivityCreated, then updated, paused, terminated and asked to save state on the matching
 * callbacks.
 */
package com.oblera.baseui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.baseui.error.ErrorUI;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.error.ui.ErrorWidget;

/**
 * Like {@link BaseFragment}, this class is a base class for fragments, but it adds {@link
 * android.support.v4} support.
 */
public abstract class BaseSupportV4Fragment extends Fragment implements ErrorUI {

    protected PresenterLifeCycleBinder presenterLifeCycleBinder;
    private ErrorWidget errorWidget;

    /**
     * The binder exists from construction, so presenters can be added before any lifecycle
     * callback.
     */
    public BaseSupportV4Fragment() {
        presenterLifeCycleBinder = new PresenterLifeCycleBinder();
    }

    public void addPresenter(BasePresenter basePresenter) {
        basePresenter.setErrorUI(this);
        presenterLifeCycleBinder.add(basePresenter);
    }

    public void setErrorWidget(ErrorWidget errorWidget) {
        this.errorWidget = errorWidget;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // savedInstanceState is null on a first start and holds the saved presenter state after
        // recreation.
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

    @Override
    public void showGenericError(UiError error) {
        // With no ErrorWidget set, the error is not shown.
        if (errorWidget != null) {
            errorWidget.showError(error);
        }
    }
}
