/*
 * Asks the integration auth agent for an integration flow URL and maps each emitted value through
 * the display mapper before it reaches the caller. The AutoValue instance holds both
 * collaborators. It is built either through the builder or through create, which simply fills both
 * builder slots.
 */
package com.oblera.domain.messaging.usecases;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.DisplayIntegrationAuthMapper;
import com.oblera.domain.messaging.IntegrationAuthAgent;

import io.reactivex.Observable;

@AutoValue public abstract class GetIntegrationFlowUrl {
  public abstract IntegrationAuthAgent getIntegrationAuthAgent();

  public abstract DisplayIntegrationAuthMapper getDisplayIntegrationAuthMapper();

  @AutoValue.Builder public abstract static class Builder {
    public abstract Builder setIntegrationAuthAgent(IntegrationAuthAgent agent);

    public abstract Builder setDisplayIntegrationAuthMapper(DisplayIntegrationAuthMapper mapper);

    public abstract GetIntegrationFlowUrl build();
  }

  public static Builder builder() {
    return new AutoValue_GetIntegrationFlowUrl.Builder();
  }

  public static GetIntegrationFlowUrl create(IntegrationAuthAgent integrationAuthAgent,
      DisplayIntegrationAuthMapper displayIntegrationAuthMapper) {
    return builder().setIntegrationAuthAgent(integrationAuthAgent)
        .setDisplayIntegrationAuthMapper(displayIntegrationAuthMapper)
        .build();
  }

  /**
   * All four strings go to the agent unchanged and in the same order; nothing here validates them.
   */
  public Observable<String> execute(String userId, String integrationId, String consumer,
      String callback) {
    return getIntegrationAuthAgent().getIntegrationFlowUrl(userId, integrationId, consumer,
        callback).map(getDisplayIntegrationAuthMapper());
  }
}
