/*
 * Finds the shared CoreComponent by casting a Context that must implement CoreComponentProvider.
 */
package com.oblera.android.rocket.di;

import android.content.Context;

/**
 * Provide access to the common dependencies.
 */
public final class CoreInjectHelper {

    public static final CoreInjectHelper INSTANCE = new CoreInjectHelper();

    /**
     * The context is not converted with getApplicationContext(), so callers must pass the
     * application object itself; any other Context fails the check with IllegalStateException.
     */
    public CoreComponent provideCoreComponent(Context context) {
        if (!(context instanceof CoreComponentProvider)) {
            throw new IllegalStateException(
                    "The application context you have passed does not implement CoreComponentProvider");
        }

        return ((CoreComponentProvider)context)
                .provideCoreComponent();
    }

}
