/*
 * Defines the one custom Apollo GraphQL scalar, ID, whose values map to the Java String class.
 */
package com.oblera.android.rocket.helpcenter.request.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
    ID {
        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    };
}
