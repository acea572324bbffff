/*
 * Builds report libraries that all share the report type fixed when the module is created, each
 * combined with the client and builder passed in.
 */
package com.oblera.android.rocket;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.report.ReportBuilder;
import com.oblera.android.rocket.report.ReportLibrary;

/**
 * Provide item report library data manager
 */
public class ReportLibraryModule {
    private int reportType;

    public ReportLibraryModule(int reportType) {
        this.reportType = reportType;
    }

    ReportLibrary provideReportLibrary(ApolloClient reportClient,
                                  ReportBuilder reportBuilder) {
        return new ReportLibrary(reportClient, reportType, reportBuilder);
    }
}
