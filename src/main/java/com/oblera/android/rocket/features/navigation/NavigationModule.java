/*
 * The abstract methods declare the fragments and dialogs of the navigation activity, each under
 * FragmentScope. The two static provide methods forward to Companion. Companion builds an
 * AuthNavigator from the activity, an ActivityResultHelper and the logged-in use case, and makes
 * the ActivityResultHelper through that type's own Companion.create.
 */
package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.features.bumps.BuyBumpsDialog;
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog;
import com.oblera.android.rocket.features.navigation.discovery.DiscoveryFragment;
import com.oblera.android.rocket.features.navigation.help.HelpFragment;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.completion.AdPublishedDialogFragment;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog;
import com.oblera.android.rocket.utils.ActivityResultHelper;

/**
 * This module defines the fragments and dialogs injected inside the navigation activity, and
 * provides the navigation activity's sign-in navigator and activity result helper.
 */
public abstract class NavigationModule {

    /**
     * Companion has no fields, so one instance created with the class serves every call.
     */
    public static final Companion Companion = new Companion();

    /**
     * Each entry here has a matching NavigationModule_* class holding its subcomponent and
     * factory binding, so keep both in step.
     */
    @FragmentScope
    public abstract DiscoveryFragment discoveryFragment();

    /**
     * Like the entry above, this dialog is scoped to FragmentScope.
     */
    @FragmentScope
    public abstract PrimeLocationPermissionDialog primeLocationPermissionDialog();

    @FragmentScope
    public abstract ProfileFragment profileFragment();

    @FragmentScope
    public abstract AdPublishedDialogFragment adPublishedDialogFragment();

    @FragmentScope
    public abstract HelpFragment helpFragment();

    @FragmentScope
    public abstract GetStartedBumpsDialog getStartedBumpsDialog();

    @FragmentScope
    public abstract BuyBumpsDialog buyBumpsDialog();

    /**
     * The static entry points all forward to the single Companion instance.
     */
    public static final AuthNavigator provideSignupNavigator(NavigationActivity navigationActivity,
                                                             ActivityResultHelper activityResultHelper,
                                                             IsUserLoggedInUseCase isUserLoggedInUseCase) {
        // Every call reaches the Companion and so builds a new navigator.
        return Companion.provideSignupNavigator(navigationActivity, activityResultHelper, isUserLoggedInUseCase);
    }

    public static final ActivityResultHelper provideActivityResultHelper(NavigationActivity navigationActivity) {
        // The activity passed in is the only input the helper is created from.
        return Companion.provideActivityResultHelper(navigationActivity);
    }

    public static final class Companion {

        /**
         * A public no-argument constructor; the Companion field above is the only instance this
         * class makes.
         */
        public Companion() {}

        public final AuthNavigator provideSignupNavigator(NavigationActivity navigationActivity,
                                                          ActivityResultHelper activityResultHelper,
                                                          IsUserLoggedInUseCase isUserLoggedInUseCase) {
            // Each call builds a new AuthNavigator from its three arguments, with nothing cached
            // here.
            return new AuthNavigator(navigationActivity, activityResultHelper, isUserLoggedInUseCase);
        }

        public final ActivityResultHelper provideActivityResultHelper(NavigationActivity navigationActivity) {
            // Creation is left to ActivityResultHelper's own Companion, which is given only the
            // activity.
            return ActivityResultHelper.Companion.create(navigationActivity);
        }
    }
}
