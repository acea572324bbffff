/*
 * Returns Tenant for Dagger. get() calls CoreModule.provideTenant(), whose comparison of two equal
 * literals always picks the first tenant constant, then rejects null.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.Tenant;

import dagger.internal.Factory;

public final class CoreModule_ProvideTenantFactory implements Factory<Tenant> {
  public final CoreModule module;

  public CoreModule_ProvideTenantFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Tenant get() {
    return provideTenant(module);
  }

  public static CoreModule_ProvideTenantFactory create(CoreModule module) {
    return new CoreModule_ProvideTenantFactory(module);
  }

  public static Tenant provideTenant(CoreModule instance) {
    Tenant tenant = instance.provideTenant();
    // Throws NullPointerException with this message if the chosen INSTANCE is null.
    Preconditions.checkNotNull(tenant, "Cannot return null from a non-@Nullable @Provides method");
    return tenant;
  }
}
