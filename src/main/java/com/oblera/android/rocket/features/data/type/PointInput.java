/*
 * Holds a latitude/longitude pair as an immutable GraphQL input value. The nested Builder rejects
 * a null coordinate before it constructs one. marshaller() writes both coordinates as the
 * LATLONFLOAT custom scalar. equals and hashCode compare both Float fields, and the hash is cached
 * after its first use.
 */
package com.oblera.android.rocket.features.data.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class PointInput implements InputType {
  public final Float lat;

  public final Float lon;

  /**
   * Cached result of hashCode(), read only once $hashCodeMemoized is true; transient, so it is not
   * part of Java serialization.
   */
  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public PointInput(Float lat, Float lon) {
    this.lat = lat;
    this.lon = lon;
  }

  public Float lat() {
    return this.lat;
  }

  public Float lon() {
    return this.lon;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PointInput) {
      PointInput that = (PointInput) o;
      return this.lat.equals(that.lat) && this.lon.equals(that.lon);
    }
    return false;
  }

  @Override public int hashCode() {
    // The hash multiplies by 1000003 and then XORs in each field hash. With lat and lon both 0.0f
    // (hash 0), h becomes 1000003 * 1000003, which wraps as an int to -721379959.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= lat.hashCode();
      h *= 1000003;
      h ^= lon.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // Both coordinates are written on every call because they are plain Float fields, not
        // Input wrappers.
        writer.writeCustom("lat", CustomType.LATLONFLOAT, lat);
        writer.writeCustom("lon", CustomType.LATLONFLOAT, lon);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Float lat;

    public Float lon;

    public Builder lat(Float lat) {
      this.lat = lat;
      return this;
    }

    public Builder lon(Float lon) {
      this.lon = lon;
      return this;
    }

    public PointInput build() {
      // The constructor accepts nulls, so this is where a missing coordinate fails, with the given
      // message.
      Utils.checkNotNull((Object) lat, (Object) "lat == null");
      Utils.checkNotNull((Object) lon, (Object) "lon == null");
      return new PointInput(lat, lon);
    }
  }
}
