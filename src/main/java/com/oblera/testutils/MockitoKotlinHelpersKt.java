package com.oblera.testutils;

import d.c.b.d_2;

import org.c.b_2;
import org.c.e_2;

/**
 * Each helper returns the library call's result unchanged; T is only an unchecked cast at the call
 * site.
 */
public final class MockitoKotlinHelpersKt {
    public static final <T> T eq(T value) {
        return e_2.a(value);
    }

    public static final <T> T any() {
        return e_2.a();
    }

    /**
     * The captor is passed to d_2.b before a() is called on it.
     */
    public static final <T> T capture(b_2<T> argumentCaptor) {
        d_2.b(argumentCaptor, "argumentCaptor");
        return argumentCaptor.a();
    }

    private static final <T> b_2<T> argumentCaptor() {
        d_2.a(4, "T");
        b_2 captor = b_2.a(Object.class);
        d_2.a(captor, "ArgumentCaptor.forClass(T::class.java)");
        return captor;
    }
}
