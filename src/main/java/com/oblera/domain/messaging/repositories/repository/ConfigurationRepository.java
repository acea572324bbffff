package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Reads the messaging configuration from its sources in order (memory first, then the API). A
 * configuration is valid while it is younger than cacheExpirationTime; a valid one found in a later
 * source is written back into the sources before it.
 */
public class ConfigurationRepository {

  public final List<ConfigurationDataSource> dataSources;
  public final MessagingRepositoryPattern repositoryPattern;
  public final long cacheExpirationTime;
  public final TimeProvider timeProvider;

  public ConfigurationRepository(List<ConfigurationDataSource> dataSources,
      MessagingRepositoryPattern repositoryPattern, long cacheExpirationTime,
      TimeProvider timeProvider) {
    this.dataSources = dataSources;
    this.repositoryPattern = repositoryPattern;
    this.cacheExpirationTime = cacheExpirationTime;
    this.timeProvider = timeProvider;
  }

  /**
   * Emits the cached configuration, even an expired one, and then a fresh one when the cached one
   * has expired.
   */
  public Observable<Configuration> getConfiguration(final String userId) {
    return repositoryPattern.executeQuery(dataSources,
        dataSource -> dataSource.getConfiguration(userId),
        (dataSource, configuration) -> dataSource.populate(configuration),
        this::isValid);
  }

  /**
   * The first configuration that has not expired.
   */
  public Single<Configuration> getFreshConfigurationSingle(final String userId) {
    return getConfiguration(userId).filter(this::isValid).firstOrError();
  }

  public void clear() {
    for (ConfigurationDataSource dataSource : dataSources) {
      dataSource.clear();
    }
  }

  private boolean isValid(Configuration configuration) {
    return timeProvider.getTime() - configuration.getCreationTime() < cacheExpirationTime;
  }
}
