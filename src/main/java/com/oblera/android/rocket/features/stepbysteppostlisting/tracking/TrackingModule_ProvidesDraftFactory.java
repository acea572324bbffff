package com.oblera.android.rocket.features.stepbysteppostlisting.tracking;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;

import javax.a.a_2;

public final class TrackingModule_ProvidesDraftFactory implements b_2<AdvertDetail> {
  private final TrackingModule module;
  private final a_2<DraftDataSource> dataSourceProvider;

  public TrackingModule_ProvidesDraftFactory(
      TrackingModule module, a_2<DraftDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Both the DraftDataSource and the draft are resolved anew on every call. Two injections can
   * therefore see different drafts if the stored one changes in between.
   */
  @Override
  public AdvertDetail get() {
    return d_2.a(
        module.providesDraft(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<AdvertDetail> create(
      TrackingModule module, a_2<DraftDataSource> dataSourceProvider) {
    return new TrackingModule_ProvidesDraftFactory(module, dataSourceProvider);
  }

  /** Proxies {@link TrackingModule#providesDraft(DraftDataSource)}. */
  public static AdvertDetail proxyProvidesDraft(TrackingModule instance, DraftDataSource dataSource) {
    // Unlike get(), the result is returned as the module gives it, with no null message check.
    return instance.providesDraft(dataSource);
  }
}
