package com.oblera.android.rocket;

import com.oblera.android.rocket.features.image.service.ChangeAvatarService;

import j.c.a_2;

/**
 * Binds the injector factory of {@link ChangeAvatarService}.
 *
 * @see ChangeAvatarService
 */
public abstract class ServiceBindingModule_ChangeAvatarService {

  /**
   * Takes the nested Factory and returns it as a_2.a_3<?>; abstract, so it has no body.
   */
  public abstract a_2.a_3<?> bindAndroidInjectorFactory(ChangeAvatarServiceSubcomponent.Factory builder);

  /**
   * Typed to ChangeAvatarService; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  public interface ChangeAvatarServiceSubcomponent extends a_2<ChangeAvatarService> {

    interface Factory extends a_2.a_3<ChangeAvatarService> {}
  }
}
