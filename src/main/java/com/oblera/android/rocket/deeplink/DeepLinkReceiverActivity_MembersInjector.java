/*
 * Dagger members injector that fills the activity's fields from three providers. injectMembers
 * first sets the Android injector through the DaggerActivity injector, then the resolver, then the
 * shared preferences, taking a value from each provider on every call. The static inject methods
 * write the public fields directly and can be called without an injector instance.
 */
package com.oblera.android.rocket.deeplink;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DaggerActivity_MembersInjector;

import javax.inject.Provider;

public final class DeepLinkReceiverActivity_MembersInjector implements MembersInjector<DeepLinkReceiverActivity> {

    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public final Provider<DeepLinkResolver> deepLinkResolverProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Keeps the providers only; nothing is fetched from them until injectMembers runs.
     */
    public DeepLinkReceiverActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DeepLinkResolver> deepLinkResolverProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.deepLinkResolverProvider = deepLinkResolverProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<DeepLinkReceiverActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DeepLinkResolver> deepLinkResolverProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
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
        // The base-class injector is filled before the activity's own fields, in the same order as
        // the parameters of create.
        DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }
}
