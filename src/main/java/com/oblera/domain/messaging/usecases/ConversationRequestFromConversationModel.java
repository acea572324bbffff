package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Observable;

/**
 * Builds the request that addresses a stored conversation. The conversation only holds the local
 * id of its partner, so the partner's server id is read from the database first. A conversation
 * whose partner is not stored emits nothing.
 */
public final class ConversationRequestFromConversationModel {

    public final LoadPartnerFromDatabase loadPartnerFromDatabase;

    public ConversationRequestFromConversationModel(LoadPartnerFromDatabase loadPartnerFromDatabase) {
        this.loadPartnerFromDatabase = loadPartnerFromDatabase;
    }

    public final Observable<ConversationRequest> execute(final ConversationModel conversationModel) {
        return loadPartnerFromDatabase.executeObservableFromLocalDatabaseId(conversationModel.getPartnerId())
                .take(1)
                .filter(Optional::isPresent)
                .map(optional -> {
                    PartnerModel partner = optional.get();
                    return new ConversationRequest(conversationModel.getConversationServerId(),
                            partner.getUserServerId(), conversationModel.getItemType(),
                            conversationModel.getItemId());
                });
    }
}
