package com.oblera.android.rocket.helpcenter.analytics;

/**
 * Screen to be used for analytics.
 */
public abstract class HelpCenterAnalyticsScreen {}
