package com.oblera.android.rocket.utils;

import java.util.concurrent.TimeUnit;

public final class FCMTokenUpdateScheduleUtilKt {

    public static final long FIFTEEN_DAYS_TO_MILLIS = TimeUnit.DAYS.toMillis(15);

    /**
     * Checks if it's necessary to update the FCM token by checking if the given timestamp is
     * more than 15 days old
     */
    public static final boolean isTokenUpdateRequired(long tokenUpdateTimestamp) {
        // Strict comparison: a token exactly fifteen days old is not yet due, and a future
        // timestamp is never due.
        return tokenUpdateTimestamp < System.currentTimeMillis() - FIFTEEN_DAYS_TO_MILLIS;
    }
}
