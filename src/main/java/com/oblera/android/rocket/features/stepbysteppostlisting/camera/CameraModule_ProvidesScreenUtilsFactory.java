/*
 * Supplies ScreenUtils by calling the module's providesScreenUtils on every get call; unlike the
 * other module factories here it needs no application, only the module itself.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.ScreenUtils;

public final class CameraModule_ProvidesScreenUtilsFactory implements Factory<ScreenUtils> {
    private final CameraModule module;

    public CameraModule_ProvidesScreenUtilsFactory(CameraModule module) {
        this.module = module;
    }

    @Override
    public ScreenUtils get() {
        // A null from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providesScreenUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScreenUtils> create(CameraModule module) {
        return new CameraModule_ProvidesScreenUtilsFactory(module);
    }

    public static ScreenUtils proxyProvidesScreenUtils(CameraModule instance) {
        return instance.providesScreenUtils();
    }
}
