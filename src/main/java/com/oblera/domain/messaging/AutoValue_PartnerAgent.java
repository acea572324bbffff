/*
 * Immutable value type pairing a PartnerRepository with an ExecutionContext for PartnerAgent;
 * equality and hashing use both fields.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.repositories.repository.PartnerRepository;

public final class AutoValue_PartnerAgent extends PartnerAgent {

  public final PartnerRepository partnerRepository;

  public final ExecutionContext executionContext;

  public AutoValue_PartnerAgent(PartnerRepository partnerRepository, ExecutionContext executionContext) {
    // Each argument is checked just before it is assigned, so a null repository fails before the
    // context is inspected, and no instance ever holds a null field.
    if (partnerRepository == null) {
      throw new NullPointerException("Null partnerRepository");
    }
    this.partnerRepository = partnerRepository;
    if (executionContext == null) {
      throw new NullPointerException("Null executionContext");
    }
    this.executionContext = executionContext;
  }

  @Override
  public PartnerRepository partnerRepository() {
    return partnerRepository;
  }

  @Override
  public ExecutionContext executionContext() {
    return executionContext;
  }

  @Override
  public String toString() {
    return "PartnerAgent{"
        + "partnerRepository=" + partnerRepository + ", "
        + "executionContext=" + executionContext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PartnerAgent implementation and reads the other side through its accessors.
    if (o instanceof PartnerAgent) {
      PartnerAgent that = (PartnerAgent) o;
      return this.partnerRepository.equals(that.partnerRepository())
          && this.executionContext.equals(that.executionContext());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines repository and then context: h = ((1000003 ^ repoHash) * 1000003) ^ contextHash,
    // with int overflow wrapping silently.
    int h = 1;
    h *= 1000003;
    h ^= partnerRepository.hashCode();
    h *= 1000003;
    h ^= executionContext.hashCode();
    return h;
  }

}
