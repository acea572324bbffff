package com.oblera.domain.messaging.ui.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.oblera.domain.messaging.ui.MessagingUI;

import m.e.a0;

import o.v.c.i_2;

/**
 * WorkManager worker that runs InitializeConversationListMessages on each execution and turns its
 * outcome into a Result.
 */
public final class InitializeConversationListMessagesWorker extends RxWorker {
    public final InitializeConversationListMessages initializeConversationListMessages;

    public InitializeConversationListMessagesWorker(Context context, WorkerParameters workerParameters, InitializeConversationListMessages initializeConversationListMessages) {
        // The checks run inside the super call because super(...) must be the first statement. A
        // null context or parameters object ends in a throw before the worker exists.
        super(checkedContext(context), checkedParameters(workerParameters));
        if (initializeConversationListMessages == null) {
            i_2.a("initializeConversationListMessages");
            throw null;
        }
        this.initializeConversationListMessages = initializeConversationListMessages;
    }

    /**
     * Any emitted Boolean, true or false, becomes success. Only an error becomes failure.
     */
    @Override
    public a0<ListenableWorker.Result> createWork() {
        a0 g = this.initializeConversationListMessages.execute()
                .e(InitializeConversationListMessagesWorker$createWork$1.INSTANCE)
                .g(InitializeConversationListMessagesWorker$createWork$2.INSTANCE);
        i_2.a(g, "initializeConversationLi…turn { Result.failure() }");
        return g;
    }

    /**
     * Two-argument constructor form. The use case comes from the object locator, and context and
     * parameters are checked before it is looked up.
     */
    public InitializeConversationListMessagesWorker(Context context, WorkerParameters workerParameters) {
        this(checkedContext(context), checkedParameters(workerParameters), provideInitializeConversationListMessages());
    }

    private static Context checkedContext(Context context) {
        if (context != null) {
            return context;
        }
        i_2.a("context");
        throw null;
    }

    private static WorkerParameters checkedParameters(WorkerParameters workerParameters) {
        if (workerParameters != null) {
            return workerParameters;
        }
        i_2.a("workerParameters");
        throw null;
    }

    private static InitializeConversationListMessages provideInitializeConversationListMessages() {
        InitializeConversationListMessages provideInitializeConversationListMessages = MessagingUI.INSTANCE.getObjectLocator().provideInitializeConversationListMessages();
        i_2.a(provideInitializeConversationListMessages, "MessagingUI.objectLocato…onversationListMessages()");
        return provideInitializeConversationListMessages;
    }
}
