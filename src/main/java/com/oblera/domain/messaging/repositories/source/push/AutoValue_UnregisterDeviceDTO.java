/*
 * Immutable holder for one unregistration result flag. Equality accepts any UnregisterDeviceDTO
 * with the same flag, read through its accessor, and the hash depends only on that flag.
 */
package com.oblera.domain.messaging.repositories.source.push;

public final class AutoValue_UnregisterDeviceDTO extends UnregisterDeviceDTO {

  public final boolean unregistered;

  public AutoValue_UnregisterDeviceDTO(
      boolean unregistered) {
    this.unregistered = unregistered;
  }

  @Override
  public boolean isUnregistered() {
    return unregistered;
  }

  @Override
  public String toString() {
    return "UnregisterDeviceDTO{"
        + "unregistered=" + unregistered
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnregisterDeviceDTO) {
      UnregisterDeviceDTO that = (UnregisterDeviceDTO) o;
      return (this.unregistered == that.isUnregistered());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // The XOR with the Boolean hash constants leaves exactly two possible hashes, one for true and
    // one for false.
    h ^= unregistered ? 1231 : 1237;
    return h;
  }

}
