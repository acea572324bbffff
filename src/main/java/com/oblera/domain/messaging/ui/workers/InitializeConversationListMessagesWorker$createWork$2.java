/*
 * Used by onErrorReturn in the worker to turn any error from execute into a failed Result instead
 * of an error signal.
 */
package com.oblera.domain.messaging.ui.workers;

import androidx.work.ListenableWorker;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class InitializeConversationListMessagesWorker$createWork$2<T, R> implements Function<Throwable, ListenableWorker.Result> {
    public static final InitializeConversationListMessagesWorker$createWork$2 INSTANCE = new InitializeConversationListMessagesWorker$createWork$2();

    @Override
    public final ListenableWorker.Result apply(Throwable th) {
        if (th != null) {
            // Every non-null throwable maps to the same Failure, whatever its type.
            return new ListenableWorker.Result.Failure();
        }
        Intrinsics.checkParameterIsNotNull(th, "it");
        throw null;
    }
}
