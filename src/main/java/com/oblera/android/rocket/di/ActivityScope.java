/*
 * Marker annotation retained at runtime, so reflection can see it on annotated elements.
 */
package com.oblera.android.rocket.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {}
