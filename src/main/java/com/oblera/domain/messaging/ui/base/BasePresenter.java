package com.oblera.domain.messaging.ui.base;

import android.os.Bundle;

/**
 * Lifecycle contract of every messaging presenter. Only terminate must be implemented; the other
 * steps do nothing unless overridden, and initialize() without a bundle is initialize(null).
 */
public interface BasePresenter {

    default void initialize() {
        initialize(null);
    }

    default void initialize(Bundle bundle) {
    }

    default void update() {
    }

    default void pause() {
    }

    default void save(Bundle bundle) {
    }

    void terminate();
}
