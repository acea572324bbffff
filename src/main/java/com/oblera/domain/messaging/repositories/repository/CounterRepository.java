/*
 * Immutable value built from a list of unread-counter sources and the shared
 * MessagingRepositoryPattern. countUnreadMessages wraps the user id in an UnreadCountQuery and
 * lets the pattern run that query over the sources.
 */
package com.oblera.domain.messaging.repositories.repository;

import app.messaging.push.UnreadCountQuery;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterDataSource;

import java.util.List;

import io.reactivex.Observable;

/**
 * Counts the unread messages of a user through its data sources, in order.
 */
@AutoValue
public abstract class CounterRepository {

  /**
   * Starts an empty builder; both dataSources and repositoryPattern should be set before build.
   */
  public static Builder builder() {
    return new AutoValue_CounterRepository.Builder();
  }

  public abstract List<UnreadCounterDataSource> dataSources();

  public abstract MessagingRepositoryPattern repositoryPattern();

  public Observable<Long> countUnreadMessages(final String userId) {
    // A new query object is made for each call, so each count covers only the given user.
    return repositoryPattern().executeQuery(dataSources(), new UnreadCountQuery(userId));
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder dataSources(List<UnreadCounterDataSource> dataSources);

    public abstract Builder repositoryPattern(MessagingRepositoryPattern repositoryPattern);

    public abstract CounterRepository autoBuild();

    /**
     * Public build step; it returns exactly what autoBuild returns.
     */
    public CounterRepository build() {
      return autoBuild();
    }
  }
}
