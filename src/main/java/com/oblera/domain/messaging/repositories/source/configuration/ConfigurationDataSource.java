/*
 * Contract for configuration sources; DefaultImpls gives no-op populate and clear helpers for
 * sources that store nothing.
 */
package com.oblera.domain.messaging.repositories.source.configuration;

import com.oblera.domain.messaging.model.Configuration;

import io.reactivex.Observable;

public interface ConfigurationDataSource {

  Observable<Configuration> getConfiguration(String userId);

  void populate(Configuration configuration);

  void clear();

  final class DefaultImpls {

    public static void populate(ConfigurationDataSource source, Configuration configuration) {}

    public static void clear(ConfigurationDataSource source) {}
  }
}
