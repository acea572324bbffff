/*
 * Fetches a user's configuration over REST and maps each API result to a domain Configuration.
 * This source keeps no state: populate and clear hand off to no-op helpers.
 */
package com.oblera.domain.messaging.repositories.source.configuration;

import com.oblera.domain.messaging.base.time.SystemTimeProvider;
import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.model.ConfigurationMapper;
import com.oblera.domain.messaging.repositories.mapper.IntegrationMapper;

import io.reactivex.Observable;

public final class ConfigurationApiClient implements ConfigurationDataSource {

    public final ConfigurationApiRest configurationApiRest;
    /**
     * The mapper is applied to every emitted API result; an exception thrown while mapping ends
     * the stream with that error.
     */
    public final ConfigurationMapper mapper;

    public ConfigurationApiClient(ConfigurationApiRest configurationApiRest, ConfigurationMapper mapper) {
        this.configurationApiRest = configurationApiRest;
        this.mapper = mapper;
    }

    // Uses the default mapper
    public ConfigurationApiClient(ConfigurationApiRest configurationApiRest) {
        // The default mapper is built from a new IntegrationMapper and a SystemTimeProvider.
        this(configurationApiRest, new ConfigurationMapper(new IntegrationMapper(),
            new SystemTimeProvider()));
    }

    @Override
    public Observable<Configuration> getConfiguration(String userId) {
        return configurationApiRest.getConfiguration(userId).map(mapper);
    }

    @Override
    public void populate(Configuration configuration) {
        ConfigurationDataSource.DefaultImpls.populate(this, configuration);
    }

    @Override
    public void clear() {
        ConfigurationDataSource.DefaultImpls.clear(this);
    }
}
