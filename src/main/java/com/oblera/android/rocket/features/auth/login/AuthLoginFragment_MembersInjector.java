/*
 * Fills the injectable fields of an AuthLoginFragment. injectMembers resolves both stored
 * providers on each call. It passes the Android injector to the base DaggerFragment injector
 * first, then assigns the presenter to the fragment's field.
 */
package com.oblera.android.rocket.features.auth.login;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthLoginFragment_MembersInjector implements MembersInjector<AuthLoginFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public final Provider<AuthLoginContract.Presenter> presenterProvider;

    public AuthLoginFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AuthLoginContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AuthLoginFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AuthLoginContract.Presenter> presenterProvider) {
        return new AuthLoginFragment_MembersInjector(androidInjectorProvider, presenterProvider);
    }

    /**
     * Writes the fragment's presenter field directly, so that field must not be private. It can be
     * used on its own with a presenter built elsewhere.
     */
    public static void injectPresenter(AuthLoginFragment instance, AuthLoginContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Providers are queried anew on every injection, so their bindings decide whether fragments
     * share one presenter.
     */
    @Override
    public void injectMembers(AuthLoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
