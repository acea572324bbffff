package com.oblera.android.rocket.di;

/**
 * Implemented by the application context to give access to the {@link CoreComponent}.
 */
public interface CoreComponentProvider {

    /**
     * Provides the core component.
     */
    CoreComponent provideCoreComponent();
}
