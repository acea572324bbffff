package com.oblera.android.rocket.report;

/**
 * The report screen as ReportPresenter drives it.
 */
public interface ReportContract {

  interface Ui {
    void disableSubmitButton();

    void enableSubmitButton();

    void setSubmitButtonLoading(boolean loading);

    /**
     * Lets the user pick one of reasons; currentIndex is preselected.
     */
    void showReasonsDialog(String[] reasons, int currentIndex);

    void showReasonsLoadingError();

    void showReportSendingError();

    void showReportSendingInProgress();

    void showSelectedReason(String reason);

    void showSuccessfulReporting();
  }
}
