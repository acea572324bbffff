/*
 * Exposes the configuration agent's configuration stream as an Observable, adding nothing beyond a
 * non-null check on the agent at construction.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.ConfigurationAgent;
import com.oblera.domain.messaging.model.Configuration;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class GetConfiguration {
  public final ConfigurationAgent configurationAgent;

  public GetConfiguration(ConfigurationAgent configurationAgent) {
    if (configurationAgent != null) {
      this.configurationAgent = configurationAgent;
    } else {
      Intrinsics.checkParameterIsNotNull(configurationAgent, "configurationAgent");
      throw null;
    }
  }

  /**
   * Returned unchanged, so subscription behaviour is that of the agent's Observable.
   */
  public final Observable<Configuration> execute() {
    return this.configurationAgent.configuration();
  }
}
