/*
 * Immutable value type for RegisterDeviceAgent that holds the register and unregister repositories
 * plus the authenticated agent. The public constructor null-checks each argument in declaration
 * order, so every stored field is non-null, which lets equals and hashCode use the fields
 * directly.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.repositories.repository.RegisterDeviceRepository;
import com.oblera.domain.messaging.repositories.repository.UnregisterDeviceRepository;

public final class AutoValue_RegisterDeviceAgent extends RegisterDeviceAgent {

  public final RegisterDeviceRepository registerDeviceRepository;

  public final UnregisterDeviceRepository unregisterDeviceRepository;

  public final AuthenticatedAgent authenticatedAgent;

  public AutoValue_RegisterDeviceAgent(RegisterDeviceRepository registerDeviceRepository, UnregisterDeviceRepository unregisterDeviceRepository, AuthenticatedAgent authenticatedAgent) {
    // The first null argument in the order register, unregister, agent decides which message the
    // NullPointerException carries.
    if (registerDeviceRepository == null) {
      throw new NullPointerException("Null registerDeviceRepository");
    }
    this.registerDeviceRepository = registerDeviceRepository;
    if (unregisterDeviceRepository == null) {
      throw new NullPointerException("Null unregisterDeviceRepository");
    }
    this.unregisterDeviceRepository = unregisterDeviceRepository;
    if (authenticatedAgent == null) {
      throw new NullPointerException("Null authenticatedAgent");
    }
    this.authenticatedAgent = authenticatedAgent;
  }

  @Override
  public RegisterDeviceRepository registerDeviceRepository() {
    return registerDeviceRepository;
  }

  @Override
  public UnregisterDeviceRepository unregisterDeviceRepository() {
    return unregisterDeviceRepository;
  }

  @Override
  public AuthenticatedAgent authenticatedAgent() {
    return authenticatedAgent;
  }

  @Override
  public String toString() {
    // Prints the three fields in declaration order, using each field's own toString output.
    return "RegisterDeviceAgent{"
        + "registerDeviceRepository=" + registerDeviceRepository + ", "
        + "unregisterDeviceRepository=" + unregisterDeviceRepository + ", "
        + "authenticatedAgent=" + authenticatedAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any RegisterDeviceAgent implementation; all three properties must be equal, checked
    // in order and stopping at the first mismatch.
    if (o instanceof RegisterDeviceAgent) {
      RegisterDeviceAgent that = (RegisterDeviceAgent) o;
      return this.registerDeviceRepository.equals(that.registerDeviceRepository())
          && this.unregisterDeviceRepository.equals(that.unregisterDeviceRepository())
          && this.authenticatedAgent.equals(that.authenticatedAgent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field contributes by multiplying the running value by 1000003 and then XORing its hash;
    // starting from 1, the first step gives 1000003 ^ registerHash, and overflow wraps as usual
    // for int.
    int h = 1;
    h *= 1000003;
    h ^= registerDeviceRepository.hashCode();
    h *= 1000003;
    h ^= unregisterDeviceRepository.hashCode();
    h *= 1000003;
    h ^= authenticatedAgent.hashCode();
    return h;
  }

}
