package com.oblera.domain.messaging.ui.workers;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Error callback in execute. It only passes the throwable to Timber.e and returns nothing that
 * could replace the error.
 */
public final class InitializeConversationListMessages$execute$4<T> implements Consumer<Throwable> {
    public static final InitializeConversationListMessages$execute$4 INSTANCE = new InitializeConversationListMessages$execute$4();

    @Override
    public final void accept(Throwable th) {
        Timber.e(th);
    }
}
