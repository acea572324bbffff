/*
 * Contract for analytics agents: an init step and an enabled check.
 */
package com.oblera.android.rocket.utils.analytics.agents;

public interface BaseLocalAnalytics {
    void init();

    boolean isAnalyticsEnabled();
}
