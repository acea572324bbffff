/*
 * Fills the presenter and utils fields of a CameraFragment from two providers, either both at once
 * through injectMembers or one field at a time through the static helpers. Each provider's get()
 * is called at injection time, so the fragment receives whatever instance that provider hands out
 * at that moment.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import dagger.MembersInjector;

import com.oblera.android.rocket.utils.ScreenUtils;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
    private final Provider<CameraPresenter> presenterProvider;
    private final Provider<ScreenUtils> utilsProvider;

    public CameraFragment_MembersInjector(Provider<CameraPresenter> presenterProvider, Provider<ScreenUtils> utilsProvider) {
        this.presenterProvider = presenterProvider;
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<CameraFragment> create(Provider<CameraPresenter> presenterProvider, Provider<ScreenUtils> utilsProvider) {
        return new CameraFragment_MembersInjector(presenterProvider, utilsProvider);
    }

    @Override
    public void injectMembers(CameraFragment instance) {
        // A null fragment is rejected before either provider is asked, so no presenter or utils
        // instance is created for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.utils = utilsProvider.get();
    }

    /**
     * The static helpers have no null check: with a null instance the provider is still called
     * first, and the field write then throws NullPointerException.
     */
    public static void injectPresenter(CameraFragment instance, Provider<CameraPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectUtils(CameraFragment instance, Provider<ScreenUtils> utilsProvider) {
        instance.utils = utilsProvider.get();
    }
}
