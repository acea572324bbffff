/*
 * Immutable value type holding the repository, mapper and authenticated agent behind
 * IntegrationAuthAgent, built only through the nested Builder because the constructor is private.
 * The Builder's setters reject null one property at a time, and build() checks that all three were
 * set. Every instance that reaches the constructor therefore has non-null fields, which equals and
 * hashCode rely on without checks of their own.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.model.IntegrationAuthMapper;
import com.oblera.domain.messaging.repositories.repository.IntegrationAuthRepository;

public final class AutoValue_IntegrationAuthAgent extends IntegrationAuthAgent {

  public final IntegrationAuthRepository integrationAuthRepository;

  public final IntegrationAuthMapper integrationAuthMapper;

  public final AuthenticatedAgent authenticatedAgent;

  /**
   * Performs no null checks itself; the Builder is the only caller and guarantees all three
   * arguments are non-null.
   */
  private AutoValue_IntegrationAuthAgent(IntegrationAuthRepository integrationAuthRepository, IntegrationAuthMapper integrationAuthMapper, AuthenticatedAgent authenticatedAgent) {
    this.integrationAuthRepository = integrationAuthRepository;
    this.integrationAuthMapper = integrationAuthMapper;
    this.authenticatedAgent = authenticatedAgent;
  }

  @Override
  public IntegrationAuthRepository integrationAuthRepository() {
    return integrationAuthRepository;
  }

  @Override
  public IntegrationAuthMapper integrationAuthMapper() {
    return integrationAuthMapper;
  }

  @Override
  public AuthenticatedAgent authenticatedAgent() {
    return authenticatedAgent;
  }

  @Override
  public String toString() {
    return "IntegrationAuthAgent{"
        + "integrationAuthRepository=" + integrationAuthRepository + ", "
        + "integrationAuthMapper=" + integrationAuthMapper + ", "
        + "authenticatedAgent=" + authenticatedAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any IntegrationAuthAgent through its accessors, not only this concrete
    // class, and requires all three properties to be equal.
    if (o instanceof IntegrationAuthAgent) {
      IntegrationAuthAgent that = (IntegrationAuthAgent) o;
      return this.integrationAuthRepository.equals(that.integrationAuthRepository())
          && this.integrationAuthMapper.equals(that.integrationAuthMapper())
          && this.authenticatedAgent.equals(that.authenticatedAgent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in order: multiply by 1000003, then XOR that field's hash; changing the
    // field order changes the result.
    int h = 1;
    h *= 1000003;
    h ^= integrationAuthRepository.hashCode();
    h *= 1000003;
    h ^= integrationAuthMapper.hashCode();
    h *= 1000003;
    h ^= authenticatedAgent.hashCode();
    return h;
  }

  /**
   * Mutable staging object whose fields stay null until the matching setter is called; each setter
   * returns this so calls can chain.
   */
  public static final class Builder extends IntegrationAuthAgent.Builder {

    public IntegrationAuthRepository integrationAuthRepository;

    public IntegrationAuthMapper integrationAuthMapper;

    public AuthenticatedAgent authenticatedAgent;

    @Override
    public IntegrationAuthAgent.Builder integrationAuthRepository(IntegrationAuthRepository integrationAuthRepository) {
      // Null is refused at set time, so a null seen in build() can only mean the setter was never
      // called.
      if (integrationAuthRepository == null) {
        throw new NullPointerException("Null integrationAuthRepository");
      }
      this.integrationAuthRepository = integrationAuthRepository;
      return this;
    }

    @Override
    public IntegrationAuthAgent.Builder integrationAuthMapper(IntegrationAuthMapper integrationAuthMapper) {
      if (integrationAuthMapper == null) {
        throw new NullPointerException("Null integrationAuthMapper");
      }
      this.integrationAuthMapper = integrationAuthMapper;
      return this;
    }

    @Override
    public IntegrationAuthAgent.Builder authenticatedAgent(AuthenticatedAgent authenticatedAgent) {
      if (authenticatedAgent == null) {
        throw new NullPointerException("Null authenticatedAgent");
      }
      this.authenticatedAgent = authenticatedAgent;
      return this;
    }

    @Override
    public IntegrationAuthAgent build() {
      // Collects the name of every unset property, each prefixed by a space, so one exception
      // reports all of them; with only the repository set, the message reads "Missing required
      // properties: integrationAuthMapper authenticatedAgent".
      String missing = "";
      if (integrationAuthRepository == null) {
        missing += " integrationAuthRepository";
      }
      if (integrationAuthMapper == null) {
        missing += " integrationAuthMapper";
      }
      if (authenticatedAgent == null) {
        missing += " authenticatedAgent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_IntegrationAuthAgent(
          this.integrationAuthRepository,
          this.integrationAuthMapper,
          this.authenticatedAgent);
    }
  }

}
