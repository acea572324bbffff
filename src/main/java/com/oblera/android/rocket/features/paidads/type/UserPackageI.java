/*
 * Carries the transaction id of a bought package as the UserPackageI input object. It writes that
 * id as a single string field, and its equality and cached hash depend only on that id.
 */
package com.oblera.android.rocket.features.paidads.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input UserPackageI {transactionId: String!}
 */
public final class UserPackageI implements InputType {
  /**
   * The constructor takes the value unchecked; only Builder.build() rejects null.
   */
  public final String transactionId;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public UserPackageI(String transactionId) {
    this.transactionId = transactionId;
  }

  /**
   * Transaction id of the bought package
   */
  public String transactionId() {
    return this.transactionId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Produces the object {"transactionId": value} inside whatever input field this object is
        // written under.
        writer.writeString("transactionId", transactionId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPackageI) {
      UserPackageI that = (UserPackageI) o;
      // Compares by string content, so two separate objects with the same transaction id are
      // equal.
      return this.transactionId.equals(that.transactionId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call as 1000003 ^ transactionId.hashCode(); later calls return the
    // cached value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= transactionId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String transactionId;

    public Builder transactionId(String transactionId) {
      this.transactionId = transactionId;
      return this;
    }

    public UserPackageI build() {
      // Fails with "transactionId == null" when the Builder's field was never set.
      Utils.checkNotNull(transactionId, "transactionId == null");
      return new UserPackageI(transactionId);
    }
  }
}
