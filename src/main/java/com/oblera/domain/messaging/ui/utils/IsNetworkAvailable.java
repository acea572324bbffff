/*
 * Holds two replaying boolean streams for network availability: one fed on every status report,
 * one fed only when availability flips.
 */
package com.oblera.domain.messaging.ui.utils;

import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class IsNetworkAvailable {

    public final BehaviorSubject<Boolean> subjectChanges;
    public final BehaviorSubject<Boolean> subjectStatus;

    public IsNetworkAvailable() {
        this(BehaviorSubject.create(), BehaviorSubject.create());
    }

    public IsNetworkAvailable(BehaviorSubject<Boolean> subjectChanges,
                              BehaviorSubject<Boolean> subjectStatus) {
        this.subjectChanges = subjectChanges;
        this.subjectStatus = subjectStatus;
    }

    public void changes(boolean isNetworkAvailable) {
        // Emits only a change: with no earlier value, only false is sent; after that, only a value
        // that differs from the last one. E.g. calls true, true, false, true emit false then true.
        if (MessagingExtensionsKt.isNull(subjectChanges.getValue()) && !isNetworkAvailable
                || (MessagingExtensionsKt.isNotNull(subjectChanges.getValue())
                && !isNetworkAvailable == subjectChanges.getValue())) {
            subjectChanges.onNext(isNetworkAvailable);
        }
    }

    public Observable<Boolean> listenChanges() {
        return subjectChanges;
    }

    public Observable<Boolean> listenStatus() {
        return subjectStatus;
    }

    public void status(boolean isNetworkAvailable) {
        // Unlike changes, every report is emitted, repeats included.
        subjectStatus.onNext(isNetworkAvailable);
    }

}
