/*
 * Declares the lookups for a stored conversation, each answering with an Optional so that a
 * missing row is a value rather than an error.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface ConversationDataSource {

    /**
     * One-shot lookup: the Single emits a single result.
     */
    Single<Optional<ConversationModel>> getConversationSingleFromDatabase(@NotNull ConversationRequest conversationRequest);

    /**
     * Keyed by a numeric id, unlike the string ids that a ConversationRequest carries.
     */
    Flowable<Optional<ConversationModel>> getConversationFromDatabase(long conversationId);

    Flowable<Optional<ConversationModel>> getConversationFromDatabase(@NotNull ConversationRequest conversationRequest);

}
