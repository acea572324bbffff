/*
 * Thin read-only facade that passes conversation lookups straight to ConversationRepository and
 * returns Optional-wrapped ConversationModel results as a Flowable or a Single.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.repository.ConversationRepository;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationAgent {

    public final ConversationRepository repository;

    public ConversationAgent(final ConversationRepository repository) {
        this.repository = repository;
    }

    /**
     * The id overload needs no null check because a primitive long cannot be null.
     */
    public Flowable<Optional<ConversationModel>> getConversationFromDatabase(final long conversationLocalId) {
        return repository.getConversationFromDatabase(conversationLocalId);
    }

    public Flowable<Optional<ConversationModel>> getConversationFromDatabase(final ConversationRequest request) {
        // A null request throws through Intrinsics.checkParameterIsNotNull, so the repository
        // never receives null.
        if (request != null) {
            return repository.getConversationFromDatabase(request);
        } else {
            Intrinsics.checkParameterIsNotNull(request, "request");
            throw null;
        }
    }

    /**
     * Same guard as the Flowable overload, but the repository returns a Single carrying one
     * Optional result.
     */
    public Single<Optional<ConversationModel>> getConversationSingleFromDatabase(final ConversationRequest request) {
        if (request != null) {
            return repository.getConversationSingleFromDatabase(request);
        } else {
            Intrinsics.checkParameterIsNotNull(request, "request");
            throw null;
        }
    }
}
