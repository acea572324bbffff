/*
 * Holds an immutable pair: a list of unread-counter data sources and a repository pattern, with
 * equals, hashCode and toString all based on both values. The nested Builder is the only way to
 * create one. Its setters reject null, and autoBuild refuses to build until both values are set,
 * so the private constructor does no checks of its own.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterDataSource;

import java.util.List;

public final class AutoValue_CounterRepository extends CounterRepository {

  public final List<UnreadCounterDataSource> dataSources;
  public final MessagingRepositoryPattern repositoryPattern;

  /**
   * Private, so the Builder is the only way in. The fields are stored as passed, so the list
   * object is shared with whoever built it.
   */
  private AutoValue_CounterRepository(
      List<UnreadCounterDataSource> dataSources,
      MessagingRepositoryPattern repositoryPattern) {
    this.dataSources = dataSources;
    this.repositoryPattern = repositoryPattern;
  }

  @Override
  public List<UnreadCounterDataSource> dataSources() {
    return dataSources;
  }

  @Override
  public MessagingRepositoryPattern repositoryPattern() {
    return repositoryPattern;
  }

  @Override
  public String toString() {
    return "CounterRepository{"
        + "dataSources=" + dataSources + ", "
        + "repositoryPattern=" + repositoryPattern
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CounterRepository counts, not only this class, so the other side is read through its
    // accessors rather than its fields.
    if (o instanceof CounterRepository) {
      CounterRepository that = (CounterRepository) o;
      return (this.dataSources.equals(that.dataSources()))
           && (this.repositoryPattern.equals(that.repositoryPattern()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two hash codes with the multiplier 1000003 in field order. For example, if
    // dataSources hashes to 5, h becomes 1000003 ^ 5 = 1000006 before the second multiply.
    int h = 1;
    h *= 1000003;
    h ^= dataSources.hashCode();
    h *= 1000003;
    h ^= repositoryPattern.hashCode();
    return h;
  }

  public static final class Builder extends CounterRepository.Builder {
    public List<UnreadCounterDataSource> dataSources;
    public MessagingRepositoryPattern repositoryPattern;
    @Override
    public CounterRepository.Builder dataSources(List<UnreadCounterDataSource> dataSources) {
      if (dataSources == null) {
        throw new NullPointerException("Null dataSources");
      }
      this.dataSources = dataSources;
      return this;
    }
    @Override
    public CounterRepository.Builder repositoryPattern(MessagingRepositoryPattern repositoryPattern) {
      if (repositoryPattern == null) {
        throw new NullPointerException("Null repositoryPattern");
      }
      this.repositoryPattern = repositoryPattern;
      return this;
    }
    @Override
    public CounterRepository autoBuild() {
      // Collects the name of each unset property so one exception lists them all. With neither
      // set, the message reads "Missing required properties: dataSources repositoryPattern".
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
      return new AutoValue_CounterRepository(
          this.dataSources,
          this.repositoryPattern);
    }
  }

}
