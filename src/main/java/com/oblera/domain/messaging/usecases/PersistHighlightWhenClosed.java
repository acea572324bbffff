/*
 * Use case that asks the highlight agent to persist the highlight. The agent is supplied once
 * through create() into an AutoValue-generated instance.
 */
package com.oblera.domain.messaging.usecases;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.HighlightAgent;

import io.reactivex.Observable;

@AutoValue
public abstract class PersistHighlightWhenClosed {
    public abstract HighlightAgent getHighlightAgent();

    /**
     * Returns the agent's Observable as is, so nothing is persisted until a caller subscribes, if
     * the agent works lazily.
     */
    public Observable<Void> execute() {
        return this.getHighlightAgent().persistHighlight();
    }

    public static PersistHighlightWhenClosed create(HighlightAgent highlightAgent) {
        return new AutoValue_PersistHighlightWhenClosed(highlightAgent);
    }
}
