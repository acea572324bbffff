/*
 * Supplies the profile screen's bindings: an ActivityResultHelper scoped to the activity, an
 * AuthNavigator for sign-up flows, and the fragment binding for PublicUserProfileFragment. Each
 * static provider forwards to the matching method on the shared Companion instance, which does the
 * actual construction, and the factory classes call either the static form or the Companion form.
 */
package com.oblera.android.rocket.features.profile;

import com.oblera.android.rocket.di.ActivityScope;
import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.ActivityResultHelper;

public abstract class ProfileActivityModule {

    /**
     * Single instance shared by the static providers and by the Companion-based factories.
     */
    public static final Companion Companion = new Companion();

    @ActivityScope
    public static final ActivityResultHelper provideActivityResultHelper(final ProfileActivity profileActivity) {
        return Companion.provideActivityResultHelper(profileActivity);
    }

    @FragmentScope
    public abstract PublicUserProfileFragment publicUserProfileFragment();

    public static final AuthNavigator provideSignupNavigator(
            ProfileActivity profileActivity,
            ActivityResultHelper activityResultHelper,
            IsUserLoggedInUseCase isUserLoggedInUseCase) {
        return Companion.provideSignupNavigator(profileActivity, activityResultHelper, isUserLoggedInUseCase);
    }

    // Holds the provider implementations the static methods delegate to.
    public static final class Companion {
        public Companion() {
        }

        @ActivityScope
        public final ActivityResultHelper provideActivityResultHelper(final ProfileActivity profileActivity) {
            return ActivityResultHelper.Companion.create(profileActivity);
        }

        public final AuthNavigator provideSignupNavigator(
                ProfileActivity profileActivity,
                ActivityResultHelper activityResultHelper,
                IsUserLoggedInUseCase isUserLoggedInUseCase) {
            // Builds a new AuthNavigator on each call; this provider carries no scope annotation,
            // unlike the helper provider above.
            return new AuthNavigator(profileActivity, activityResultHelper, isUserLoggedInUseCase);
        }
    }
}
