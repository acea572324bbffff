/*
 * Lists ChangeAvatarService and NotificationService as two abstract methods; the per-service
 * binding classes hold their injector factories.
 */
package com.oblera.android.rocket;

import com.oblera.android.rocket.features.image.service.ChangeAvatarService;
import com.oblera.android.rocket.notifications.NotificationService;

/**
 * Declares the services that get injectors.
 */
public abstract class ServiceBindingModule {

  public abstract ChangeAvatarService changeAvatarService();

  public abstract NotificationService notificationService();
}
