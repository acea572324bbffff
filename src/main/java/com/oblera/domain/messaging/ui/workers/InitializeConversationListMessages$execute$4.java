package com.oblera.domain.messaging.ui.workers;

import m.e.k0.f_2;

import u.a.a_2;

/**
 * Error callback in execute. It only passes the throwable to a_2.d.e and returns nothing that
 * could replace the error.
 */
public final class InitializeConversationListMessages$execute$4<T> implements f_2<Throwable> {
    public static final InitializeConversationListMessages$execute$4 INSTANCE = new InitializeConversationListMessages$execute$4();

    @Override
    public final void accept(Throwable th) {
        a_2.d.e(th);
    }
}
