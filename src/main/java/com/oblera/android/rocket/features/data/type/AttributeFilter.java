/*
 * Describes a search filter on one ad field as a GraphQL input object, built through Builder.
 * adField and type are required plain values. value, valueMin and valueMax are Input wrappers, and
 * marshaller() writes them only when defined. type is sent as its rawValue string, and hashCode is
 * cached after the first call.
 */
package com.oblera.android.rocket.features.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input AttributeFilter {adField: String!, type: AttributeType!, value: String, valueMin: Int, valueMax: Int}
 */
public final class AttributeFilter implements InputType {
  public final String adField;

  public final AttributeType type;

  public final Input<String> value;

  public final Input<Integer> valueMin;

  public final Input<Integer> valueMax;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Performs no checks. All five arguments must be non-null, because marshaller, equals and
   * hashCode dereference each of them. Builder.build() checks only adField and type.
   */
  public AttributeFilter(String adField, AttributeType type, Input<String> value,
      Input<Integer> valueMin, Input<Integer> valueMax) {
    this.adField = adField;
    this.type = type;
    this.value = value;
    this.valueMin = valueMin;
    this.valueMax = valueMax;
  }

  public String adField() {
    return adField;
  }

  public AttributeType type() {
    return type;
  }

  public String value() {
    return value.value;
  }

  public Integer valueMin() {
    return valueMin.value;
  }

  public Integer valueMax() {
    return valueMax.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("adField", adField);
        // Writes the schema string rather than the constant name. For example, LIST is written as
        // "List" and HIERARCHICALLISTMULTI as "HierarchicalListMulti".
        writer.writeString("type", type.rawValue());
        if (value.defined) {
          writer.writeString("value", value.value);
        }
        // valueMin and valueMax are written independently. Setting only valueMin sends a lower
        // bound with no "valueMax" key.
        if (valueMin.defined) {
          writer.writeInt("valueMin", valueMin.value);
        }
        if (valueMax.defined) {
          writer.writeInt("valueMax", valueMax.value);
        }
      }
    };
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttributeFilter) {
      AttributeFilter that = (AttributeFilter) o;
      // type is an enum, so equals here amounts to an identity comparison of the constant.
      return this.adField.equals(that.adField)
       && this.type.equals(that.type)
       && this.value.equals(that.value)
       && this.valueMin.equals(that.valueMin)
       && this.valueMax.equals(that.valueMax);
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs in each of the five field hashes in declaration order, then
   * caches the result. The cached value stays valid because every field is final.
   */
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= adField.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      h *= 1000003;
      h ^= valueMin.hashCode();
      h *= 1000003;
      h ^= valueMax.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String adField;

    public AttributeType type;

    public Input<String> value = Input.absent();

    /**
     * Starts absent, as do value and valueMax, so unset bounds are left out of the marshalled
     * output.
     */
    public Input<Integer> valueMin = Input.absent();

    public Input<Integer> valueMax = Input.absent();

    public Builder() {
    }

    public Builder adField(String adField) {
      this.adField = adField;
      return this;
    }

    public Builder type(AttributeType type) {
      this.type = type;
      return this;
    }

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
     * Passing null sends an explicit null, while never calling this method omits the field. Use
     * valueMinInput(Input.absent()) to reset the field to omitted.
     */
    public Builder valueMin(Integer valueMin) {
      this.valueMin = Input.fromNullable(valueMin);
      return this;
    }

    public Builder valueMinInput(Input<Integer> valueMin) {
      Utils.checkNotNull((Object) valueMin, (Object) "valueMin == null");
      this.valueMin = valueMin;
      return this;
    }

    public Builder valueMax(Integer valueMax) {
      this.valueMax = Input.fromNullable(valueMax);
      return this;
    }

    public Builder valueMaxInput(Input<Integer> valueMax) {
      Utils.checkNotNull((Object) valueMax, (Object) "valueMax == null");
      this.valueMax = valueMax;
      return this;
    }

    /**
     * adField and type have no defaults, so both are passed to Utils.checkNotNull before construction. The three
     * optional fields keep their Input.absent() defaults if never set.
     */
    public AttributeFilter build() {
      Utils.checkNotNull((Object) adField, (Object) "adField == null");
      Utils.checkNotNull((Object) type, (Object) "type == null");
      // The Input fields are passed through as they are and are never null here, because the
      // setters either wrap or check them.
      return new AttributeFilter(adField, type, value, valueMin, valueMax);
    }
  }
}
