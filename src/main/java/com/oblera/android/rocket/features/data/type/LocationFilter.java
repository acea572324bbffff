/*
 * Describes a geographic filter as a GraphQL input object: a required PointInput point and an
 * optional radius wrapped in Input. marshaller() nests the point's own marshaller and writes
 * radius only when it is defined. equals and hashCode cover both fields, and the hash is cached
 * after the first computation.
 */
package com.oblera.android.rocket.features.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input LocationFilter {point: PointInput!, radius: Float}
 */
public final class LocationFilter implements InputType {
  public final PointInput point;

  public final Input<Double> radius;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Performs no checks. point and the radius wrapper must be non-null, because every method below
   * dereferences them. build() checks only point.
   */
  public LocationFilter(PointInput point, Input<Double> radius) {
    this.point = point;
    this.radius = radius;
  }

  public PointInput point() {
    return point;
  }

  public Double radius() {
    return radius.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // The point is written as a nested object through its own marshaller, so its field layout
        // is defined by PointInput.
        writer.writeObject("point", point.marshaller());
        // An absent radius leaves out the "radius" key. radius(null) writes an explicit null.
        if (radius.defined) {
          writer.writeDouble("radius", radius.value);
        }
      }
    };
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationFilter) {
      LocationFilter that = (LocationFilter) o;
      // Point equality is delegated to PointInput.equals.
      return this.point.equals(that.point)
       && this.radius.equals(that.radius);
    }
    return false;
  }

  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Combines the point hash and the radius wrapper hash with the multiply-by-1000003-then-XOR
      // scheme, then caches the result.
      h ^= point.hashCode();
      h *= 1000003;
      h ^= radius.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public PointInput point;

    public Input<Double> radius = Input.absent();

    public Builder() {
    }

    public Builder point(PointInput point) {
      this.point = point;
      return this;
    }

    public Builder radius(Double radius) {
      this.radius = Input.fromNullable(radius);
      return this;
    }

    /**
     * Accepts a prebuilt Input, including Input.absent() to clear an earlier radius. Passing a
     * null wrapper is rejected.
     */
    public Builder radiusInput(Input<Double> radius) {
      Utils.checkNotNull((Object) radius, (Object) "radius == null");
      this.radius = radius;
      return this;
    }

    /**
     * radius needs no check here, because it starts as Input.absent() and radiusInput refuses
     * null.
     */
    public LocationFilter build() {
      Utils.checkNotNull((Object) point, (Object) "point == null");
      return new LocationFilter(point, radius);
    }
  }
}
