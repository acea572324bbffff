/*
 * Binds the injector factory for CameraRollFragment so that injecting that fragment goes through a
 * fragment-scoped subcomponent. The nested Factory interface is the type the binding method takes.
 */
package com.oblera.android.rocket.features.editing;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment;

import dagger.android.AndroidInjector;

public abstract class EditAdActivityModule_CameraRollFragment$app_tayaraRelease {

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CameraRollFragmentSubcomponent.Factory builder);

    @FragmentScope
    public interface CameraRollFragmentSubcomponent extends AndroidInjector<CameraRollFragment> {
        interface Factory extends AndroidInjector.Factory<CameraRollFragment> {
        }
    }
}
