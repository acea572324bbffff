package com.oblera.domain.messaging.repositories.source.push;

import com.google.auto.value.AutoValue;

/**
 * Result of a push registration: whether this device is registered for the user.
 */
@AutoValue
public abstract class RegisterDeviceDTO {

  public static RegisterDeviceDTO create(boolean registered) {
    return new AutoValue_RegisterDeviceDTO(registered);
  }

  public abstract boolean isRegistered();
}
