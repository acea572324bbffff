package com.oblera.domain.messaging.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the classes that tests mock. Retained at runtime, so reflection can still read it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mockable {}
