package com.oblera.baseui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the presenters of one view in the order they were added and passes each lifecycle call
 * on to all of them.
 */
public class PresenterLifeCycleBinder {

    private final List<Presenter> presenters = new ArrayList<>();

    public void add(Presenter presenter) {
        presenters.add(presenter);
    }

    public void initialize(Bundle savedInstanceState) {
        for (Presenter presenter : presenters) {
            presenter.initialize(savedInstanceState);
        }
    }

    public void update() {
        for (Presenter presenter : presenters) {
            presenter.update();
        }
    }

    public void pause() {
        for (Presenter presenter : presenters) {
            presenter.pause();
        }
    }

    public void save(Bundle outState) {
        for (Presenter presenter : presenters) {
            presenter.save(outState);
        }
    }

    public void terminate() {
        for (Presenter presenter : presenters) {
            presenter.terminate();
        }
    }
}
