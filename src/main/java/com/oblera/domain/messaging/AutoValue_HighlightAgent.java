/*
 * Immutable value holder for a single HighlightRepository, giving HighlightAgent value semantics
 * where equality and hashing depend only on that repository.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.repositories.repository.HighlightRepository;

public final class AutoValue_HighlightAgent extends HighlightAgent {

  public final HighlightRepository highlightRepository;

  public AutoValue_HighlightAgent(HighlightRepository highlightRepository) {
    // Null is rejected here so equals and hashCode can dereference the field without their own
    // checks.
    if (highlightRepository == null) {
      throw new NullPointerException("Null highlightRepository");
    }
    this.highlightRepository = highlightRepository;
  }

  @Override
  public HighlightRepository highlightRepository() {
    return highlightRepository;
  }

  @Override
  public String toString() {
    return "HighlightAgent{"
        + "highlightRepository=" + highlightRepository
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HighlightAgent) {
      HighlightAgent that = (HighlightAgent) o;
      return this.highlightRepository.equals(that.highlightRepository());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, multiply by 1000003 and then XOR the repository hash, so the result is
    // 1000003 ^ repository.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= highlightRepository.hashCode();
    return h;
  }

}
