/*
 * Contract for adding an object's analytics fields to a Pulse property map and to Segment
 * Properties.
 */
package com.oblera.android.rocket.analytics.classifiedAd;

import com.segment.analytics.Properties;

import androidx.annotation.NonNull;

import java.util.Map;

public interface IPropertiesAnalytics {
    public Map<String, Object> toPulseProperties(@NonNull Map<String, Object> props);

    public Properties toSegmentProperties(@NonNull Properties props);
}
