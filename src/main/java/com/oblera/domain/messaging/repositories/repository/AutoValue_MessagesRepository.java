/*
 * Holds the list of message data sources for MessagesRepository in a final field. It is built
 * through the nested Builder, whose autoBuild is the only caller of the private constructor and
 * refuses to build until the list is set. Equality and hashing depend only on that list, so two
 * repositories over equal lists are equal.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.repositories.source.message.MessageDataSource;

import java.util.List;

final class AutoValue_MessagesRepository extends MessagesRepository {

  private final List<MessageDataSource> dataSources;

  private AutoValue_MessagesRepository(
      List<MessageDataSource> dataSources) {
    this.dataSources = dataSources;
  }

  @Override
  List<MessageDataSource> getDataSources() {
    return dataSources;
  }

  @Override
  public String toString() {
    return "MessagesRepository{"
        + "dataSources=" + dataSources
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessagesRepository) {
      MessagesRepository that = (MessagesRepository) o;
      return (this.dataSources.equals(that.getDataSources()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one property, the result is 1000003 XOR the list hash. An empty list hashes to 1,
    // giving 1000002.
    int h = 1;
    h *= 1000003;
    h ^= dataSources.hashCode();
    return h;
  }

  static final class Builder extends MessagesRepository.Builder {
    private List<MessageDataSource> dataSources;
    @Override
    MessagesRepository.Builder setDataSources(List<MessageDataSource> x) {
      // A null list fails here with NullPointerException; an empty list is accepted.
      if (x == null) {
        throw new NullPointerException("Null dataSources");
      }
      this.dataSources = x;
      return this;
    }
    @Override
    MessagesRepository autoBuild() {
      String missing = "";
      if (dataSources == null) {
        missing += " dataSources";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MessagesRepository(
          this.dataSources);
    }
  }

}
