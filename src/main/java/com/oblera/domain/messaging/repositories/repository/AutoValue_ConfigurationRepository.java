/*
 * Implements ConfigurationRepository with final fields holding memCacheDataSource, apiDataSource
 * and an ordered list of sources. The nested Builder checks each property for null as it is set
 * and checks them again as a group in autoBuild, which is the only caller of the private
 * constructor. Equality, hashing and toString cover all three properties. equals reads the other
 * side through its accessors, so it can compare against any ConfigurationRepository.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource;

import java.util.List;

final class AutoValue_ConfigurationRepository extends ConfigurationRepository {

  private final ConfigurationDataSource memCacheDataSource;
  private final ConfigurationDataSource apiDataSource;
  private final List<ConfigurationDataSource> dataSources;

  private AutoValue_ConfigurationRepository(
      ConfigurationDataSource memCacheDataSource,
      ConfigurationDataSource apiDataSource,
      List<ConfigurationDataSource> dataSources) {
    this.memCacheDataSource = memCacheDataSource;
    this.apiDataSource = apiDataSource;
    this.dataSources = dataSources;
  }

  @Override
  ConfigurationDataSource memCacheDataSource() {
    return memCacheDataSource;
  }

  @Override
  ConfigurationDataSource apiDataSource() {
    return apiDataSource;
  }

  @Override
  public List<ConfigurationDataSource> dataSources() {
    return dataSources;
  }

  @Override
  public String toString() {
    return "ConfigurationRepository{"
        + "memCacheDataSource=" + memCacheDataSource + ", "
        + "apiDataSource=" + apiDataSource + ", "
        + "dataSources=" + dataSources
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfigurationRepository) {
      ConfigurationRepository that = (ConfigurationRepository) o;
      // autoBuild guarantees these fields are non-null, so calling equals on them directly cannot
      // throw. List.equals makes the comparison depend on order.
      return (this.memCacheDataSource.equals(that.memCacheDataSource()))
           && (this.apiDataSource.equals(that.apiDataSource()))
           && (this.dataSources.equals(that.dataSources()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies and then XORs in each property's hash in declaration order, so swapping the two
    // single sources generally changes the result.
    int h = 1;
    h *= 1000003;
    h ^= memCacheDataSource.hashCode();
    h *= 1000003;
    h ^= apiDataSource.hashCode();
    h *= 1000003;
    h ^= dataSources.hashCode();
    return h;
  }

  static final class Builder extends ConfigurationRepository.Builder {
    private ConfigurationDataSource memCacheDataSource;
    private ConfigurationDataSource apiDataSource;
    private List<ConfigurationDataSource> dataSources;
    @Override
    public ConfigurationRepository.Builder memCacheDataSource(ConfigurationDataSource x) {
      // Rejecting null at set time makes the error name the property at once instead of surfacing
      // at build.
      if (x == null) {
        throw new NullPointerException("Null memCacheDataSource");
      }
      this.memCacheDataSource = x;
      return this;
    }
    @Override
    ConfigurationDataSource memCacheDataSource() {
      // Getter on the builder side. It lets code read a value before build and throws
      // IllegalStateException instead of returning null when the value was never set.
      if (memCacheDataSource == null) {
        throw new IllegalStateException("Property \"memCacheDataSource\" has not been set");
      }
      return memCacheDataSource;
    }
    @Override
    public ConfigurationRepository.Builder apiDataSource(ConfigurationDataSource x) {
      if (x == null) {
        throw new NullPointerException("Null apiDataSource");
      }
      this.apiDataSource = x;
      return this;
    }
    @Override
    ConfigurationDataSource apiDataSource() {
      if (apiDataSource == null) {
        throw new IllegalStateException("Property \"apiDataSource\" has not been set");
      }
      return apiDataSource;
    }
    @Override
    ConfigurationRepository.Builder dataSources(List<ConfigurationDataSource> x) {
      if (x == null) {
        throw new NullPointerException("Null dataSources");
      }
      this.dataSources = x;
      return this;
    }
    @Override
    ConfigurationRepository autoBuild() {
      // Collects every missing name before throwing, so the message lists them all. For example,
      // setting only memCacheDataSource yields "Missing required properties: apiDataSource
      // dataSources".
      String missing = "";
      if (memCacheDataSource == null) {
        missing += " memCacheDataSource";
      }
      if (apiDataSource == null) {
        missing += " apiDataSource";
      }
      if (dataSources == null) {
        missing += " dataSources";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConfigurationRepository(
          this.memCacheDataSource,
          this.apiDataSource,
          this.dataSources);
    }
  }

}
