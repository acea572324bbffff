/*
 * Base for activities that keep a draft. On creation it injects a draft data source and an event
 * tracker through a tracking component built from the application's RocketComponent.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.os.Bundle;

import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.DaggerTrackingComponent;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.mvp.custom.BaseActivity;

/**
 * Commons for activities that use the DraftDataSource.
 */
public abstract class DiscardableActivity extends BaseActivity {

    /**
     * Package-private so the members injector in this package can assign them; both stay null
     * until onCreate has run.
     */
    DraftDataSource draftDataSource;
    StepByStepPostListingEventTracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate. getApplicationContext must be a RocketApplication, or the
        // cast throws ClassCastException.
        injectComponents();
    }

    private void injectComponents() {
        DaggerTrackingComponent.builder()
                .rocketComponent(((RocketApplication) getApplicationContext()).getComponent())
                .build()
                .inject(this);
    }

    /**
     * Clears the stored draft only and does not finish the activity; calling it before onCreate
     * throws NullPointerException.
     */
    public void close(){
        draftDataSource.clear();
    }

}
