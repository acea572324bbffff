/*
 * Singleton mapper that turns an Optional conversation into a Boolean. It calls flatMapIfPresent
 * with false as the fallback and the non-empty check of HasIntegrationsOngoing$execute$1$1 as the
 * mapping.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class HasIntegrationsOngoing$execute$1<T, R> implements Function {
    public static final HasIntegrationsOngoing$execute$1 INSTANCE = new HasIntegrationsOngoing$execute$1();

    @Override
    public Object apply(Object o) {
        return apply((Optional) o);
    }

    public final Boolean apply(Optional<ConversationModel> optional) {
        if (optional != null) {
            // The untyped value from flatMapIfPresent is cast to Boolean, so the mapping has to
            // yield a boolean.
            return (Boolean) optional.flatMapIfPresent(false, HasIntegrationsOngoing$execute$1$1.INSTANCE);
        }
        Intrinsics.checkParameterIsNotNull(optional, "optional");
        throw null;
    }
}
