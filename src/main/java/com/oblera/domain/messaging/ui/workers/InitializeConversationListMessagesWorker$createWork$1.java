package com.oblera.domain.messaging.ui.workers;

import androidx.work.ListenableWorker;

import m.e.k0.n_2;

import o.v.c.i_2;

/**
 * Maps any non-null Boolean to success. The value is never inspected, so false also reports
 * success.
 */
public final class InitializeConversationListMessagesWorker$createWork$1<T, R> implements n_2<Boolean, ListenableWorker.Result> {
    public static final InitializeConversationListMessagesWorker$createWork$1 INSTANCE = new InitializeConversationListMessagesWorker$createWork$1();

    public final ListenableWorker.Result apply(Boolean bool) {
        if (bool != null) {
            return ListenableWorker.Result.success();
        }
        i_2.a("it");
        throw null;
    }
}
