package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;

import java.util.List;

import m.e.k0.n_2;

import o.r.j_2;
import o.v.c.i_2;

/**
 * Unwraps the list. If getOrNull still yields null, j_2.a_5 is used instead, so the next step
 * never receives null.
 */
public final class InitializeConversationListMessages$execute$2<T, R> implements n_2<Optional<List<ConversationModel>>, List<ConversationModel>> {
    public static final InitializeConversationListMessages$execute$2 INSTANCE = new InitializeConversationListMessages$execute$2();

    public final List<ConversationModel> apply(Optional<List<ConversationModel>> optional) {
        if (optional == null) {
            i_2.a("it");
            throw null;
        }
        List<ConversationModel> orNull = optional.getOrNull();
        return orNull != null ? orNull : j_2.a_5;
    }
}
