package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.CounterAgent;
import com.oblera.domain.messaging.MessagingAgentConfiguration;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * Polls the number of unread messages of the session user, once at once and then every
 * counterPollingPeriod milliseconds. All subscribers share one poll; clear drops it, so the next
 * subscriber starts a new one.
 */
public final class CountUnreadMessages {

    public final CounterAgent counterAgent;
    public final MessagingAgentConfiguration configuration;
    public Observable<Long> scheduledPendingMessages;

    public CountUnreadMessages(CounterAgent counterAgent, MessagingAgentConfiguration configuration) {
        this.counterAgent = counterAgent;
        this.configuration = configuration;
    }

    public final synchronized Observable<Long> getScheduledPendingMessages() {
        if (scheduledPendingMessages == null) {
            scheduledPendingMessages = Observable
                    .interval(0, configuration.getCounterPollingPeriod(), TimeUnit.MILLISECONDS)
                    .concatMap(tick -> counterAgent.countUnreadMessages())
                    .share();
        }
        return scheduledPendingMessages;
    }

    public final synchronized void clear() {
        scheduledPendingMessages = null;
    }
}
