/*
 * Maps the GraphQL ID scalar to Java String for Apollo by giving its schema name and Java class.
 */
package com.oblera.android.rocket.features.editad.type;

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
    }
    ;
}
