/*
 * Wraps a single RocketInternalNotification in its own type, which the getter reads back. The
 * constructor accepts null without checking.
 */
package com.oblera.android.rocket.notifications;

public class EventShowInternalNotification {

    private RocketInternalNotification mRocketInternalNotification;

    public EventShowInternalNotification(RocketInternalNotification rocketInternalNotification) {
        mRocketInternalNotification = rocketInternalNotification;
    }

    public RocketInternalNotification getRocketInternalNotification() {
        return mRocketInternalNotification;
    }
}
