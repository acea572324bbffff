/*
 * Dagger factory that builds a ReportPresenter from a send-report use case and a get-reasons use
 * case, asking both providers on every get.
 */
package com.oblera.android.rocket.report;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {

  public final Provider<SendReportUseCase> sendReportUseCaseProvider;
  public final Provider<GetReportReasonsUseCase> getReportReasonsUseCaseProvider;

  public ReportPresenter_Factory(Provider<SendReportUseCase> sendReportUseCaseProvider,
                                 Provider<GetReportReasonsUseCase> getReportReasonsUseCaseProvider) {
    this.sendReportUseCaseProvider = sendReportUseCaseProvider;
    this.getReportReasonsUseCaseProvider = getReportReasonsUseCaseProvider;
  }

  @Override
  public ReportPresenter get() {
    // Every get returns a new presenter with its own CompositeDisposable, no reason chosen and no
    // message. Form state lasts only while the caller keeps the same instance.
    return new ReportPresenter(sendReportUseCaseProvider.get(),
                               getReportReasonsUseCaseProvider.get());
  }

  /**
   * create only stores the providers; nothing is built until get is called.
   */
  public static ReportPresenter_Factory create(
      Provider<SendReportUseCase> sendReportUseCaseProvider,
      Provider<GetReportReasonsUseCase> getReportReasonsUseCaseProvider) {
    return new ReportPresenter_Factory(sendReportUseCaseProvider, getReportReasonsUseCaseProvider);
  }

  /** Proxies {@link ReportPresenter#ReportPresenter(SendReportUseCase, GetReportReasonsUseCase)}. */
  public static ReportPresenter newInstance(
      SendReportUseCase sendReportUseCase, GetReportReasonsUseCase getReportReasonsUseCase) {
    return new ReportPresenter(sendReportUseCase, getReportReasonsUseCase);
  }
}
