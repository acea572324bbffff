/*
 * Dagger factory that builds the Glide RequestManager from the module. It pulls the Application
 * from its provider on each get call and rejects a null result from the module with a
 * NullPointerException.
 */
package com.oblera.android.rocket.utils;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideGlideRequestManagerFactory implements Factory<RequestManager> {
    public final UtilsModule module;
    /**
     * Held as a provider rather than a value, so the Application is only fetched when get runs.
     */
    public final Provider<Application> applicationProvider;

    public UtilsModule_ProvideGlideRequestManagerFactory(UtilsModule module,
                                                         Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RequestManager get() {
        return provideGlideRequestManager(module, applicationProvider.get());
    }

    public static UtilsModule_ProvideGlideRequestManagerFactory create(UtilsModule module,
                                                                       Provider<Application> applicationProvider) {
        return new UtilsModule_ProvideGlideRequestManagerFactory(module, applicationProvider);
    }

    /**
     * Takes the Application directly, so a caller that already holds one skips the provider.
     */
    public static RequestManager provideGlideRequestManager(UtilsModule instance,
                                                            Application application) {
        return Preconditions.checkNotNull(
                instance.provideGlideRequestManager(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
