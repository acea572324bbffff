package com.oblera.domain.messaging;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.repository.InboxRepository;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Agent for the conversation list: loading its pages from the server into the database and
 * reading it back from the database.
 */
public class InboxAgent {

    public final InboxRepository inboxRepository;
    public final AuthenticatedAgent authenticatedAgent;

    public InboxAgent(InboxRepository inboxRepository, AuthenticatedAgent authenticatedAgent) {
        this.inboxRepository = inboxRepository;
        this.authenticatedAgent = authenticatedAgent;
    }

    /**
     * Loads the first page of conversations; true when it held any.
     */
    public Single<Boolean> initialiseConversationList() {
        return authenticatedAgent.executeSingleWithSession(session -> inboxRepository.initialiseConversationList(session.getId()));
    }

    /**
     * Loads the conversations newer than the ones stored; true when there were any.
     */
    public Single<Boolean> getNewConversationList() {
        return authenticatedAgent.executeSingleWithSession(session -> inboxRepository.getNewConversationList(session.getId()));
    }

    /**
     * Loads the next, older page of conversations; true when it held any.
     */
    public Single<Boolean> getMoreConversationList() {
        return authenticatedAgent.executeSingleWithSession(session -> inboxRepository.getMoreConversationList(session.getId()));
    }

    public Single<Boolean> checkCacheConversations() {
        return authenticatedAgent.executeSingleWithSession(session -> inboxRepository.checkCacheConversations(session.getId()));
    }

    public Single<Boolean> checkCacheConversation(String conversationId) {
        return authenticatedAgent.executeSingleWithSession(session -> inboxRepository.checkCacheConversation(session.getId(), conversationId));
    }

    /**
     * The stored conversation list, emitted again on every change. No session is needed.
     */
    public Flowable<Optional<List<ConversationModel>>> getConversationListFromDatabase() {
        return inboxRepository.getConversationListFromDatabase();
    }

    public Single<Optional<List<ConversationModel>>> getConversationListFromDatabaseSingle() {
        return inboxRepository.databaseDataSource.getSingleConversationsListFromDatabase();
    }
}
