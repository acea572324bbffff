/*
 * Runtime-retained marker annotation with no members and no target limit.
 */
package com.oblera.android.rocket.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mockable {}
