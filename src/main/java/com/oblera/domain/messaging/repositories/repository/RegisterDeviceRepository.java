/*
 * Registers a device for push notifications by handing three things to
 * MessagingRepositoryPattern.executeQuery: the configured RegisterDeviceDataSource list, and a
 * RegisterDeviceQuery and a RegisterDevicePopulator built from the same request. Instances come
 * only from the builder, which gathers sources one at a time.
 */
package com.oblera.domain.messaging.repositories.repository;

import app.messaging.push.RegisterDeviceQuery;
import app.messaging.push.RegisterDevicePopulator;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDTO;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

@AutoValue
public abstract class RegisterDeviceRepository {

  public abstract List<RegisterDeviceDataSource> dataSources();
  public abstract MessagingRepositoryPattern repositoryPattern();

  /** Registers a device for push notifications through the data sources */
  public Observable<RegisterDeviceDTO> registerDevice(final RegisterDeviceRequest request) {
    return repositoryPattern().executeQuery(dataSources(),
      new RegisterDeviceQuery(request),
      new RegisterDevicePopulator(request));
  }

  public static Builder builder() {
    return new AutoValue_RegisterDeviceRepository.Builder();
  }

  @AutoValue.Builder
  public static abstract class Builder {

    /**
     * Sources added through dataSource collect here, in call order.
     */
    public final List<RegisterDeviceDataSource> dataSources = new ArrayList<>();

    public Builder dataSource(final RegisterDeviceDataSource dataSource) {
      dataSources.add(dataSource);
      return this;
    }

    public abstract Builder dataSources(final List<RegisterDeviceDataSource> dataSources);
    public abstract Builder repositoryPattern(final MessagingRepositoryPattern pattern);

    public abstract RegisterDeviceRepository autoBuild();

    /**
     * Always overwrites the dataSources property with the collected list before the generated
     * build, so any list passed earlier to dataSources is discarded. With no dataSource calls the
     * repository gets an empty list.
     */
    public RegisterDeviceRepository build() {
      return dataSources(dataSources).autoBuild();
    }

  }
}
