package com.oblera.android.rocket;

/**
 * Implemented by the application to give access to the {@link RocketComponent}.
 */
public interface AppComponentProvider {

    /**
     * Provides the app component.
     */
    RocketComponent provideAppComponent();
}
