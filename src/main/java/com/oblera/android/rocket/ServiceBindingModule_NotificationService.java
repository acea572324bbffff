package com.oblera.android.rocket;

import com.oblera.android.rocket.notifications.NotificationService;

import j.c.a_2;

/**
 * Binds the injector factory of {@link NotificationService}.
 *
 * @see NotificationService
 */
public abstract class ServiceBindingModule_NotificationService {

  /**
   * Takes the nested Factory and returns it as a_2.a_3<?>; abstract, so it has no body.
   */
  public abstract a_2.a_3<?> bindAndroidInjectorFactory(NotificationServiceSubcomponent.Factory builder);

  /**
   * Typed to NotificationService; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  public interface NotificationServiceSubcomponent extends a_2<NotificationService> {

    interface Factory extends a_2.a_3<NotificationService> {}
  }
}
