/*
 * Dagger Factory that builds a CameraAgent from five Providers. get() pulls a value from every
 * provider and constructs a new CameraAgent on each call, so this class keeps no instance of its
 * own. create builds the factory from providers, and newInstance builds an agent straight from
 * ready values without any provider.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.network.RocketAPIEndpoints;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class CameraAgent_Factory implements Factory<CameraAgent> {
  public final Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  /**
   * imagesDirectoryProvider and cacheDirProvider share the type Provider<File>, so only their
   * position in the constructor and in create tells them apart.
   */
  public final Provider<File> imagesDirectoryProvider;

  public final Provider<StepByStepPostListingEventTracker> trackerProvider;

  public final Provider<File> cacheDirProvider;

  public CameraAgent_Factory(Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<File> imagesDirectoryProvider,
      Provider<StepByStepPostListingEventTracker> trackerProvider,
      Provider<File> cacheDirProvider) {
    this.rocketAPIEndpointsProvider = rocketAPIEndpointsProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.imagesDirectoryProvider = imagesDirectoryProvider;
    this.trackerProvider = trackerProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public CameraAgent get() {
    // Arguments follow the constructor's order; swapping the two File values would still compile
    // but would put new captures into the cache directory and compressed images into the images
    // directory.
    return newInstance(rocketAPIEndpointsProvider.get(), houstonConfigsProvider.get(), imagesDirectoryProvider.get(), trackerProvider.get(), cacheDirProvider.get());
  }

  public static CameraAgent_Factory create(
      Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<File> imagesDirectoryProvider,
      Provider<StepByStepPostListingEventTracker> trackerProvider,
      Provider<File> cacheDirProvider) {
    return new CameraAgent_Factory(rocketAPIEndpointsProvider, houstonConfigsProvider, imagesDirectoryProvider, trackerProvider, cacheDirProvider);
  }

  public static CameraAgent newInstance(RocketAPIEndpoints rocketAPIEndpoints,
      HoustonConfigs houstonConfigs, File imagesDirectory,
      StepByStepPostListingEventTracker tracker, File cacheDir) {
    return new CameraAgent(rocketAPIEndpoints, houstonConfigs, imagesDirectory, tracker, cacheDir);
  }
}
