/*
 * Builds a do-nothing implementation of an interface: a dynamic proxy whose handler answers every
 * call with null.
 */
package com.oblera.android.rocket.utils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class NullView {

    public static <T> T createFor(Class<T> type) {
        InvocationHandler nullInvokerHandler = (proxy, method, args) -> null;
        // The type must be an interface, and a call to a method with a primitive return type
        // throws NullPointerException because null cannot be unboxed.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, nullInvokerHandler);
    }

}
