/*
 * Describes one page request as a GraphQL input object: an optional offset string wrapped in Input
 * and a required count. count is a primitive int, so it can never be null or absent and is always
 * sent. offset is sent only when defined. Builder gives offset an absent default and count a
 * default of 0.
 */
package com.oblera.android.rocket.features.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input Page {offset: String, count: Int!}
 */
public final class Page implements InputType {
  public final Input<String> offset;

  /**
   * A primitive field. A Builder that never calls count() produces 0.
   */
  public final int count;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Page(Input<String> offset, int count) {
    this.offset = offset;
    this.count = count;
  }

  public String offset() {
    return offset.value;
  }

  public int count() {
    return count;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (offset.defined) {
          writer.writeString("offset", offset.value);
        }
        // Written unconditionally after the optional offset, boxed because writeInt takes an
        // Integer.
        writer.writeInt("count", Integer.valueOf(count));
      }
    };
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Page) {
      Page that = (Page) o;
      // count is compared with == because it is a primitive. offset is compared through the Input
      // wrapper's equals.
      return this.offset.equals(that.offset)
       && this.count == that.count;
    }
    return false;
  }

  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= offset.hashCode();
      h *= 1000003;
      // The int is XORed in directly, without a hashCode call. For example, a count of 20 flips
      // bits 2 and 4 of the running value after the multiply.
      h ^= count;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<String> offset = Input.absent();

    /**
     * Defaults to 0, and build() does not reject it. A page built without calling count() asks for
     * a count of 0.
     */
    public int count;

    public Builder() {
    }

    public Builder offset(String offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    /**
     * Accepts Input.absent() to clear an earlier offset, but a null wrapper is rejected.
     */
    public Builder offsetInput(Input<String> offset) {
      Utils.checkNotNull((Object) offset, (Object) "offset == null");
      this.offset = offset;
      return this;
    }

    public Builder count(int count) {
      this.count = count;
      return this;
    }

    /**
     * Performs no checks, because offset starts absent and count, being a primitive, always has a
     * value.
     */
    public Page build() {
      return new Page(offset, count);
    }
  }
}
