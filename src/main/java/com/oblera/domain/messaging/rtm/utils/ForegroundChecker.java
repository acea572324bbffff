package com.oblera.domain.messaging.rtm.utils;

/**
 * Knows whether the app is in foreground and tells its listeners when that changes.
 */
public interface ForegroundChecker {

    void addListener(ForegroundListener listener);

    boolean isForeground();

    void setForeground(boolean isForeground);
}
