/*
 * Runtime-retained Dagger scope: a binding with this scope yields one instance per component that
 * declares it.
 */
package com.oblera.android.rocket.mvp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
