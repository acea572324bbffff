/*
 * Holds one ad attribute as a GraphQL input object, usually assembled through Builder. key is a
 * plain required string. value and numericValue are wrapped in Input, so marshaller() can tell a
 * field that was never set (and is left out of the output) from one set explicitly to null (which
 * is written as null).
 */
package com.oblera.android.rocket.features.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input AdAttributeInput {key: String!, value: String, numericValue: Float}
 */
public final class AdAttributeInput implements InputType {
  public final String key;

  public final Input<String> value;

  public final Input<Double> numericValue;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Performs no checks. Direct callers must pass a non-null key and non-null Input wrappers,
   * because equals, hashCode and marshaller dereference them all. Only build() checks key.
   */
  public AdAttributeInput(String key, Input<String> value, Input<Double> numericValue) {
    this.key = key;
    this.value = value;
    this.numericValue = numericValue;
  }

  public String key() {
    return key;
  }

  /**
   * Returns the wrapped value. The result is null both when the field is absent and when it was
   * set to null, so it cannot tell those two cases apart.
   */
  public String value() {
    return value.value;
  }

  public Double numericValue() {
    return numericValue.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("key", key);
        // An Input created by value(null) through Input.fromNullable is defined, so it writes an
        // explicit null. Input.absent() skips the field entirely.
        if (value.defined) {
          writer.writeString("value", value.value);
        }
        if (numericValue.defined) {
          writer.writeDouble("numericValue", numericValue.value);
        }
      }
    };
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdAttributeInput) {
      AdAttributeInput that = (AdAttributeInput) o;
      // Compares the Input wrappers themselves, using their equals, rather than the unwrapped
      // values.
      return this.key.equals(that.key)
       && this.value.equals(that.value)
       && this.numericValue.equals(that.numericValue);
    }
    return false;
  }

  /**
   * Computes the hash once, multiplying by 1000003 and XORing in each field's hash, then caches
   * it. The value is written before the flag is set.
   */
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= key.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      h *= 1000003;
      h ^= numericValue.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String key;

    /**
     * Starts from Input.absent(). key has no default and must be set before build().
     */
    public Input<String> value = Input.absent();

    /**
     * Stays absent, so it is omitted by the marshaller unless a setter replaces it.
     */
    public Input<Double> numericValue = Input.absent();

    public Builder() {
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    /**
     * Unlike valueInput, this method does not pass its argument to Utils.checkNotNull, so null is accepted here.
     */
    public Builder value(String value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    public Builder valueInput(Input<String> value) {
      Utils.checkNotNull((Object) value, (Object) "value == null");
      this.value = value;
      return this;
    }

    /**
     * A null argument becomes a defined Input holding null, which is sent as an explicit null
     * rather than being omitted.
     */
    public Builder numericValue(Double numericValue) {
      this.numericValue = Input.fromNullable(numericValue);
      return this;
    }

    public Builder numericValueInput(Input<Double> numericValue) {
      Utils.checkNotNull((Object) numericValue, (Object) "numericValue == null");
      this.numericValue = numericValue;
      return this;
    }

    /**
     * A build with only key set sends just "key", because both optional fields are still absent.
     */
    public AdAttributeInput build() {
      Utils.checkNotNull((Object) key, (Object) "key == null");
      return new AdAttributeInput(key, value, numericValue);
    }
  }
}
