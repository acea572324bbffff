/*
 * Immutable GraphQL input object holding a latitude and a longitude. marshaller() writes both as
 * doubles, and UpdateAddress nests this object under "coordinates". Equality and hashing follow
 * the two doubles, and the hash is computed once and then cached in the transient fields.
 */
package com.oblera.android.rocket.profile.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

public final class InputCoordinates implements InputType {
  public final double latitude;

  public final double longitude;

  /**
   * Cache read and written only by hashCode(); the fields it depends on are final, so the cached
   * value never goes stale.
   */
  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public InputCoordinates(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public double latitude() {
    return this.latitude;
  }

  public double longitude() {
    return this.longitude;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeDouble("latitude", latitude);
        writer.writeDouble("longitude", longitude);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InputCoordinates) {
      InputCoordinates that = (InputCoordinates) o;
      // Compares bit patterns rather than using ==, so NaN equals NaN while 0.0 and -0.0 are
      // unequal, keeping equals consistent with Double.hashCode.
      return (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude))
       && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For (0.0, 0.0) both Double hashes are 0, so h becomes 1000003, then 1000003 * 1000003 wraps
    // to -721379959, which is cached.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= ((Double)latitude).hashCode();
      h *= 1000003;
      h ^= ((Double)longitude).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public double latitude;

    public double longitude;

    public Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }

    public InputCoordinates build() {
      return new InputCoordinates(latitude, longitude);
    }
  }
}
