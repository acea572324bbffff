/*
 * Adapts TrackingModule.providesDraft to a Factory. Its get resolves the data source provider,
 * passes the result to the module, and throws NullPointerException with a fixed message if the
 * module returns null.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;

import javax.inject.Provider;

public final class TrackingModule_ProvidesDraftFactory implements Factory<AdvertDetail> {
  private final TrackingModule module;
  private final Provider<DraftDataSource> dataSourceProvider;

  public TrackingModule_ProvidesDraftFactory(
      TrackingModule module, Provider<DraftDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * The data source is fetched anew on each call and read at once, so no AdvertDetail is held
   * between calls.
   */
  @Override
  public AdvertDetail get() {
    return Preconditions.checkNotNull(
        module.providesDraft(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertDetail> create(
      TrackingModule module, Provider<DraftDataSource> dataSourceProvider) {
    return new TrackingModule_ProvidesDraftFactory(module, dataSourceProvider);
  }

  /** Proxies {@link TrackingModule#providesDraft(DraftDataSource)}. */
  public static AdvertDetail proxyProvidesDraft(TrackingModule instance, DraftDataSource dataSource) {
    // Unlike get, this calls the module directly with a data source supplied by the caller and
    // applies no null check to the result.
    return instance.providesDraft(dataSource);
  }
}
