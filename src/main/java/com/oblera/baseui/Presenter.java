package com.oblera.baseui;

import android.os.Bundle;

/**
 * A presenter driven by the lifecycle of its view through {@link PresenterLifeCycleBinder}. Only
 * terminate must be implemented; the other steps do nothing unless overridden.
 */
public abstract class Presenter {

    /**
     * Called once the view is created. The bundle is non-null only when restoring state.
     */
    public void initialize(Bundle bundle) {
    }

    /**
     * Called each time the view becomes visible.
     */
    public void update() {
    }

    /**
     * Called when the view stops being visible.
     */
    public void pause() {
    }

    /**
     * Called when the view saves its state.
     */
    public void save(Bundle outState) {
    }

    /**
     * Called when the view is destroyed.
     */
    public abstract void terminate();
}
