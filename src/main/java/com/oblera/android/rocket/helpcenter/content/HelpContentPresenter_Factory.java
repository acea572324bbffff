/*
 * Dagger factory for HelpContentPresenter. get pulls an agent from the provider and passes it to
 * newInstance, which calls the constructor directly, so every get call builds a new presenter.
 * create only wraps the given agent provider in a new factory.
 */
package com.oblera.android.rocket.helpcenter.content;

import com.oblera.android.rocket.helpcenter.content.data.HelpContentAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpContentPresenter_Factory implements Factory<HelpContentPresenter> {
  public final Provider<HelpContentAgent> agentProvider;

  public HelpContentPresenter_Factory(Provider<HelpContentAgent> agentProvider) {
    this.agentProvider = agentProvider;
  }

  @Override
  public HelpContentPresenter get() {
    return newInstance(agentProvider.get());
  }

  public static HelpContentPresenter_Factory create(Provider<HelpContentAgent> agentProvider) {
    return new HelpContentPresenter_Factory(agentProvider);
  }

  public static HelpContentPresenter newInstance(HelpContentAgent agent) {
    return new HelpContentPresenter(agent);
  }
}
