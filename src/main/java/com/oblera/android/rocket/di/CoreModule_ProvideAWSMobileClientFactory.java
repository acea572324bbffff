/*
 * Returns AWSMobileClient for Dagger. Both get() and the static method call
 * CoreModule.provideAWSMobileClient(), which returns the SDK singleton, and reject a null result.
 * Nothing is cached here, and repeat calls return the same singleton.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import com.amazonaws.mobile.client.AWSMobileClient;

import dagger.internal.Factory;

public final class CoreModule_ProvideAWSMobileClientFactory implements Factory<AWSMobileClient> {
  public final CoreModule module;

  public CoreModule_ProvideAWSMobileClientFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AWSMobileClient get() {
    return provideAWSMobileClient(module);
  }

  public static CoreModule_ProvideAWSMobileClientFactory create(CoreModule module) {
    return new CoreModule_ProvideAWSMobileClientFactory(module);
  }

  public static AWSMobileClient provideAWSMobileClient(CoreModule instance) {
    AWSMobileClient client = instance.provideAWSMobileClient();
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
