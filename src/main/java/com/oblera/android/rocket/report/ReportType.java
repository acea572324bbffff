/*
 * Defines two report kinds, ads and users, each with a shared INSTANCE; ReportReasonDataSourceImpl
 * matches on those instances to choose which reasons to fetch.
 */
package com.oblera.android.rocket.report;

public abstract class ReportType {

    public ReportType() {}

    public static final class ReportAd extends ReportType
    {
        public ReportAd() {}
        public static final ReportType.ReportAd INSTANCE = new ReportType.ReportAd();
    }

    public static final class ReportUser extends ReportType
    {
        public ReportUser() {}
        public static final ReportType.ReportUser INSTANCE = new ReportType.ReportUser();
    }
}
