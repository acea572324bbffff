/*
 * Cancels push registration by passing three things to executeSingleQuery: the configured
 * UnregisterDeviceDataSource list, and an UnregisterDeviceQuery and an UnregisterDevicePopulator
 * built from the same request, so callers get a Single. Instances are created through the builder,
 * which collects sources one by one.
 */
package com.oblera.domain.messaging.repositories.repository;

import app.messaging.push.UnregisterDeviceQuery;
import app.messaging.push.UnregisterDevicePopulator;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDTO;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/** Use this repository to cancel the registration of a device for push notifications */
@AutoValue
public abstract class UnregisterDeviceRepository {

  public static Builder builder() {
    return new AutoValue_UnregisterDeviceRepository.Builder();
  }

  public abstract List<UnregisterDeviceDataSource> dataSources();
  public abstract MessagingRepositoryPattern repositoryPattern();

  /**
   * The query and the populator are new objects on each call, each carrying this request.
   */
  public Single<UnregisterDeviceDTO> unregisterDevice(final UnregisterDeviceRequest request) {
    return repositoryPattern().executeSingleQuery(dataSources(),
      new UnregisterDeviceQuery(request),
      new UnregisterDevicePopulator(request));
  }

  @AutoValue.Builder
  public static abstract class Builder {

    /**
     * addDataSource appends here in call order; the list starts empty.
     */
    public final List<UnregisterDeviceDataSource> dataSources = new ArrayList<>();

    public Builder addDataSource(final UnregisterDeviceDataSource dataSource) {
      dataSources.add(dataSource);
      return this;
    }

    public abstract Builder dataSources(final List<UnregisterDeviceDataSource> dataSources);
    public abstract Builder repositoryPattern(final MessagingRepositoryPattern pattern);

    public abstract UnregisterDeviceRepository autoBuild();

    /**
     * Replaces whatever was set through dataSources with the collected list, then runs the
     * generated build. Building with no addDataSource calls yields an empty source list.
     */
    public UnregisterDeviceRepository build() {
      return dataSources(dataSources).autoBuild();
    }
  }
}
