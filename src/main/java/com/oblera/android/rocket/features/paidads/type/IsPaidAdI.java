/*
 * Carries the ids that are sent as the IsPaidAdI input object. Its marshaller writes them as a
 * list of strings under "ids". Two inputs are equal when their lists are equal, and the hash is
 * computed from the list once and then cached.
 */
package com.oblera.android.rocket.features.paidads.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * input IsPaidAdI {ids: [String!]!}
 */
public final class IsPaidAdI implements InputType {
  /**
   * The constructor stores the list it is given without a check; only Builder.build() rejects a
   * null list.
   */
  public final List<String> ids;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public IsPaidAdI(List<String> ids) {
    this.ids = ids;
  }

  /**
   * Ids of the ads to check
   */
  public List<String> ids() {
    return this.ids;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("ids", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Items are written in list order, and an empty list is written as an empty "ids"
            // array.
            for (String $item : ids) {
              listItemWriter.writeString($item);
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IsPaidAdI) {
      IsPaidAdI that = (IsPaidAdI) o;
      return this.ids.equals(that.ids);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose hashCode is 1, h becomes 1000003 ^ 1 = 1000002, and that value is
    // cached in $hashCode.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= ids.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public List<String> ids;

    public Builder ids(List<String> ids) {
      this.ids = ids;
      return this;
    }

    /**
     * A Builder whose ids were never set fails here with "ids == null" rather than later, when the
     * input is marshalled.
     */
    public IsPaidAdI build() {
      Utils.checkNotNull(ids, "ids == null");
      return new IsPaidAdI(ids);
    }
  }
}
