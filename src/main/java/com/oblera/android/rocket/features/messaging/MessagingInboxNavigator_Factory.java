/*
 * Dagger Factory for MessagingInboxNavigator. create() returns the single shared INSTANCE, while
 * get() and newInstance() construct a new navigator each time, so nothing is cached.
 */
package com.oblera.android.rocket.features.messaging;

import dagger.internal.Factory;

public final class MessagingInboxNavigator_Factory implements Factory<MessagingInboxNavigator> {
  public static final MessagingInboxNavigator_Factory INSTANCE =
      new MessagingInboxNavigator_Factory();

  @Override
  public MessagingInboxNavigator get() {
    return newInstance();
  }

  public static MessagingInboxNavigator_Factory create() {
    return INSTANCE;
  }

  public static MessagingInboxNavigator newInstance() {
    return new MessagingInboxNavigator();
  }
}
