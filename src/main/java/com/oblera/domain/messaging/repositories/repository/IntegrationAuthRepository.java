/*
 * Holds the ordered list of IntegrationAuthDataSource and the shared MessagingRepositoryPattern.
 * getIntegrationFlowUrl builds a per-source call that passes the user id and the request through
 * unchanged and leaves to the pattern which sources are asked. Only a read function is handed to
 * the pattern, with no populate step and no validity check.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO;
import com.oblera.domain.messaging.repositories.source.integration.GetIntegrationAuthTokenRequest;
import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthDataSource;

import java.util.List;

import io.reactivex.Observable;

/**
 * Asks its data sources, in order, for the url that starts an integration's authorisation flow.
 */
public class IntegrationAuthRepository {

  public final List<IntegrationAuthDataSource> dataSources;
  public final MessagingRepositoryPattern repositoryPattern;

  public IntegrationAuthRepository(List<IntegrationAuthDataSource> dataSources,
      MessagingRepositoryPattern repositoryPattern) {
    this.dataSources = dataSources;
    this.repositoryPattern = repositoryPattern;
  }

  public Observable<IntegrationAuthDTO> getIntegrationFlowUrl(final String userId,
      final GetIntegrationAuthTokenRequest request) {
    // The lambda captures userId and request, so every source asked gets the same pair.
    return repositoryPattern.executeQuery(dataSources,
        dataSource -> dataSource.getIntegrationFlowUrl(userId, request));
  }
}
