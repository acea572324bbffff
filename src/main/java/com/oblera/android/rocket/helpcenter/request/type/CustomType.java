package com.oblera.android.rocket.helpcenter.request.type;

import a.c.a.j.s_2;

/**
 * ID is the only custom scalar here, and its values are carried as Java strings.
 */
public enum CustomType implements s_2 {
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
