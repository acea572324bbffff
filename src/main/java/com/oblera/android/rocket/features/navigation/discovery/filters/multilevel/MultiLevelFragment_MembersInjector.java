package com.oblera.android.rocket.features.navigation.discovery.filters.multilevel;

import j.MembersInjector;
import j.c.e;

import n.a.Provider;

/**
 * Fills the androidInjector field of a MultiLevelFragment from the provider.
 */
public final class MultiLevelFragment_MembersInjector implements MembersInjector<MultiLevelFragment> {
    public final Provider<e<Object>> androidInjectorProvider;

    public MultiLevelFragment_MembersInjector(Provider<e<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    @Override
    public void injectMembers(MultiLevelFragment instance) {
        // The provider is asked again on every call and never cached here.
        instance.androidInjector = androidInjectorProvider.get();
    }

    public static MembersInjector<MultiLevelFragment> create(Provider<e<Object>> androidInjectorProvider) {
        return new MultiLevelFragment_MembersInjector(androidInjectorProvider);
    }
}
