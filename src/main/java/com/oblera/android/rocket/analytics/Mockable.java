/*
 * Marker annotation kept at runtime, so reflection can detect it.
 */
package com.oblera.android.rocket.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mockable {
}
