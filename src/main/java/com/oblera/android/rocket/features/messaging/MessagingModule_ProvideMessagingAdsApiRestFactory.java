/*
 * Builds the MessagingAdsProvider.AdsApiRest service by giving a Retrofit to
 * MessagingModule.provideMessagingAdsApiRest and null-checking the result. The Retrofit is pulled
 * from its provider on each get.
 */
package com.oblera.android.rocket.features.messaging;

import com.oblera.android.rocket.messaging.sdk.MessagingAdsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessagingModule_ProvideMessagingAdsApiRestFactory implements Factory<MessagingAdsProvider.AdsApiRest> {
    public final MessagingModule module;
    public final Provider<Retrofit> retrofitProvider;

    public MessagingModule_ProvideMessagingAdsApiRestFactory(MessagingModule module2, Provider<Retrofit> retrofitProvider2) {
        this.module = module2;
        this.retrofitProvider = retrofitProvider2;
    }

    public static MessagingModule_ProvideMessagingAdsApiRestFactory create(MessagingModule module2, Provider<Retrofit> retrofitProvider2) {
        return new MessagingModule_ProvideMessagingAdsApiRestFactory(module2, retrofitProvider2);
    }

    /**
     * This static entry point lets a caller that already holds a Retrofit get the same
     * null-checked result without creating a factory object.
     */
    public static MessagingAdsProvider.AdsApiRest provideMessagingAdsApiRest(MessagingModule instance, Retrofit retrofit) {
        return (MessagingAdsProvider.AdsApiRest) Preconditions.checkNotNull(instance.provideMessagingAdsApiRest(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessagingAdsProvider.AdsApiRest get() {
        // Retrofit is resolved before the module is invoked, so a failure while obtaining it
        // surfaces here first.
        return provideMessagingAdsApiRest(this.module, this.retrofitProvider.get());
    }
}
