/*
 * Keeps the Optional conversation list loaded by InitializeConversationListMessages.execute only
 * when isPresent() is true. An absent list leaves the Maybe empty, so execute finishes with false.
 */
package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;

import java.util.List;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class InitializeConversationListMessages$execute$1<T> implements Predicate {
    public static final InitializeConversationListMessages$execute$1 INSTANCE = new InitializeConversationListMessages$execute$1();

    @Override
    public boolean test(Object value) {
        // Predicate's untyped entry point casts to Optional and hands the value to the typed test.
        return test((Optional) value);
    }

    public final boolean test(Optional<List<ConversationModel>> optional) {
        if (optional != null) {
            return optional.isPresent();
        }
        Intrinsics.checkParameterIsNotNull(optional, "it");
        throw null;
    }
}
