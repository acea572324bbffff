/*
 * Declares the two fragments, EditAdFragment and CameraRollFragment, that receive injectors under
 * this module, each with fragment scope.
 */
package com.oblera.android.rocket.features.editing;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment;

public abstract class EditAdActivityModule {
    @FragmentScope
    public abstract EditAdFragment editAdFragment();

    @FragmentScope
    public abstract CameraRollFragment cameraRollFragment$app_tayaraRelease();
}
