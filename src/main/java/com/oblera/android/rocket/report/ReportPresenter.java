/*
 * Drives the report form. It loads reason names off the main thread, tracks the chosen reason
 * index and the typed message, and enables submit only when both are set. It then sends the report
 * and shows progress and outcome in the view on the main thread. setView must come before loading
 * or selecting, and setReason needs reasons already loaded. stop disposes all pending work and
 * drops the view.
 */
package com.oblera.android.rocket.report;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class ReportPresenter {

  public final static int DEFAULT_SELECTED_INDEX = 0;
  /**
   * -1 marks that no reason is chosen, while the dialog still opens on index 0 until the user
   * picks one.
   */
  public final static int DEFAULT_UNSELECTED_INDEX = -1;

  public final CompositeDisposable compositeDisposable;

  public String reporterId;
  public String subjectId;
  public ReportContract.Ui view;
  public String[] reasons;
  public String selectedReason;
  public String message;
  public int selectedReasonIndex;
  public boolean isReasonSelected;

  public final SendReportUseCase sendReportUseCase;
  public final GetReportReasonsUseCase getReportReasonsUseCase;

  public ReportPresenter(SendReportUseCase sendReportUseCase, GetReportReasonsUseCase getReportReasonsUseCase) {
    this.sendReportUseCase = sendReportUseCase;
    this.getReportReasonsUseCase = getReportReasonsUseCase;
    compositeDisposable = new CompositeDisposable();
    selectedReasonIndex = DEFAULT_UNSELECTED_INDEX;
  }

  public void setView(ReportContract.Ui view) {
    this.view = view;
  }

  public void loadReportReasons() {
    // The list becomes an array so setReason can index it. The result replaces reasons, and the
    // dialog opens on the current choice, or on 0 if none is chosen.
    Disposable disposable = getReportReasonsUseCase.getReportReasons()
        .map(strings -> {
          String[] reasons = new String[strings.size()];
          return strings.toArray(reasons);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(strings -> {
          reasons = strings;
          view.showReasonsDialog(reasons, getSelectedReasonIndex());
        }, throwable -> view.showReasonsLoadingError());
    compositeDisposable.add(disposable);
  }

  /**
   * Warms the reason cache from the network. The result is discarded and an error is only logged,
   * so the view is never touched.
   */
  public void preLoadReportReasons() {
    Disposable disposable = getReportReasonsUseCase.loadReportReasons()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((strings, throwable) -> {
          if (throwable != null) {
            Timber.e(throwable);
          }
        });
    compositeDisposable.add(disposable);
  }

  private int getSelectedReasonIndex() {
    return isReasonSelected ? selectedReasonIndex : DEFAULT_SELECTED_INDEX;
  }

  public void report(String reporterId, String subjectId) {
    this.reporterId = reporterId;
    this.subjectId = subjectId;
    // The ids are stored even when the form is incomplete, but then nothing is sent.
    if (isCriteriaReached()) {
      sendReport();
    }
  }

  private void sendReport() {
    Disposable disposable = sendReportUseCase.report(reporterId, subjectId, selectedReason, message)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(subscription -> {
          view.showReportSendingInProgress();
        })
        .subscribe(responseModel -> view.showSuccessfulReporting(),
            error -> view.showReportSendingError());
    compositeDisposable.add(disposable);
  }

  public void stop() {
    // After dispose, the CompositeDisposable disposes anything added later at once, so this
    // presenter cannot load or send again.
    compositeDisposable.dispose();
    view = null;
  }

  public void setMessage(String message) {
    this.message = message;
    checkIfCanSendTheReport();
  }

  public void setReason(int reasonIndex) {
    this.isReasonSelected = true;
    this.selectedReasonIndex = reasonIndex;
    // reasonIndex must be within the bounds of reasons. For example, with 3 reasons, index 2 picks
    // the third and index 3 throws.
    this.selectedReason = reasons[selectedReasonIndex];
    this.view.showSelectedReason(selectedReason);
    checkIfCanSendTheReport();
  }

  private void checkIfCanSendTheReport() {
    if (isCriteriaReached()) {
      view.enableSubmitButton();
    } else {
      view.disableSubmitButton();
    }
  }

  public boolean isCriteriaReached() {
    return isReportReasonSpecified() && isMessageSpecified();
  }

  private boolean isReportReasonSpecified() {
    // Any index of 0 or more counts as a chosen reason.
    return selectedReasonIndex > DEFAULT_UNSELECTED_INDEX;
  }

  private boolean isMessageSpecified() {
    return message != null && !message.isEmpty();
  }
}
