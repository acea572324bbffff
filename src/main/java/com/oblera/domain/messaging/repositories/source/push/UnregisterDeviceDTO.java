package com.oblera.domain.messaging.repositories.source.push;

import com.google.auto.value.AutoValue;

/**
 * Result of a push unregistration: whether this device was removed for the user.
 */
@AutoValue
public abstract class UnregisterDeviceDTO {

  public static UnregisterDeviceDTO create(boolean unregistered) {
    return new AutoValue_UnregisterDeviceDTO(unregistered);
  }

  public abstract boolean isUnregistered();
}
