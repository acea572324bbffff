package com.oblera.android.rocket.analytics;

import android.content.Context;

import com.oblera.pulse.tracker.environment.LocationProviderFactory;

import javax.inject.Inject;

/**
 * The location Pulse adds to the events it sends: the newest location a provider already knows,
 * and null without a location permission. It never asks for a fix of its own.
 */
public class AnalyticsLocationProvider extends LocationProviderFactory.LastKnownLocationProvider {

    @Inject
    public AnalyticsLocationProvider(Context context) {
        super(context);
    }
}
