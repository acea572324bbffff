package com.oblera.domain.messaging.ui.notification;

/**
 * The name of the signed-in user, shown before the messages the user sent.
 */
public interface UserNameProvider {

    String provideUserName();
}
