package com.oblera.domain.messaging.ui.workers;

import androidx.work.ListenableWorker;

import m.e.k0.n_2;

import o.v.c.i_2;

/**
 * Maps every error to a failed Result. The throwable's type and message are dropped, so different
 * causes produce the same Result.
 */
public final class InitializeConversationListMessagesWorker$createWork$2<T, R> implements n_2<Throwable, ListenableWorker.Result> {
    public static final InitializeConversationListMessagesWorker$createWork$2 INSTANCE = new InitializeConversationListMessagesWorker$createWork$2();

    @Override
    public final ListenableWorker.Result apply(Throwable th) {
        if (th != null) {
            return new ListenableWorker.Result.Failure();
        }
        i_2.a("it");
        throw null;
    }
}
