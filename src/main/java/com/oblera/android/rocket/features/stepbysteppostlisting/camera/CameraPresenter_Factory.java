/*
 * Builds a new CameraPresenter from four providers on each get call, so every request gets its own
 * presenter with a freshly fetched agent, flags and tracker. newCameraPresenter makes the same
 * construction from plain values.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import dagger.internal.Factory;

import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;

import javax.inject.Provider;

public final class CameraPresenter_Factory implements Factory<CameraPresenter> {
    private final Provider<CameraAgent> agentProvider;
    /**
     * Both flags share the type Provider<Boolean>, so swapping their order in the constructor
     * would still compile but swap their meaning.
     */
    private final Provider<Boolean> hasCameraHardwareProvider;
    private final Provider<Boolean> isDeviceCameraSupportedProvider;
    private final Provider<StepByStepPostListingEventTracker> trackerProvider;

    public CameraPresenter_Factory(Provider<CameraAgent> agentProvider, Provider<Boolean> hasCameraHardwareProvider, Provider<Boolean> isDeviceCameraSupportedProvider, Provider<StepByStepPostListingEventTracker> trackerProvider) {
        this.agentProvider = agentProvider;
        this.hasCameraHardwareProvider = hasCameraHardwareProvider;
        this.isDeviceCameraSupportedProvider = isDeviceCameraSupportedProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public CameraPresenter get() {
        // The Boolean providers are unboxed here, so a provider returning null throws
        // NullPointerException.
        return new CameraPresenter(agentProvider.get(), hasCameraHardwareProvider.get(), isDeviceCameraSupportedProvider.get(), trackerProvider.get());
    }

    public static Factory<CameraPresenter> create(Provider<CameraAgent> agentProvider, Provider<Boolean> hasCameraHardwareProvider, Provider<Boolean> isDeviceCameraSupportedProvider, Provider<StepByStepPostListingEventTracker> trackerProvider) {
        return new CameraPresenter_Factory(agentProvider, hasCameraHardwareProvider, isDeviceCameraSupportedProvider, trackerProvider);
    }

    public static CameraPresenter newCameraPresenter(CameraAgent agent, boolean hasCameraHardware, boolean isDeviceCameraSupported, StepByStepPostListingEventTracker tracker) {
        return new CameraPresenter(agent, hasCameraHardware, isDeviceCameraSupported, tracker);
    }
}
