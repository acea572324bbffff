package com.oblera.domain.messaging.base;

/**
 * Three values kept together; AutoValue_Triple is the implementation.
 */
public abstract class Triple<F, S, T> {

    public abstract F first();

    public abstract S second();

    public abstract T third();
}
