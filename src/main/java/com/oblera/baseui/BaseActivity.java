/*
 * Activity base that forwards its lifecycle callbacks to a PresenterLifeCycleBinder holding the
 * registered presenters, and acts as their ErrorUI. addPresenter wires the activity in as the
 * presenter's error target before adding it, so presenter errors reach showGenericError and the
 * optional ErrorWidget. Presenters are initialised in onPostCreate, which runs after onCreate.
 * They are then updated on resume, paused on pause, terminated on destroy and asked to save into
 * the outgoing state bundle.
 */
package com.oblera.baseui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.oblera.baseui.error.ErrorUI;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.error.ui.ErrorWidget;

/**
 * Base class for activities: contains instances of {@link PresenterLifeCycleBinder} and
 * {@link ErrorWidget}. Use {@link #addPresenter(BasePresenter)} and
 * {@link #setErrorWidget(ErrorWidget)} to set them.
 */
public abstract class BaseActivity extends AppCompatActivity implements ErrorUI {

    /**
     * Created in the constructor, so addPresenter can be called as soon as the activity exists.
     */
    protected PresenterLifeCycleBinder presenterLifeCycleBinder;
    private ErrorWidget errorWidget;

    public BaseActivity() {
        presenterLifeCycleBinder = new PresenterLifeCycleBinder();
    }

    public void addPresenter(BasePresenter basePresenter) {
        basePresenter.setErrorUI(this);
        presenterLifeCycleBinder.add(basePresenter);
    }

    public void setErrorWidget(ErrorWidget errorWidget) {
        this.errorWidget = errorWidget;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        presenterLifeCycleBinder.initialize(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenterLifeCycleBinder.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenterLifeCycleBinder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterLifeCycleBinder.terminate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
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
