/*
 * Second step of execute: it turns the filtered Optional into a plain List<ConversationModel> for
 * the flatMapObservable step in execute$3.
 */
package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unwraps the list. If getOrNull still yields null, EmptyList.INSTANCE is used instead, so the next step
 * never receives null.
 */
public final class InitializeConversationListMessages$execute$2<T, R> implements Function<Optional<List<ConversationModel>>, List<ConversationModel>> {
    /**
     * One stateless shared instance, reused by every call to execute.
     */
    public static final InitializeConversationListMessages$execute$2 INSTANCE = new InitializeConversationListMessages$execute$2();

    public final List<ConversationModel> apply(Optional<List<ConversationModel>> optional) {
        // A null Optional fails inside Intrinsics with an exception naming "it"; the throw null
        // after it makes the branch end in an exception either way.
        if (optional == null) {
            Intrinsics.checkParameterIsNotNull(optional, "it");
            throw null;
        }
        List<ConversationModel> orNull = optional.getOrNull();
        return orNull != null ? orNull : EmptyList.INSTANCE;
    }
}
