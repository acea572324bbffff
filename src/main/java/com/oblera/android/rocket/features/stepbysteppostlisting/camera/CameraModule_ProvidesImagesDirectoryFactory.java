/*
 * Supplies the images directory File by handing the application from its provider to the module's
 * providesImagesDirectory on every get call, so each injection asks the module again rather than
 * reusing an earlier File. create builds the factory, and the static proxy makes the same module
 * call with a given application and no null check.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketApplication;

import java.io.File;

import javax.inject.Provider;

public final class CameraModule_ProvidesImagesDirectoryFactory implements Factory<File> {
    private final CameraModule module;
    private final Provider<RocketApplication> applicationProvider;

    public CameraModule_ProvidesImagesDirectoryFactory(CameraModule module, Provider<RocketApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public File get() {
        // A null File from the module becomes a NullPointerException carrying this message instead
        // of reaching the injected field.
        return Preconditions.checkNotNull(module.providesImagesDirectory(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<File> create(CameraModule module, Provider<RocketApplication> applicationProvider) {
        return new CameraModule_ProvidesImagesDirectoryFactory(module, applicationProvider);
    }

    public static File proxyProvidesImagesDirectory(CameraModule instance, RocketApplication application) {
        return instance.providesImagesDirectory(application);
    }
}
