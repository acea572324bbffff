/*
 * Maps four GraphQL custom scalar names to Java types for the Apollo client. Each constant returns
 * its schema name from typeName() and String.class from javaType(), so values of these scalars are
 * carried as plain strings. UpdateUserProfileInput passes EMAILADDRESS and DATE to writeCustom
 * when it writes the email and birthday fields.
 */
package com.oblera.android.rocket.profile.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom GraphQL scalar types and the Java types they map to
 */
public enum CustomType implements ScalarType {
    EMAILADDRESS {
        @Override
        public String typeName() {
            return "EmailAddress";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    },

    DATE {
        @Override
        public String typeName() {
            return "Date";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    },

    DATETIME {
        @Override
        public String typeName() {
            return "DateTime";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    },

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
