package com.oblera.domain.messaging.repositories.repository;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.repositories.source.highlight.HighlightDataSource;

import io.reactivex.Observable;

/**
 * Whether the reply bar highlight still has to be shown, read from and stored in one data source.
 */
@AutoValue
public abstract class HighlightRepository {

  public static HighlightRepository create(HighlightDataSource dataSource) {
    return new AutoValue_HighlightRepository(dataSource);
  }

  public abstract HighlightDataSource getDataSource();

  public Observable<Boolean> hasToShowHighlight() {
    return getDataSource().hasToShowHighlight();
  }

  public Observable<Void> persistHighlight() {
    return getDataSource().persistHighlight();
  }
}
