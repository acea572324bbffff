/*
 * Supplies Houston objects for dependency injection: an SDK built from HoustonSettings plus the
 * application and Pulse environment, a HoustonConfigs wrapping that SDK, and one Boolean
 * BehaviorSubject that is handed out again under the Observable type.
 */
package com.oblera.android.rocket.houston.di;

import android.app.Application;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.di.Mockable;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.houston.HoustonSettings;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

@Mockable
public class HoustonModule {

    public HoustonSDK providesHoustonSDK(Application application, PulseEnvironment pulseEnvironment) {
        return new HoustonSDK(HoustonSettings.Companion.createSdkSettings(), application, pulseEnvironment);
    }

    public HoustonConfigs provideHoustonConfigs(HoustonSDK houstonSDK) {
        return new HoustonConfigs(houstonSDK);
    }

    /**
     * A subject made by create() holds no value yet, so subscribers get nothing until the first
     * onNext.
     */
    public BehaviorSubject<Boolean> provideHoustonSyncBehaviorSubject() {
        return BehaviorSubject.create();
    }

    /**
     * Returns the subject itself, so values pushed into it reach this Observable's subscribers.
     */
    public Observable<Boolean> provideHoustonSyncObservable(BehaviorSubject<Boolean> houstonSyncBehaviorSubject) {
        return houstonSyncBehaviorSubject;
    }
}
