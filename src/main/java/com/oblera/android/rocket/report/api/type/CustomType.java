package com.oblera.android.rocket.report.api.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Maps the GraphQL ID scalar onto plain Java String values.
 */
public enum CustomType implements ScalarType {
  /**
   * The <code>ID</code> scalar type, represented as a String.
   */
  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public Class javaType() {
      return String.class;
    }
  };
}
