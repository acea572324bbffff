package com.oblera.domain.messaging;

import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.repositories.repository.CounterRepository;
import com.oblera.domain.messaging.usecases.CloseSession;

import io.reactivex.Observable;

/**
 * Agent for the number of unread messages of the logged-in user.
 */
public class CounterAgent implements CloseSession {

    public final CounterRepository counterRepository;
    public final AuthenticatedAgent authenticatedAgent;

    public CounterAgent(CounterRepository counterRepository, AuthenticatedAgent authenticatedAgent) {
        this.counterRepository = counterRepository;
        this.authenticatedAgent = authenticatedAgent;
    }

    /**
     * Counts the unread messages of the session's user; fails with LoginRequiredException when
     * there is no valid session.
     */
    public Observable<Long> countUnreadMessages() {
        return authenticatedAgent.executeWithSession(session -> counterRepository.countUnreadMessages(session.getId()));
    }

    /**
     * The counter keeps no state of its own: every count goes to the repository.
     */
    @Override
    public void closeSession() {
    }
}
