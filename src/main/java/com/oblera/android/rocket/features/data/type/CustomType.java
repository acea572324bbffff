/*
 * Maps each custom schema scalar to the Java class that holds its values, through the two
 * ScalarType methods that every constant overrides. typeName() returns the schema name, and
 * javaType() returns the target class, which is String for every constant except LATLONFLOAT.
 */
package com.oblera.android.rocket.features.data.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  CURRENCY {
    @Override public String typeName() {
      return "Currency";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },
  ADID {
    @Override public String typeName() {
      return "AdId";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },
  DATETIME {
    @Override public String typeName() {
      return "DateTime";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },
  MONETARYAMOUNT {
    @Override public String typeName() {
      return "MonetaryAmount";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },
  /**
   * The only constant whose values are held as Float rather than String.
   */
  LATLONFLOAT {
    @Override public String typeName() {
      return "LatLonFloat";
    }

    @Override public Class javaType() {
      return Float.class;
    }
  },
  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public Class javaType() {
      return String.class;
    }
  };
}
