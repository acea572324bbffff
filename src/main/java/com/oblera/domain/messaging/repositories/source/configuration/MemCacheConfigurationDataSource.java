/*
 * Holds a single Configuration in memory, shared by every userId: populate stores it and clear
 * drops it.
 */
package com.oblera.domain.messaging.repositories.source.configuration;

import com.oblera.domain.messaging.model.Configuration;

import io.reactivex.Observable;

public final class MemCacheConfigurationDataSource implements ConfigurationDataSource {

  public Configuration configuration;

  @Override
  public Observable<Configuration> getConfiguration(String userId) {
    // Reading the field once means the null check and the emitted value see the same reference.
    Configuration configuration = this.configuration;
    if (configuration != null) {
      return Observable.just(configuration);
    }
    // On a miss the stream completes empty instead of failing, so callers can tell "nothing
    // cached" apart from an error.
    return Observable.empty();
  }

  @Override
  public void populate(Configuration configuration) {
    this.configuration = configuration;
  }

  @Override
  public void clear() {
    configuration = null;
  }
}
