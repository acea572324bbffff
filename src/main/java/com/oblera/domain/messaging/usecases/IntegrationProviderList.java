/*
 * Use case that exposes the configuration agent's integration provider list in two reactive
 * shapes. Neither method adds logic, so emission, caching and errors follow the agent.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.ConfigurationAgent;
import com.oblera.domain.messaging.model.IntegrationProvider;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class IntegrationProviderList {
    public final ConfigurationAgent configurationAgent;

    /**
     * An Observable form, for callers that may receive the list more than once.
     */
    public final Observable<List<IntegrationProvider>> execute() {
        return this.configurationAgent.integrationProviderList();
    }

    /**
     * A Maybe form, which emits the list at most once or completes empty, as the agent decides.
     */
    public final Maybe<List<IntegrationProvider>> executeMaybe() {
        return this.configurationAgent.integrationProviderListMaybe();
    }

    public IntegrationProviderList(ConfigurationAgent configurationAgent) {
        if (configurationAgent == null) {
            Intrinsics.checkParameterIsNotNull(configurationAgent, "configurationAgent");
            throw null;
        }
        this.configurationAgent = configurationAgent;
    }
}
