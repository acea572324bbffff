/*
 * Decides whether a highlight should be shown. The highlight agent is asked only when
 * fromContextDress is true and the integration context list is empty; in every other case a single
 * false is emitted.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.HighlightAgent;
import com.oblera.domain.messaging.model.IntegrationContext;

import java.util.List;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class HasToShowHighlight {
    public final HighlightAgent highlightAgent;

    public HasToShowHighlight(HighlightAgent highlightAgent) {
        if (highlightAgent == null) {
            Intrinsics.checkParameterIsNotNull(highlightAgent, "highlightAgent");
            throw null;
        }
        this.highlightAgent = highlightAgent;
    }


    /**
     * integrationContextList must not be null, even when fromContextDress is false. The checks
     * below throw before the flag is read.
     */
    public final Observable<Boolean> execute(boolean fromContextDress, List<IntegrationContext> integrationContextList) {
        Observable result;
        if (integrationContextList == null) {
            Intrinsics.checkParameterIsNotNull(integrationContextList, "integrationContextList");
            throw null;
        }
        // Both conditions must hold. For example, (true, []) asks the agent, while (true, [one
        // context]) or (false, []) yields false.
        if (fromContextDress && integrationContextList.isEmpty()) {
            result = this.highlightAgent.hasToShowHighlight();
            Intrinsics.checkExpressionValueIsNotNull(result, "highlightAgent.hasToShowHighlight()");
        } else {
            result = Observable.just(false);
            Intrinsics.checkExpressionValueIsNotNull(result, "Observable.just(false)");
        }

        return result;
    }
}
