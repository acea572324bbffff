package com.oblera.domain.messaging.rtm.utils;

/**
 * Told when the app goes to background and when it comes back to foreground.
 */
public interface ForegroundListener {

    void background();

    void foreground();
}
