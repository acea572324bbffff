/*
 * Registers the GraphQL ID scalar with Apollo and tells it to carry ID values as Java Strings.
 */
package com.oblera.android.rocket.features.notifications.type;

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
