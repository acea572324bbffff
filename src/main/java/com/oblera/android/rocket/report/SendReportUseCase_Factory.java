/*
 * Dagger factory for SendReportUseCase. get() asks the provider for a ReportAgent on every call
 * and builds a new use case from it, so this factory caches no instance. create wraps a provider,
 * and newInstance builds the use case straight from an agent.
 */
package com.oblera.android.rocket.report;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendReportUseCase_Factory implements Factory<SendReportUseCase> {
    
    public final Provider<ReportAgent> reportAgentProvider;

    public SendReportUseCase_Factory(Provider<ReportAgent> reportAgentProvider) {
        this.reportAgentProvider = reportAgentProvider;
    }

    @Override
    public SendReportUseCase get() {
        return new SendReportUseCase(reportAgentProvider.get());
    }

    public static SendReportUseCase_Factory create(Provider<ReportAgent> reportAgentProvider) {
        return new SendReportUseCase_Factory(reportAgentProvider);
    }

    public static SendReportUseCase newInstance(ReportAgent reportAgent) {
        return new SendReportUseCase(reportAgent);
    }
}
