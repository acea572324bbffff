package com.oblera.android.rocket.deeplink;

import android.content.SharedPreferences;

import j.b;
import j.c.e;

import n.a.a_2;

/**
 * Fills the activity's three injected fields from their providers. The static inject methods
 * assign the fields directly and bypass the null-checking setters.
 */
public final class DeepLinkReceiverActivity_MembersInjector implements b<DeepLinkReceiverActivity> {

    public final a_2<e<Object>> androidInjectorProvider;

    public final a_2<DeepLinkResolver> deepLinkResolverProvider;

    public final a_2<SharedPreferences> sharedPreferencesProvider;

    public DeepLinkReceiverActivity_MembersInjector(a_2<e<Object>> androidInjectorProvider, a_2<DeepLinkResolver> deepLinkResolverProvider, a_2<SharedPreferences> sharedPreferencesProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.deepLinkResolverProvider = deepLinkResolverProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static b<DeepLinkReceiverActivity> create(a_2<e<Object>> androidInjectorProvider, a_2<DeepLinkResolver> deepLinkResolverProvider, a_2<SharedPreferences> sharedPreferencesProvider) {
        return new DeepLinkReceiverActivity_MembersInjector(androidInjectorProvider, deepLinkResolverProvider, sharedPreferencesProvider);
    }

    public static void injectDeepLinkResolver(DeepLinkReceiverActivity instance, DeepLinkResolver deepLinkResolver) {
        instance.deepLinkResolver = deepLinkResolver;
    }

    public static void injectSharedPreferences(DeepLinkReceiverActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    @Override
    public void injectMembers(DeepLinkReceiverActivity instance) {
        instance.androidInjector = androidInjectorProvider.get();
        injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }
}
