/*
 * Fills the injectable fields of an AuthCompleteFragment from two stored providers: injectMembers
 * sets the Android injector through the DaggerFragment helper, then assigns the presenter. Each
 * call asks both providers for a value, so whether fragments share a presenter depends on what
 * those providers return.
 */
package com.oblera.android.rocket.features.auth.completion;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthCompleteFragment_MembersInjector implements MembersInjector<AuthCompleteFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<AuthCompleteContract.Presenter> presenterProvider;

    public AuthCompleteFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AuthCompleteContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AuthCompleteFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AuthCompleteContract.Presenter> presenterProvider) {
        return new AuthCompleteFragment_MembersInjector(androidInjectorProvider, presenterProvider);
    }

    @Override public void injectMembers(AuthCompleteFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AuthCompleteFragment instance, AuthCompleteContract.Presenter presenter) {
        // Writes the field directly, so the fragment's presenter field must stay visible within
        // this package for this assignment to compile.
        instance.presenter = presenter;
    }
}
