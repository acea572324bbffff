/*
 * Maps the one GraphQL scalar ID onto Java String for the Apollo client's custom scalar handling.
 */
package com.oblera.android.rocket.features.galleryad.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {

  ID {
    @Override
    public Class javaType() {
      return String.class;
    }

    @Override
    public String typeName() {
      return "ID";
    }
  };

}
