package com.oblera.android.rocket;

import com.oblera.android.rocket.notifications.NotificationService;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link NotificationService}.
 *
 * @see NotificationService
 */
public abstract class ServiceBindingModule_NotificationService {

  /**
   * Takes the nested Factory and returns it as AndroidInjector.Factory<?>; abstract, so it has no body.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationServiceSubcomponent.Factory builder);

  /**
   * Typed to NotificationService; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  public interface NotificationServiceSubcomponent extends AndroidInjector<NotificationService> {

    interface Factory extends AndroidInjector.Factory<NotificationService> {}
  }
}
