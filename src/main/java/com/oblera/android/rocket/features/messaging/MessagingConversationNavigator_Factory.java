/*
 * Supplies MessagingConversationNavigator objects through Dagger's Factory interface. create()
 * hands out the one shared, stateless INSTANCE, and get() builds a new navigator on every call.
 */
package com.oblera.android.rocket.features.messaging;

import dagger.internal.Factory;

public final class MessagingConversationNavigator_Factory implements Factory<MessagingConversationNavigator> {
  public static final MessagingConversationNavigator_Factory INSTANCE =
      new MessagingConversationNavigator_Factory();

  @Override
  public MessagingConversationNavigator get() {
    return newInstance();
  }

  public static MessagingConversationNavigator_Factory create() {
    return INSTANCE;
  }

  public static MessagingConversationNavigator newInstance() {
    return new MessagingConversationNavigator();
  }
}
