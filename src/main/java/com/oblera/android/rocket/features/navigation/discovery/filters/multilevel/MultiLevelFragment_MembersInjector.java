/*
 * Injects a MultiLevelFragment for Dagger by handing it the DispatchingAndroidInjector from the
 * stored provider, through the setter of its DaggerAppCompatDialogFragment base.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multilevel;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MultiLevelFragment_MembersInjector implements MembersInjector<MultiLevelFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public MultiLevelFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    @Override
    public void injectMembers(MultiLevelFragment instance) {
        // Only the inherited androidInjector is set, and the provider is asked once per injected
        // instance.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    /**
     * Wraps the provider without resolving it; resolution waits for injectMembers.
     */
    public static MembersInjector<MultiLevelFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new MultiLevelFragment_MembersInjector(androidInjectorProvider);
    }
}
