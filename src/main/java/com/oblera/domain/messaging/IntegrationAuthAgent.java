/*
 * Fetches an integration authorization flow URL for the current session and converts the
 * repository's reply into an IntegrationAuth. An AutoValue builder collects the repository, the
 * mapper and the authenticated agent, which supplies the session.
 */
package com.oblera.domain.messaging;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.model.IntegrationAuth;
import com.oblera.domain.messaging.model.IntegrationAuthMapper;
import com.oblera.domain.messaging.repositories.repository.IntegrationAuthRepository;
import com.oblera.domain.messaging.repositories.source.integration.GetIntegrationAuthTokenRequest;

import io.reactivex.Observable;

@AutoValue
public abstract class IntegrationAuthAgent {

  /**
   * AutoValue builder; the generated build step fails if any of the three properties was never
   * set.
   */
  public static Builder builder() {
    return new AutoValue_IntegrationAuthAgent.Builder();
  }

  public abstract IntegrationAuthRepository integrationAuthRepository();

  public abstract IntegrationAuthMapper integrationAuthMapper();

  public abstract AuthenticatedAgent authenticatedAgent();

  public Observable<IntegrationAuth> getIntegrationFlowUrl(String clientId, String redirectUrl, String zoidUrl,
      String tokenId) {
    // The session id is used twice: as the first repository argument and inside the request built
    // from the four caller strings. Each item the repository emits goes through the mapper before
    // it reaches the subscriber.
    return authenticatedAgent().executeWithSession(session -> {
      return integrationAuthRepository().getIntegrationFlowUrl(session.getId(),
          GetIntegrationAuthTokenRequest.create(session.getId(), clientId, redirectUrl, zoidUrl, tokenId))
          .map(integrationAuthMapper());
    });
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder integrationAuthRepository(IntegrationAuthRepository integrationAuthRepository);

    public abstract Builder integrationAuthMapper(IntegrationAuthMapper integrationAuthMapper);

    public abstract Builder authenticatedAgent(AuthenticatedAgent authenticatedAgent);

    public abstract IntegrationAuthAgent build();
  }
}
