/*
 * Dagger members injector that fills a ReportFragment's presenter and reportType fields from two
 * providers. The fields are assigned directly rather than through a constructor, so they stay
 * unset until injectMembers runs.
 */
package com.oblera.android.rocket.report;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  public final Provider<ReportPresenter> presenterProvider;
  public final Provider<ReportType> reportTypeProvider;

  public ReportFragment_MembersInjector(
      Provider<ReportPresenter> presenterProvider,
      Provider<ReportType> reportTypeProvider) {
    this.presenterProvider = presenterProvider;
    this.reportTypeProvider = reportTypeProvider;
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    // The presenter is set before the report type. Each call asks the providers again, so repeated
    // injection can put in new objects.
    injectPresenter(instance, presenterProvider.get());
    injectReportType(instance, reportTypeProvider.get());
  }

  public static MembersInjector<ReportFragment> create(
      Provider<ReportPresenter> presenterProvider,
      Provider<ReportType> reportTypeProvider) {
    return new ReportFragment_MembersInjector(presenterProvider, reportTypeProvider);
  }

  public static void injectPresenter(ReportFragment instance, ReportPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReportType(ReportFragment instance, ReportType reportType) {
    instance.reportType = reportType;
  }
}
