/*
 * Contract for models that write their fields into a pulse property map and into Segment
 * Properties.
 */
package com.oblera.android.rocket.utils.analytics.models;

import com.segment.analytics.Properties;

import java.util.Map;

public interface IPropertiesAnalytics {
        Map<String, Object> toPulseProperties(Map<String, Object> map);
        Properties toSegmentProperties(Properties properties);
}
