/*
 * Produces the messaging Retrofit by handing an OkHttpClient and an Environment to
 * MessagingModule.provideMessagingRetrofit and throwing if the result is null. Both inputs are
 * fetched from their providers on every get. The Environment input is the same type the
 * environment factory in this package supplies.
 */
package com.oblera.android.rocket.features.messaging;

import com.oblera.android.rocket.messaging.sdk.configuration.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MessagingModule_ProvideMessagingRetrofitFactory implements Factory<Retrofit> {
    public final Provider<OkHttpClient> clientForMessagingProvider;
    public final Provider<Environment> environmentProvider;
    public final MessagingModule module;

    /**
     * Arguments run module, client, environment; create and the static provide method keep this
     * order, unlike the field declarations.
     */
    public MessagingModule_ProvideMessagingRetrofitFactory(MessagingModule module2, Provider<OkHttpClient> clientForMessagingProvider2, Provider<Environment> environmentProvider2) {
        this.module = module2;
        this.clientForMessagingProvider = clientForMessagingProvider2;
        this.environmentProvider = environmentProvider2;
    }

    public static MessagingModule_ProvideMessagingRetrofitFactory create(MessagingModule module2, Provider<OkHttpClient> clientForMessagingProvider2, Provider<Environment> environmentProvider2) {
        return new MessagingModule_ProvideMessagingRetrofitFactory(module2, clientForMessagingProvider2, environmentProvider2);
    }

    public static Retrofit provideMessagingRetrofit(MessagingModule instance, OkHttpClient clientForMessaging, Environment environment) {
        return (Retrofit) Preconditions.checkNotNull(instance.provideMessagingRetrofit(clientForMessaging, environment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        // The client is resolved before the environment because Java evaluates arguments left to
        // right.
        return provideMessagingRetrofit(this.module, this.clientForMessagingProvider.get(), this.environmentProvider.get());
    }
}
