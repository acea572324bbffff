/*
 * Carries the user id that UserPackagesQuery sends as its one variable. The id is written as the
 * "id" field of the input object, and equality and the cached hash depend only on it.
 */
package com.oblera.android.rocket.features.paidads.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input UserPackagesI {id: String!}
 */
public final class UserPackagesI implements InputType {
  public final String id;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public UserPackagesI(String id) {
    this.id = id;
  }

  /**
   * Id of the user whose packages are asked for
   */
  public String id() {
    return this.id;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The query's Variables nest this object under its own "id", so the final variables read
        // {"id": {"id": value}}.
        writer.writeString("id", id);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPackagesI) {
      UserPackagesI that = (UserPackagesI) o;
      // Two inputs with the same id string are equal.
      return this.id.equals(that.id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The first call stores 1000003 ^ id.hashCode(); later calls return that stored value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String id;

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public UserPackagesI build() {
      // An unset id fails here with "id == null"; UserPackagesQuery then repeats the same check on
      // the whole input.
      Utils.checkNotNull(id, "id == null");
      return new UserPackagesI(id);
    }
  }
}
