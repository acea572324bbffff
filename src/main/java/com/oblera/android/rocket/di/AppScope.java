/*
 * Declares a runtime-retained JSR-330 scope annotation for marking bindings shared per component.
 */
package com.oblera.android.rocket.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
