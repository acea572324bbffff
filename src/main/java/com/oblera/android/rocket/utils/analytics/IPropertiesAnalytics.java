package com.oblera.android.rocket.utils.analytics;

import com.g.a.n;

import java.util.HashMap;

/**
 * Implementers write their fields into the given container and return it, with one method per
 * analytics output.
 */
public interface IPropertiesAnalytics {

    n toSegmentProperties(n properties);

    HashMap<String, Object> toPulseProperties(HashMap<String, Object> parameters);

}
