package com.oblera.android.rocket.features.details;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.bumps.BuyBumpsDialog;
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog;

/**
 * This module defines the fragment and dialogs injected inside the advert detail activity.
 */
public abstract class AdvertDetailActivityModule {

    /**
     * Each entry here has a matching AdvertDetailActivityModule_* class holding its subcomponent
     * and factory binding, so keep both in step.
     */
    @FragmentScope
    public abstract AdvertDetailsFragment advertDetailsFragment();

    @FragmentScope
    public abstract GetStartedBumpsDialog getStartedBumpsDialog();

    @FragmentScope
    public abstract BuyBumpsDialog buyBumpsDialog();
}
