/*
 * Checks the three form inputs, enables the submit button only when all of them are non-blank, and
 * sends the stored values through SubmitRequestAgent, reporting results back to the View. setView
 * must run before dataChanged or sendRequest, and dataChanged must have accepted input before
 * sendRequest; otherwise the Kotlin intrinsics throw. The send subscription lives in
 * compositeDisposable, which pause disposes and resume replaces.
 */
package com.oblera.android.rocket.helpcenter.request;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * RequestPresenter implements the business logic and coordinates the use of the agent and the view.
 */
public final class RequestPresenter {
    public final SubmitRequestAgent agent;
    public String email;
    public String subject;
    public String description;
    public View view;
    /**
     * Replaced rather than cleared on resume, because a disposed CompositeDisposable immediately
     * disposes anything added to it later.
     */
    public CompositeDisposable compositeDisposable;

    public RequestPresenter(SubmitRequestAgent agent) {
        this.agent = agent;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when setView has not
     * been called.
     */
    public final View getView() {
        View view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return view;
    }

    public final void setView(View view) {
        this.view = view;
    }

    /**
     * Null arguments throw at once. If any value is blank, for example a subject of "   ", the
     * button is disabled and the values stored earlier stay as they were; only a fully non-blank
     * set replaces them.
     */
    public final void dataChanged(String email, String subject, String description) {
        if (email == null) {
            Intrinsics.checkParameterIsNotNull(null, "email");
        }

        if (subject == null) {
            Intrinsics.checkParameterIsNotNull(null, "subject");
        }

        if (description == null) {
            Intrinsics.checkParameterIsNotNull(null, "description");
        }

        if (StringsKt.isBlank(email) || StringsKt.isBlank(subject) || StringsKt.isBlank(description)) {
            View view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.showSubmitButtonEnabled(false);
        } else {
            this.email = email;
            this.subject = subject;
            this.description = description;
            View view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.showSubmitButtonEnabled(true);
        }
    }

    /**
     * Disposing cancels a request still in flight, so its View callbacks do not run after pause.
     */
    public final void pause() {
        compositeDisposable.dispose();
    }

    public final void resume() {
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Sends the last values accepted by dataChanged; if none were ever accepted, the first null
     * check throws.
     */
    public final void sendRequest() {
        SubmitRequestAgent agent = this.agent;
        String email = this.email;
        if (email == null) {
            Intrinsics.throwUninitializedPropertyAccessException("email");
        }
        String subject = this.subject;
        if (subject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subject");
        }
        String description = this.description;
        if (description == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
        }

        // The work runs on the io scheduler and results come back on the Android main thread.
        // doOnSubscribe sits below subscribeOn, so the loading state is shown on the thread that
        // calls sendRequest.
        Disposable disposable = agent.sendRequest(email, subject, description).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable it) {
                        RequestPresenter.this.getView().showLoadingState(true);
                    }
                }).subscribe(new Consumer<CreateHelpRequestMutation.CreateHelpRequest>() {
                    @Override
                    public final void accept(CreateHelpRequestMutation.CreateHelpRequest it) {
                        RequestPresenter.this.getView().showRequestSendSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        RequestPresenter.this.getView().showRequestSendError();
                    }
                });

        // If pause was called without a later resume, add disposes this subscription at once, and
        // neither the success nor the error callback runs.
        Intrinsics.checkExpressionValueIsNotNull(disposable, "agent.sendRequest(email,\u2026showRequestSendError() })");
        compositeDisposable.add(disposable);
    }

    /**
     * This interface is used by the presenter to propagate UI updates.
     */
    public interface View {
        /**
         * Callbacks the presenter invokes; the last three are driven by the subscription made in
         * sendRequest.
         */
        void showSubmitButtonEnabled(boolean enabled);

        void showLoadingState(boolean enabled);

        void showRequestSendSuccess();

        void showRequestSendError();
    }
}
