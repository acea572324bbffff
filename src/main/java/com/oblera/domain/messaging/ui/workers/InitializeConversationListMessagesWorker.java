/*
 * WorkManager worker that runs InitializeConversationListMessages.execute and reports the outcome
 * as a Result. Any emitted Boolean becomes success and any error becomes failure. The
 * three-argument constructor takes the use case directly; the two-argument one fetches it from the
 * MessagingUI object locator.
 */
package com.oblera.domain.messaging.ui.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.oblera.domain.messaging.ui.MessagingUI;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class InitializeConversationListMessagesWorker extends RxWorker {
    /**
     * Set once in the constructor; createWork calls execute on it each time the work runs.
     */
    public final InitializeConversationListMessages initializeConversationListMessages;

    public InitializeConversationListMessagesWorker(Context context, WorkerParameters workerParameters, InitializeConversationListMessages initializeConversationListMessages) {
        // The static checks run inside the super call, so a null context or null parameters fail
        // before RxWorker receives them.
        super(checkedContext(context), checkedParameters(workerParameters));
        if (initializeConversationListMessages == null) {
            Intrinsics.checkParameterIsNotNull(initializeConversationListMessages, "initializeConversationListMessages");
            throw null;
        }
        this.initializeConversationListMessages = initializeConversationListMessages;
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // onErrorReturn sits after map, so it also covers errors raised while mapping; the
        // returned Single ends with a Result rather than an error.
        Single result = this.initializeConversationListMessages.execute()
                .map(InitializeConversationListMessagesWorker$createWork$1.INSTANCE)
                .onErrorReturn(InitializeConversationListMessagesWorker$createWork$2.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(result, "initializeConversationLi…turn { Result.failure() }");
        return result;
    }

    /**
     * Form with only Context and WorkerParameters, the signature WorkManager's default factory
     * looks for. The use case is resolved from the locator on each construction.
     */
    public InitializeConversationListMessagesWorker(Context context, WorkerParameters workerParameters) {
        this(checkedContext(context), checkedParameters(workerParameters), provideInitializeConversationListMessages());
    }

    private static Context checkedContext(Context context) {
        if (context != null) {
            return context;
        }
        Intrinsics.checkParameterIsNotNull(context, "context");
        throw null;
    }

    private static WorkerParameters checkedParameters(WorkerParameters workerParameters) {
        if (workerParameters != null) {
            return workerParameters;
        }
        Intrinsics.checkParameterIsNotNull(workerParameters, "workerParameters");
        throw null;
    }

    private static InitializeConversationListMessages provideInitializeConversationListMessages() {
        InitializeConversationListMessages provideInitializeConversationListMessages = MessagingUI.INSTANCE.getObjectLocator().provideInitializeConversationListMessages();
        Intrinsics.checkExpressionValueIsNotNull(provideInitializeConversationListMessages, "MessagingUI.objectLocato…onversationListMessages()");
        return provideInitializeConversationListMessages;
    }
}
