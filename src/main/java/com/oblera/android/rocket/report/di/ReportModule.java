/*
 * Supplies the report screen's dependencies from the ReportType given at construction. The report
 * data source is chosen by type: ReportUser yields a ReportUserDataSource, ReportAd yields a
 * ReportAdDataSource, and any other value throws NoWhenBranchMatchedException. The reason data
 * source receives the type directly. provideApolloClient returns its argument unchanged.
 */
package com.oblera.android.rocket.report.di;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.di.Mockable;
import com.oblera.android.rocket.di.ModuleScope;
import com.oblera.android.rocket.report.ReportDataSource;
import com.oblera.android.rocket.report.ReportReasonDataSource;
import com.oblera.android.rocket.report.ReportReasonDataSourceImpl;
import com.oblera.android.rocket.report.ReportType;
import com.oblera.android.rocket.report.ad.ReportAdDataSource;
import com.oblera.android.rocket.report.user.ReportUserDataSource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Mockable
public class ReportModule {

  public final ReportType reportType;

  public ReportModule(ReportType reportType) {
    this.reportType = reportType;
  }

  @ModuleScope
  public ApolloClient provideApolloClient(ApolloClient apolloClient) {
    return apolloClient;
  }

  @ModuleScope
  public ReportDataSource provideReportDataSource(ApolloClient apolloClient, ReportType reportType){
    // Intrinsics.areEqual compares null-safely, so a null type matches neither branch and reaches
    // the throw instead of failing with NullPointerException.
    if (Intrinsics.areEqual(reportType, ReportType.ReportUser.INSTANCE)) {
      return new ReportUserDataSource(apolloClient);
    } else if (Intrinsics.areEqual(reportType, ReportType.ReportAd.INSTANCE)) {
      return new ReportAdDataSource(apolloClient);
    }

    // Any other report type has no data source
    throw new NoWhenBranchMatchedException();
  }

  @ModuleScope
  public ReportReasonDataSource provideReportReasonDataSource(ApolloClient apolloClient, ReportType reportType) {
    return new ReportReasonDataSourceImpl(apolloClient, reportType);
  }

  @ModuleScope
  public ReportType provideReportType() {
    return reportType;
  }

}
