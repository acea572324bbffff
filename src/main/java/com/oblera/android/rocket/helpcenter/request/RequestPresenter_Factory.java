/*
 * Creates RequestPresenter instances for dependency injection: get() takes a SubmitRequestAgent
 * from the provider and passes it to newInstance, which calls the constructor, so every get()
 * yields a new presenter.
 */
package com.oblera.android.rocket.helpcenter.request;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPresenter_Factory implements Factory<RequestPresenter> {
    public final Provider<SubmitRequestAgent> agentProvider;

    public RequestPresenter_Factory(Provider<SubmitRequestAgent> agentProvider) {
        this.agentProvider = agentProvider;
    }

    @Override
    public RequestPresenter get() {
        return newInstance(agentProvider.get());
    }

    public static RequestPresenter_Factory create(Provider<SubmitRequestAgent> agentProvider) {
        return new RequestPresenter_Factory(agentProvider);
    }

    /**
     * Static entry point for when an agent is already at hand and no provider is needed.
     */
    public static RequestPresenter newInstance(SubmitRequestAgent agent) {
        return new RequestPresenter(agent);
    }
}
