/*
 * Singleton mapping function that wraps each emitted conversation request in an Optional via
 * MessagingExtensionsKt.optional, for use by
 * ConversationRequestPublisher.conversationRequestSingle. A null request makes
 * checkParameterIsNotNull throw.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationRequestPublisher$conversationRequestSingle$1<T, R> implements Function {
    public static final ConversationRequestPublisher$conversationRequestSingle$1 INSTANCE = new ConversationRequestPublisher$conversationRequestSingle$1<>();

    /**
     * Untyped entry point that RxJava calls; it casts and forwards to the typed apply.
     */
    @Override
    public Object apply(Object o) {
        return apply((ConversationRequest) o);
    }

    public final Optional<ConversationRequest> apply(ConversationRequest conversationRequest) {
        if (conversationRequest != null) {
            return MessagingExtensionsKt.optional(conversationRequest);
        }
        Intrinsics.checkParameterIsNotNull(conversationRequest, "it");
        throw null;
    }
}
