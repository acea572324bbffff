/*
 * Maps two custom GraphQL scalar types for the Apollo client, ID and DateTime, to Java String, so
 * their values are carried as plain strings.
 */
package com.oblera.android.rocket.features.bumps.type;

import com.apollographql.apollo.api.ScalarType;

public enum  CustomType implements ScalarType {

    ID {
        @Override public String typeName() {
            return "ID";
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
    }
}
