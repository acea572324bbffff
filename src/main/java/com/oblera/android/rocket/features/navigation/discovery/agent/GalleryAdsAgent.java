/*
 * Exposes paged gallery ads by forwarding each request to a NetworkGalleyAdsSource given at
 * construction, with no caching or transformation of its own.
 */
package com.oblera.android.rocket.features.navigation.discovery.agent;

import com.oblera.android.rocket.features.navigation.discovery.NetworkGalleyAdsSource;
import com.oblera.android.rocket.rest.model.GalleryAd;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class GalleryAdsAgent {
  public final NetworkGalleyAdsSource networkGalleyAdsSource;

  public GalleryAdsAgent(NetworkGalleyAdsSource networkGalleyAdsSource) {
    // A null source is rejected here by the Kotlin null check, so the agent never holds a null
    // delegate.
    if (networkGalleyAdsSource == null) {
      Intrinsics.checkParameterIsNotNull(networkGalleyAdsSource, "networkGalleyAdsSource");
      throw null;
    }
    this.networkGalleyAdsSource = networkGalleyAdsSource;
  }

  /**
   * Returns the source's Single unchanged, and passes the boxed page index through as it is, null
   * included.
   */
  public final Single<List<GalleryAd>> getGalleryAds(Integer pageIndex) {
    return networkGalleyAdsSource.getGalleryAds(pageIndex);
  }
}
