/*
 * Holds an immutable pair: the list of device-registration data sources and the repository pattern
 * that goes with them. The nested Builder is the only way to create one. Its setters throw on
 * null, and autoBuild throws IllegalStateException naming any property never set, which is why the
 * private constructor checks nothing itself. equals, hashCode and toString all cover both values
 * in the same order.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDataSource;

import java.util.List;

public final class AutoValue_RegisterDeviceRepository extends RegisterDeviceRepository {

  public final List<RegisterDeviceDataSource> dataSources;
  public final MessagingRepositoryPattern repositoryPattern;

  /**
   * Stores the list reference as given, so changes made to that list after building show through
   * here.
   */
  private AutoValue_RegisterDeviceRepository(
      List<RegisterDeviceDataSource> dataSources,
      MessagingRepositoryPattern repositoryPattern) {
    this.dataSources = dataSources;
    this.repositoryPattern = repositoryPattern;
  }

  @Override
  public List<RegisterDeviceDataSource> dataSources() {
    return dataSources;
  }

  @Override
  public MessagingRepositoryPattern repositoryPattern() {
    return repositoryPattern;
  }

  @Override
  public String toString() {
    return "RegisterDeviceRepository{"
        + "dataSources=" + dataSources + ", "
        + "repositoryPattern=" + repositoryPattern
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any RegisterDeviceRepository through its accessors. List equality goes
    // element by element and depends on order.
    if (o instanceof RegisterDeviceRepository) {
      RegisterDeviceRepository that = (RegisterDeviceRepository) o;
      return (this.dataSources.equals(that.dataSources()))
           && (this.repositoryPattern.equals(that.repositoryPattern()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Field order matters here: swapping the two XOR steps would in general give a different hash
    // for the same values.
    int h = 1;
    h *= 1000003;
    h ^= dataSources.hashCode();
    h *= 1000003;
    h ^= repositoryPattern.hashCode();
    return h;
  }

  public static final class Builder extends RegisterDeviceRepository.Builder {
    public List<RegisterDeviceDataSource> dataSources;
    public MessagingRepositoryPattern repositoryPattern;
    @Override
    public RegisterDeviceRepository.Builder dataSources(List<RegisterDeviceDataSource> dataSources) {
      if (dataSources == null) {
        throw new NullPointerException("Null dataSources");
      }
      this.dataSources = dataSources;
      return this;
    }
    @Override
    public RegisterDeviceRepository.Builder repositoryPattern(MessagingRepositoryPattern repositoryPattern) {
      if (repositoryPattern == null) {
        throw new NullPointerException("Null repositoryPattern");
      }
      this.repositoryPattern = repositoryPattern;
      return this;
    }
    @Override
    public RegisterDeviceRepository autoBuild() {
      // Gathers every unset name before failing. With only dataSources set, the message is
      // "Missing required properties: repositoryPattern".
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
      return new AutoValue_RegisterDeviceRepository(
          this.dataSources,
          this.repositoryPattern);
    }
  }

}
