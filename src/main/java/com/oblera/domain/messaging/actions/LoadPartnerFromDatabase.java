/*
 * Looks up partner records as Optional<PartnerModel> streams through a PartnerAgent, in Flowable,
 * Observable and Single forms, keyed by partner id, by conversation request or by local database
 * id. Each method passes its argument to one agent call and returns the stream unchanged. The only
 * exception is the conversation-request Observable form, which picks between two lookup paths
 * before returning.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.PartnerAgent;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.Observable;

public final class LoadPartnerFromDatabase {
    public final PartnerAgent partnerAgent;

    public LoadPartnerFromDatabase(PartnerAgent partnerAgent) {
        this.partnerAgent = partnerAgent;
    }

    public final Flowable<Optional<PartnerModel>> execute(String partnerId) {
        return this.partnerAgent.getPartner(partnerId);
    }

    public final Observable<Optional<PartnerModel>> executeObservable(ConversationRequest conversationRequest) {
        Observable<Optional<PartnerModel>> observable;
        String partnerId = conversationRequest.getPartnerId();
        // Prefer the partner id; fall back to looking the partner up by conversation
        if (!(partnerId != null && (observable = this.partnerAgent.getPartner(partnerId).toObservable()) != null)) {
            // Runs when the request carries no partner id; the short-circuit in the condition
            // means getPartner is never called in that case, so the conversation id alone decides
            // the result.
            observable = this.partnerAgent.getPartnerFromConversationId(conversationRequest.getConversationId());
        }
        return observable;
    }

    public final Observable<Optional<PartnerModel>> executeObservableFromLocalDatabaseId(long partnerId) {
        return this.partnerAgent.getSinglePartnerFromLocalDatabaseId(partnerId).toObservable();
    }

    /**
     * Unlike executeObservable, this passes the whole request to the agent and leaves the choice
     * of lookup key to it.
     */
    public final Single<Optional<PartnerModel>> executeSingle(ConversationRequest conversationRequest) {
        return this.partnerAgent.getSinglePartner(conversationRequest);
    }

    public final Single<Optional<PartnerModel>> executeSingleFromLocalDatabaseId(long partnerId) {
        return this.partnerAgent.getSinglePartnerFromLocalDatabaseId(partnerId);
    }
}
