package com.oblera.spt.tracking.sdk.util;

import android.content.SharedPreferences;

/**
 * JWE token handler implementation, to handle token change event.
 *
 * This class is implemented to listen the {@code SharedPreferences} change and then to notify the consumer
 * with the new value stored under the {@code "jweToken"} key.
 */
public class SPTEventTrackerJWEListener implements SharedPreferences.OnSharedPreferenceChangeListener{

    /**
     * Never null after construction; it receives every change to the token.
     */
    Consumer<String> consumer;

    /**
     * Public constructor of the class.
     *
     * @param consumer - its reference cannot be null, If it is null, {@code NullPointerException}
     *                 is thrown.
     */
    public SPTEventTrackerJWEListener(Consumer<String> consumer) {
        this.consumer = Preconditions.checkNotNull(consumer, "consumer was null!");;
    }

    /**
     * @see SharedPreferences.OnSharedPreferenceChangeListener intended to listen
     *                        changes in SharedPreferences
     *
     * @param sharedPreferences referencing to the changed SharedPreferences
     * @param key String key of the item which was changed
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored. The constant comes first so a null key is never dereferenced.
        if ("jweToken".equals(key)){
            // A removed token reads as null, and that null is passed to the consumer as is.
            String jweToken = sharedPreferences.getString("jweToken", null);
            consumer.accept(jweToken);
        }
    }
}
