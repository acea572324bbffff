/*
 * Contract for analytics payloads that write themselves into both Segment Properties and a plain
 * parameter map.
 */
package com.oblera.android.rocket.utils.analytics;

import com.segment.analytics.Properties;

import java.util.HashMap;

public interface IPropertiesAnalytics {

    Properties toSegmentProperties(Properties properties);

    HashMap<String, Object> toPulseProperties(HashMap<String, Object> parameters);

}
