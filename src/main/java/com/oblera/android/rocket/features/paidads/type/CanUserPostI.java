package com.oblera.android.rocket.features.paidads.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

/**
 * input CanUserPostI: the variable of CanUserPostQuery. Nothing in the app builds one with a
 * field set, so it holds none.
 */
public final class CanUserPostI implements InputType {
  public CanUserPostI() {
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof CanUserPostI;
  }

  @Override
  public int hashCode() {
    return 1;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CanUserPostI build() {
      return new CanUserPostI();
    }
  }
}
