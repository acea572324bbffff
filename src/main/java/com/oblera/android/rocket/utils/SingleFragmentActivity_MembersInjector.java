/*
 * Dagger members injector for the single-fragment activity. It keeps a provider of the dispatching
 * injector. On each injection it fetches a value from the provider and sets it on the activity
 * through the base activity's own injector.
 */
package com.oblera.android.rocket.utils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SingleFragmentActivity_MembersInjector implements MembersInjector<SingleFragmentActivity> {

    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public SingleFragmentActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<SingleFragmentActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new SingleFragmentActivity_MembersInjector(androidInjectorProvider);
    }

    public void injectMembers(SingleFragmentActivity instance) {
        // The provider is read on every call, not once at construction.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
