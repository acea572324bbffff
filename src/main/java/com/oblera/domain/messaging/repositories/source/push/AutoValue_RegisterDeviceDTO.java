/*
 * Immutable holder for one registration result flag. Equality accepts any RegisterDeviceDTO with
 * the same flag, read through its accessor, and the hash depends only on that flag.
 */
package com.oblera.domain.messaging.repositories.source.push;

public final class AutoValue_RegisterDeviceDTO extends RegisterDeviceDTO {

  public final boolean registered;

  public AutoValue_RegisterDeviceDTO(
      boolean registered) {
    this.registered = registered;
  }

  @Override
  public boolean isRegistered() {
    return registered;
  }

  @Override
  public String toString() {
    return "RegisterDeviceDTO{"
        + "registered=" + registered
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterDeviceDTO) {
      RegisterDeviceDTO that = (RegisterDeviceDTO) o;
      return (this.registered == that.isRegistered());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives, so only two hashes are possible:
    // 1000003 ^ 1231 for true and 1000003 ^ 1237 for false.
    h ^= registered ? 1231 : 1237;
    return h;
  }

}
