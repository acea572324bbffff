/*
 * WorkManager worker that sends one message described by its input Data. It rebuilds a
 * ConversationRequest from four string keys and parses a SendMessageRequestModel from a JSON key
 * with Gson. It hands both to SendMessageRequest.execute together with two io schedulers and a
 * localized failure text. Without a parsable request it reports success and sends nothing.
 */
package com.oblera.domain.messaging.ui.workers;

import android.content.Context;
import android.content.res.Resources;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.R;

import java.lang.reflect.Type;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class SendMessageWorker extends RxWorker {
    public final Gson gson;
    /**
     * Read once from resources at construction and passed to every execute call; null when
     * getResources() returns null.
     */
    public final String messageFailedString;
    public final SendMessageRequest sendMessageRequest;

    public SendMessageWorker(Context context, WorkerParameters workerParameters, SendMessageRequest sendMessageRequest, Gson gson) {
        // checkedContext inside super ensures context is non-null by the time getResources() is
        // called below.
        super(checkedContext(context), checkedParameters(workerParameters));
        if (sendMessageRequest == null) {
            Intrinsics.checkParameterIsNotNull(sendMessageRequest, "sendMessageRequest");
            throw null;
        }else if (gson == null) {
            Intrinsics.checkParameterIsNotNull(gson, "gson");
            throw null;
        }else {
            this.sendMessageRequest = sendMessageRequest;
            this.gson = gson;
            Resources resources = context.getResources();
            messageFailedString = resources != null ? resources.getString(R.string.mc_notification_failed_message) : null;
        }
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // Data.getString returns null for a missing key, so any of these four values may be null
        // and is passed on as is.
        String itemId = getInputData().getString(SendMessageWorkerKt.getSEND_MESSAGE_WORKER_ITEM_ID_REQUEST());
        String itemType = getInputData().getString(SendMessageWorkerKt.getSEND_MESSAGE_WORKER_ITEM_TYPE_REQUEST());
        String partnerId = getInputData().getString(SendMessageWorkerKt.getSEND_MESSAGE_WORKER_PARTNER_ID_REQUEST());
        String conversationId = getInputData().getString(SendMessageWorkerKt.getSEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST());
        // Argument order differs from read order: conversation id, partner id, item type, item id.
        ConversationRequest conversationRequest = new ConversationRequest(conversationId, partnerId, itemType, itemId);
        String requestJson = getInputData().getString(SendMessageWorkerKt.getSEND_MESSAGE_WORKER_REQUEST());
        // A missing JSON key skips straight to the success result below.
        if (requestJson != null) {
            Type type = new SendMessageWorker$createWork$1$type$1().getType();
            // The TypeToken gives Gson the target type; the result is cast to
            // SendMessageRequestModel only after the null check.
            Object fromJson = this.gson.fromJson(requestJson, type);
            if (fromJson != null) {
                // Both scheduler arguments come from Schedulers.io(), fetched once for each
                // parameter.
                Scheduler retryScheduler = io.reactivex.schedulers.Schedulers.io();
                Intrinsics.checkExpressionValueIsNotNull(retryScheduler, "Schedulers.io()");
                Scheduler delayScheduler = io.reactivex.schedulers.Schedulers.io();
                Intrinsics.checkExpressionValueIsNotNull(delayScheduler, "Schedulers.io()");
                // Errors from execute are not caught here, unlike in the initialize worker, so
                // they end the returned Single with that error.
                Single result = this.sendMessageRequest.execute((SendMessageRequestModel) fromJson, conversationRequest, retryScheduler, delayScheduler, this.messageFailedString).map(SendMessageWorker$createWork$2$1.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(result, "sendMessageRequest.execu\u2026.map { Result.success() }");
                return result;
            }
        }
        // Reached when there is no request JSON or Gson yields null. The run still counts as
        // success, so the work is not retried.
        Single success = Single.just(ListenableWorker.Result.success());
        Intrinsics.checkExpressionValueIsNotNull(success, "Single.just(Result.success())");
        return success;
    }

    public SendMessageWorker(Context context, WorkerParameters workerParameters) {
        // A new SendMessageRequest is built from the context for each worker; Gson comes from the
        // MessagingUI object locator.
        this(checkedContext(context), checkedParameters(workerParameters), new SendMessageRequest(context), provideGson());
    }

    private static Context checkedContext(Context context) {
        if (context != null) {
            return context;
        }
        Intrinsics.checkParameterIsNotNull(context, "appContext");
        throw null;
    }

    private static WorkerParameters checkedParameters(WorkerParameters workerParameters) {
        if (workerParameters != null) {
            return workerParameters;
        }
        Intrinsics.checkParameterIsNotNull(workerParameters, "workerParams");
        throw null;
    }

    private static Gson provideGson() {
        Gson provideGson = MessagingUI.INSTANCE.getObjectLocator().provideGson();
        Intrinsics.checkExpressionValueIsNotNull(provideGson, "MessagingUI.objectLocator.provideGson()");
        return provideGson;
    }
}
