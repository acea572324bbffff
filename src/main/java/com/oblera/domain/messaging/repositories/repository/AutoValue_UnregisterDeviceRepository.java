/*
 * Keeps the device-unregistration data sources and the repository pattern together as one
 * immutable value, built only through the nested Builder. The Builder rejects null in each setter,
 * and autoBuild lists every property still unset in an IllegalStateException, so the private
 * constructor can assign without checks. equals and hashCode combine both values, and the hash
 * mixes them with 1000003 in declaration order.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDataSource;

import java.util.List;

public final class AutoValue_UnregisterDeviceRepository extends UnregisterDeviceRepository {

  public final List<UnregisterDeviceDataSource> dataSources;
  public final MessagingRepositoryPattern repositoryPattern;

  /**
   * Reached only from Builder.autoBuild, after both values are known to be non-null.
   */
  private AutoValue_UnregisterDeviceRepository(
      List<UnregisterDeviceDataSource> dataSources,
      MessagingRepositoryPattern repositoryPattern) {
    this.dataSources = dataSources;
    this.repositoryPattern = repositoryPattern;
  }

  @Override
  public List<UnregisterDeviceDataSource> dataSources() {
    return dataSources;
  }

  @Override
  public MessagingRepositoryPattern repositoryPattern() {
    return repositoryPattern;
  }

  @Override
  public String toString() {
    return "UnregisterDeviceRepository{"
        + "dataSources=" + dataSources + ", "
        + "repositoryPattern=" + repositoryPattern
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UnregisterDeviceRepository qualifies. The list comparison follows List.equals, so the
    // same sources in another order make the two unequal.
    if (o instanceof UnregisterDeviceRepository) {
      UnregisterDeviceRepository that = (UnregisterDeviceRepository) o;
      return (this.dataSources.equals(that.dataSources()))
           && (this.repositoryPattern.equals(that.repositoryPattern()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= dataSources.hashCode();
    h *= 1000003;
    h ^= repositoryPattern.hashCode();
    return h;
  }

  public static final class Builder extends UnregisterDeviceRepository.Builder {
    public List<UnregisterDeviceDataSource> dataSources;
    public MessagingRepositoryPattern repositoryPattern;
    @Override
    public UnregisterDeviceRepository.Builder dataSources(List<UnregisterDeviceDataSource> dataSources) {
      // Failing here at the setter puts the caller that passed null in the stack trace, rather
      // than autoBuild.
      if (dataSources == null) {
        throw new NullPointerException("Null dataSources");
      }
      this.dataSources = dataSources;
      return this;
    }
    @Override
    public UnregisterDeviceRepository.Builder repositoryPattern(MessagingRepositoryPattern repositoryPattern) {
      if (repositoryPattern == null) {
        throw new NullPointerException("Null repositoryPattern");
      }
      this.repositoryPattern = repositoryPattern;
      return this;
    }
    @Override
    public UnregisterDeviceRepository autoBuild() {
      // With nothing set, this yields "Missing required properties: dataSources
      // repositoryPattern". The leading space in each name supplies the separator after the colon.
      String missing = "";
      if (this.dataSources == null) {
        missing += " dataSources";
      }
      if (this.repositoryPattern == null) {
        missing += " repositoryPattern";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UnregisterDeviceRepository(
          this.dataSources,
          this.repositoryPattern);
    }
  }

}
