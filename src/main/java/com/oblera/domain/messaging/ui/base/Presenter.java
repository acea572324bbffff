/*
 * Contract for presenters bound to a UI that can show errors. It exposes the execution context and
 * the RxJava disposables a presenter owns. DefaultImpls holds the default terminate, which clears
 * pending subscriptions, so Java implementers can call it.
 */
package com.oblera.domain.messaging.ui.base;

import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.ui.base.error.ErrorUI;

import io.reactivex.disposables.CompositeDisposable;

public interface Presenter<T extends Presenter.Ui> extends BasePresenter {

    T getUi();

    ExecutionContext getExecutionContext();

    CompositeDisposable getCompositeDisposable();

    @Override
    void terminate();

    interface Ui extends ErrorUI {
    }

    final class DefaultImpls {

        public static <T extends Ui> void terminate(Presenter<T> presenter) {
            PresenterKt.clearPendingSubscriptions(presenter);
        }
    }
}
