package com.oblera.android.rocket.messaging;

/**
 * Supplies the id of the signed-in user to the messaging sessions.
 */
public interface UserAuthProvider {
    String getUserId();
}
