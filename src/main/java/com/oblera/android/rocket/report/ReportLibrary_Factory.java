/*
 * Dagger factory that builds a ReportLibrary around a navigator from the given provider. create
 * only stores the provider.
 */
package com.oblera.android.rocket.report;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportLibrary_Factory implements Factory<ReportLibrary> {

  public final Provider<ReportNavigator> navigatorProvider;

  public ReportLibrary_Factory(Provider<ReportNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ReportLibrary get() {
    // If the provider returns a null navigator, the ReportLibrary constructor throws, so the
    // failure shows at this get call.
    return
        new ReportLibrary(navigatorProvider.get());
  }

  public static ReportLibrary_Factory create(
      Provider<ReportNavigator> navigatorProvider) {
    return new ReportLibrary_Factory(navigatorProvider);
  }

  /** Proxies {@link ReportLibrary#ReportLibrary(ReportNavigator)}. */
  public static ReportLibrary newInstance(ReportNavigator navigator) {
    return new ReportLibrary(navigator);
  }
}
