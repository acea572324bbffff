package com.oblera.domain.messaging;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.repositories.repository.HighlightRepository;

import io.reactivex.Observable;

/**
 * Tells whether the reply bar highlight still has to be shown, and remembers that the user closed
 * it.
 */
@AutoValue
public abstract class HighlightAgent {

  public static HighlightAgent create(HighlightRepository highlightRepository) {
    return new AutoValue_HighlightAgent(highlightRepository);
  }

  public abstract HighlightRepository highlightRepository();

  public Observable<Boolean> hasToShowHighlight() {
    return highlightRepository().hasToShowHighlight();
  }

  public Observable<Void> persistHighlight() {
    return highlightRepository().persistHighlight();
  }
}
