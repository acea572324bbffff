/*
 * Fills the injectable fields of an AuthInputUserNameFragment. injectMembers takes one value from
 * each of the two stored providers. It first hands the Android injector to the base DaggerFragment
 * injector, then writes the presenter straight into the fragment's presenter field.
 */
package com.oblera.android.rocket.features.auth.inputusername;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthInputUserNameFragment_MembersInjector implements MembersInjector<AuthInputUserNameFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public final Provider<AuthInputUserNameContract.Presenter> presenterProvider;

    public AuthInputUserNameFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AuthInputUserNameContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AuthInputUserNameFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AuthInputUserNameContract.Presenter> presenterProvider) {
        return new AuthInputUserNameFragment_MembersInjector(androidInjectorProvider, presenterProvider);
    }

    /**
     * Assigns the field directly, so presenter must not be private in the fragment. It can also be
     * called alone with a presenter that is already built.
     */
    public static void injectPresenter(AuthInputUserNameFragment instance, AuthInputUserNameContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Every call asks both providers again, so whether a fragment gets a shared or a fresh
     * presenter depends on how presenterProvider is bound.
     */
    @Override
    public void injectMembers(AuthInputUserNameFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
