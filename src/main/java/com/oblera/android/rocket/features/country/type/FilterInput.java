/*
 * Carries the optional stage argument of the countries query. The Builder starts with an absent
 * input, and stage() wraps a value, even null, as defined. Equality and hashing go through the
 * wrapped Input, and the hash is computed once and cached.
 */
package com.oblera.android.rocket.features.country.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

/**
 * Filter of the countries query. Only a defined stage is written; an absent one leaves the field
 * out of the request.
 */
public final class FilterInput implements InputType {
  public final Input<Stage> stage;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public FilterInput(Input<Stage> stage) {
    this.stage = stage;
  }

  public Stage stage() {
    return this.stage.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A defined null is still written, as an explicit null for the field. A non-null stage
        // goes out as its raw string.
        if (stage.defined) {
          writer.writeString("stage", stage.value != null ? stage.value.rawValue() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterInput) {
      FilterInput that = (FilterInput) o;
      return this.stage.equals(that.stage);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1, becomes 1000003, and then has the Input's hash XOR-ed in. The hash is stored
    // before the flag, and both are volatile, so a thread that sees the flag set also reads the
    // stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= stage.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Absent until stage() is called, so a FilterInput built straight away sends no stage at all.
     */
    public Input<Stage> stage = Input.absent();

    Builder() {
    }

    public Builder stage(Stage stage) {
      // fromNullable marks the input defined even for null. So stage(null) sends an explicit null,
      // unlike never calling stage().
      this.stage = Input.fromNullable(stage);
      return this;
    }

    public FilterInput build() {
      return new FilterInput(stage);
    }
  }
}
