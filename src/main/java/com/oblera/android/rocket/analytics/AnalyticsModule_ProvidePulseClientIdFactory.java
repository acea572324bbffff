/*
 * Supplies the analytics client id by calling AnalyticsModule.providePulseClientId on each get.
 * The constant string it returns passes through a null check that throws NullPointerException on
 * null.
 */
package com.oblera.android.rocket.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidePulseClientIdFactory implements Factory<String> {
  private final AnalyticsModule module;
  
  public AnalyticsModule_ProvidePulseClientIdFactory(AnalyticsModule module) {  
    this.module = module;  
  }
  
  public static AnalyticsModule_ProvidePulseClientIdFactory create(AnalyticsModule module) {  
      return new AnalyticsModule_ProvidePulseClientIdFactory(module); 
  }

  @Override 
  public String get() {  
    return proxyProvidePulseClientId(module);  
  }
  
  public static String proxyProvidePulseClientId(AnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.providePulseClientId(), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
