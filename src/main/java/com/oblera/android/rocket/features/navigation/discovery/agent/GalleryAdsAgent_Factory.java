/*
 * Dagger factory that builds a GalleryAdsAgent from a provider of its network source. get() asks
 * the provider for a source on every call and constructs a fresh agent. create() only wraps the
 * provider, and newInstance() builds an agent directly from a source.
 */
package com.oblera.android.rocket.features.navigation.discovery.agent;

import com.oblera.android.rocket.features.navigation.discovery.NetworkGalleyAdsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryAdsAgent_Factory implements Factory<GalleryAdsAgent> {
  /**
   * Read only inside get(), so each agent gets whatever source the provider returns at that
   * moment.
   */
  public final Provider<NetworkGalleyAdsSource> networkGalleyAdsSourceProvider;

  public GalleryAdsAgent_Factory(Provider<NetworkGalleyAdsSource> networkGalleyAdsSourceProvider) {
    this.networkGalleyAdsSourceProvider = networkGalleyAdsSourceProvider;
  }

  @Override
  public GalleryAdsAgent get() {
    return newInstance(networkGalleyAdsSourceProvider.get());
  }

  public static GalleryAdsAgent_Factory create(
      Provider<NetworkGalleyAdsSource> networkGalleyAdsSourceProvider) {
    return new GalleryAdsAgent_Factory(networkGalleyAdsSourceProvider);
  }

  public static GalleryAdsAgent newInstance(NetworkGalleyAdsSource networkGalleyAdsSource) {
    return new GalleryAdsAgent(networkGalleyAdsSource);
  }
}
