/*
 * Supplies the objects the advert detail screen needs: a main-image size worked out from the
 * activity, start data read from the fragment's arguments, an AuthNavigator, and an
 * ActivityResultHelper tied to the fragment. Each static method on the outer class forwards to the
 * method of the same name on the shared Companion, which holds the logic. The navigator takes an
 * ActivityResultHelper as input, the same type the FragmentScope provider here returns.
 */
package com.oblera.android.rocket.features.details;

import android.graphics.Point;
import android.os.Bundle;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.ActivityResultHelper;
import com.oblera.android.rocket.utils.ScreenUtils;

/**
 * This module provides the dependencies needed to display an advert.
 */
public abstract class AdvertDetailFragmentModule {

    /**
     * The one Companion that all four outer static methods call, so behaviour changes belong in
     * Companion.
     */
    public static final Companion Companion = new Companion();

    public static final Point providesDetailImageDimensions$app_tayaraRelease(AdvertDetailActivity advertDetailActivity) {
        return Companion.providesDetailImageDimensions$app_tayaraRelease(advertDetailActivity);
    }

    public static final AdvertDetailStartData providesAdvertDetailStartData$app_tayaraRelease(AdvertDetailsFragment advertDetailsFragment) {
        return Companion.providesAdvertDetailStartData$app_tayaraRelease(advertDetailsFragment);
    }

    public static final AuthNavigator provideSignupNavigator(AdvertDetailActivity advertDetailActivity,
                                                             ActivityResultHelper activityResultHelper,
                                                             IsUserLoggedInUseCase isUserLoggedInUseCase) {
        return Companion.provideSignupNavigator(advertDetailActivity, activityResultHelper, isUserLoggedInUseCase);
    }

    @FragmentScope
    public static final ActivityResultHelper provideActivityResultHelper(AdvertDetailsFragment advertDetailsFragment) {
        return Companion.provideActivityResultHelper(advertDetailsFragment);
    }

    public static final class Companion {

        public Companion() {}

        public final Point providesDetailImageDimensions$app_tayaraRelease(AdvertDetailActivity advertDetailActivity) {
            // Computed by ScreenUtils on every call; nothing here keeps the Point.
            return ScreenUtils.calculateMainImageDimensions(advertDetailActivity);
        }

        public final AdvertDetailStartData providesAdvertDetailStartData$app_tayaraRelease(AdvertDetailsFragment advertDetailsFragment) {

            // getArguments() is null when no Bundle was set on the fragment, which the check below
            // covers.
            Bundle args = advertDetailsFragment.getArguments();

            if (args != null) {
                // A missing key gives null, which drops to the default below; both branches return
                // an object, so the null checks in the factories never reject this method's
                // result.
                AdvertDetailStartData startData = args.getParcelable("ADVERT_DETAIL_START_DATA");
                if (startData != null) {
                    return startData;
                }
            }

            // No start data was passed to the fragment: fall back to an empty advert id
            return new AdvertDetailStartData("", null, null, null, null);
        }

        public final AuthNavigator provideSignupNavigator(AdvertDetailActivity advertDetailActivity,
                                                          ActivityResultHelper activityResultHelper,
                                                          IsUserLoggedInUseCase isUserLoggedInUseCase) {
            return new AuthNavigator(advertDetailActivity, activityResultHelper, isUserLoggedInUseCase);
        }

        @FragmentScope
        public final ActivityResultHelper provideActivityResultHelper(AdvertDetailsFragment advertDetailsFragment) {
            // Created against the fragment rather than the activity, and marked FragmentScope.
            return ActivityResultHelper.Companion.create(advertDetailsFragment);
        }
    }
}
