/*
 * Injects AnalyticUtils into an AdPreviewDialogFragment's analyticUtils field for Dagger, calling
 * the provider's get() on each injection. injectMembers checks the target first, while the static
 * injectAnalyticUtils writes the same field without that check.
 */
package com.oblera.android.rocket.features.postlisting;

import dagger.MembersInjector;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class AdPreviewDialogFragment_MembersInjector
    implements MembersInjector<AdPreviewDialogFragment> {
  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public AdPreviewDialogFragment_MembersInjector(Provider<AnalyticUtils> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<AdPreviewDialogFragment> create(
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new AdPreviewDialogFragment_MembersInjector(analyticUtilsProvider);
  }

  @Override
  public void injectMembers(AdPreviewDialogFragment instance) {
    // A null target fails here with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticUtils = analyticUtilsProvider.get();
  }

  public static void injectAnalyticUtils(AdPreviewDialogFragment instance,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    instance.analyticUtils = analyticUtilsProvider.get();
  }
}
