/*
 * Supplies the login Manager from RocketModule.provideIdentityManager, which takes no
 * dependencies. Each get call invokes the module method again, and a null result throws
 * NullPointerException.
 */
package com.oblera.android.rocket;

import com.oblera.login.Manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RocketModule_ProvideIdentityManagerFactory implements Factory<Manager> {
  private final RocketModule module;
  
  public RocketModule_ProvideIdentityManagerFactory(RocketModule module) {  
    this.module = module;  
  }
  
  public static RocketModule_ProvideIdentityManagerFactory create(RocketModule module) {  
      return new RocketModule_ProvideIdentityManagerFactory(module); 
  }

  @Override 
  public Manager get() {  
    return proxyProvideIdentityManager(module);  
  }
  
  public static Manager proxyProvideIdentityManager(RocketModule instance) {
    return Preconditions.checkNotNull(instance.provideIdentityManager(), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
