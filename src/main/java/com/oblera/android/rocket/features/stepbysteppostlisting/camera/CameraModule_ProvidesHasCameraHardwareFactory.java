/*
 * Supplies a Boolean by passing the application from its provider to the module's
 * providesHasCameraHardware on every get call; nothing is cached here. The static proxy calls the
 * same module method with an application passed in directly and skips the null check.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketApplication;

import javax.inject.Provider;

public final class CameraModule_ProvidesHasCameraHardwareFactory implements Factory<Boolean> {
    private final CameraModule module;
    private final Provider<RocketApplication> applicationProvider;

    public CameraModule_ProvidesHasCameraHardwareFactory(CameraModule module, Provider<RocketApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Boolean get() {
        // checkNotNull turns a null result from the module into a NullPointerException with this
        // message, because the value is required; a fresh application is fetched from the provider
        // on each call.
        return Preconditions.checkNotNull(module.providesHasCameraHardware(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Boolean> create(CameraModule module, Provider<RocketApplication> applicationProvider) {
        return new CameraModule_ProvidesHasCameraHardwareFactory(module, applicationProvider);
    }

    public static boolean proxyProvidesHasCameraHardware(CameraModule instance, RocketApplication application) {
        return instance.providesHasCameraHardware(application);
    }
}
