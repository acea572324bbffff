/*
 * Maps execute's Boolean to Result.success() whatever its value, so a false from execute still
 * counts as a successful run.
 */
package com.oblera.domain.messaging.ui.workers;

import androidx.work.ListenableWorker;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class InitializeConversationListMessagesWorker$createWork$1<T, R> implements Function<Boolean, ListenableWorker.Result> {
    public static final InitializeConversationListMessagesWorker$createWork$1 INSTANCE = new InitializeConversationListMessagesWorker$createWork$1();

    public final ListenableWorker.Result apply(Boolean bool) {
        // Only a null Boolean takes the exception branch, and RxJava 2 does not emit null.
        if (bool != null) {
            return ListenableWorker.Result.success();
        }
        Intrinsics.checkParameterIsNotNull(bool, "it");
        throw null;
    }
}
