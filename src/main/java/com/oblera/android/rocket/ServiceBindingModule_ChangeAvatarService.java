package com.oblera.android.rocket;

import com.oblera.android.rocket.features.image.service.ChangeAvatarService;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link ChangeAvatarService}.
 *
 * @see ChangeAvatarService
 */
public abstract class ServiceBindingModule_ChangeAvatarService {

  /**
   * Takes the nested Factory and returns it as AndroidInjector.Factory<?>; abstract, so it has no body.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeAvatarServiceSubcomponent.Factory builder);

  /**
   * Typed to ChangeAvatarService; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  public interface ChangeAvatarServiceSubcomponent extends AndroidInjector<ChangeAvatarService> {

    interface Factory extends AndroidInjector.Factory<ChangeAvatarService> {}
  }
}
