/*
 * GraphQL input object that wraps one InputCoordinates value; its marshaller writes that value as
 * a nested object named "coordinates" by handing over the inner marshaller. Builder.build()
 * rejects a missing coordinates value through Utils.checkNotNull, while the public constructor
 * stores its argument unchecked. The hash is cached after the first call, as in InputCoordinates.
 */
package com.oblera.android.rocket.profile.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdateAddress implements InputType {
  public final InputCoordinates coordinates;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public UpdateAddress(InputCoordinates coordinates) {
    this.coordinates = coordinates;
  }

  public InputCoordinates coordinates() {
    return this.coordinates;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeObject("coordinates", coordinates.marshaller());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateAddress) {
      UpdateAddress that = (UpdateAddress) o;
      // Delegates to InputCoordinates.equals, so two addresses match when their coordinates have
      // the same bit patterns.
      return this.coordinates.equals(that.coordinates);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // The result is 1000003 XOR the coordinates hash; equal coordinates give equal hashes,
      // matching equals.
      h ^= coordinates.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public InputCoordinates coordinates;

    public Builder coordinates(InputCoordinates coordinates) {
      this.coordinates = coordinates;
      return this;
    }

    public UpdateAddress build() {
      Utils.checkNotNull(coordinates, "coordinates == null");
      return new UpdateAddress(coordinates);
    }
  }
}
