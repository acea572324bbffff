/*
 * Provides the messaging configuration for the current session and derives integration provider
 * lists from it. configuration() builds a session-bound Observable once and registers it in a
 * SubscriptionPool keyed by the Configuration class name, so later callers share that stream. The
 * provider-list methods map each emitted Configuration through UpdateIntegrationProviderList.
 * freshConfigurationSingle skips the pool and asks the repository for a new Single on each call.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.action.UpdateIntegrationProviderList;
import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.base.session.SessionMessaging;
import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.model.IntegrationProvider;
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository;
import com.oblera.domain.messaging.utils.SubscriptionPool;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationAgent {

    public final ConfigurationRepository repository;
    public final AuthenticatedAgent authenticatedAgent;
    public final SubscriptionPool<Configuration> subscriptionPool;
    public final UpdateIntegrationProviderList update;

    public ConfigurationAgent(final ConfigurationRepository repository, final AuthenticatedAgent authenticatedAgent,
                       final SubscriptionPool<Configuration> subscriptionPool, final UpdateIntegrationProviderList update) {
        this.repository = repository;
        this.authenticatedAgent = authenticatedAgent;
        this.subscriptionPool = subscriptionPool;
        this.update = update;
    }

    public Observable<Configuration> configuration() {
        String name = Configuration.class.getName();
        // The pool key is the fully qualified class name, so every ConfigurationAgent using the
        // same pool shares one configuration stream.
        Observable<Configuration> observable = subscriptionPool.getObservable(name);
        // A null from the pool means nothing is registered yet; only then is a new stream built
        // and added.
        if (observable == null) {
            class ConfigurationFunction extends Lambda<Observable<Configuration>> implements Function1<SessionMessaging, Observable<Configuration>> {
                ConfigurationFunction() {
                    super(1);
                }
                @Override
                public final Observable<Configuration> invoke(SessionMessaging session) {
                    // A null session throws through Intrinsics before the repository is asked for
                    // the configuration.
                    if (session != null) {
                        return repository.getConfiguration(session.getId());
                    } else {
                        Intrinsics.checkParameterIsNotNull(session, "session");
                        throw null;
                    }
                }
            }
            observable = authenticatedAgent.executeWithSession(new ConfigurationFunction());
            // Registration happens after executeWithSession returns, so the pooled value is the
            // session-wrapped Observable rather than the bare repository stream.
            subscriptionPool.add(Configuration.class.getName(), observable);
        }
        return observable;
    }

    /**
     * Not cached: each call wraps a new function for executeSingleWithSession and fetches through
     * getFreshConfigurationSingle.
     */
    public Single<Configuration> freshConfigurationSingle(){
        class FreshConfigurationFunction extends Lambda<Single<Configuration>> implements Function1<SessionMessaging, Single<Configuration>> {
            FreshConfigurationFunction() {
                super(1);
            }
            @Override
            public final Single<Configuration> invoke(SessionMessaging session) {
                if (session != null) {
                    return repository.getFreshConfigurationSingle(session.getId());
                } else {
                    Intrinsics.checkParameterIsNotNull(session, "session");
                    throw null;
                }
            }
        }
        return authenticatedAgent.executeSingleWithSession(new FreshConfigurationFunction());
    }

    public Observable<List<IntegrationProvider>> integrationProviderList() {
        // Built on the pooled configuration() stream, so every configuration emission yields a new
        // provider list from update.execute on that configuration's integrations.
        Observable<List<IntegrationProvider>> map = configuration().map(new Function<Configuration, List<IntegrationProvider>>() {
            @Override
            public List<IntegrationProvider> apply(Configuration cnf) {
                if (cnf != null) {
                    return update.execute(cnf.getIntegrations());
                } else {
                    Intrinsics.checkParameterIsNotNull(cnf, "cnf");
                    throw null;
                }
            }
        });
        // This check throws only if map returned null, which RxJava's map does not do.
        Intrinsics.checkExpressionValueIsNotNull(map, "configuration().map { cn…ecute(cnf.integrations) }");
        return map;
    }

    public Maybe<List<IntegrationProvider>> integrationProviderListMaybe() {
        // singleElement turns the stream into a Maybe that succeeds with the only mapped list,
        // completes empty if the stream ends with no item, and signals an error if more than one
        // item arrives.
        Maybe<List<IntegrationProvider>> singleElement = configuration().map(new Function<Configuration, List<IntegrationProvider>>() {
            @Override
            public List<IntegrationProvider> apply(Configuration cnf) {
                if (cnf != null) {
                    return update.execute(cnf.getIntegrations());
                } else {
                    Intrinsics.checkParameterIsNotNull(cnf, "cnf");
                    throw null;
                }
            }
        }).singleElement();
        Intrinsics.checkExpressionValueIsNotNull(singleElement, "configuration().map { cn…ations) }.singleElement()");
        return singleElement;
    }
}
