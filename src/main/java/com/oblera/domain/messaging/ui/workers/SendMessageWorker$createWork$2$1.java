/*
 * Maps the Optional message result of SendMessageRequest.execute to Result.success() whether or
 * not a message is present, so only an error from execute makes the run fail.
 */
package com.oblera.domain.messaging.ui.workers;

import androidx.work.ListenableWorker;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.MessageModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SendMessageWorker$createWork$2$1<T, R> implements Function<Optional<MessageModel>, ListenableWorker.Result> {
    /**
     * Stateless, so one shared instance serves all runs.
     */
    public static final SendMessageWorker$createWork$2$1 INSTANCE = new SendMessageWorker$createWork$2$1();

    public final ListenableWorker.Result apply(Optional<MessageModel> optional) {
        if (optional != null) {
            return ListenableWorker.Result.success();
        }
        Intrinsics.checkParameterIsNotNull(optional, "it");
        throw null;
    }
}
