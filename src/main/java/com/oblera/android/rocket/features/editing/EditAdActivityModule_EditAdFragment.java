/*
 * Binds the injector factory for EditAdFragment so that injecting the fragment goes through a
 * fragment-scoped subcomponent built by its Factory.
 */
package com.oblera.android.rocket.features.editing;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class EditAdActivityModule_EditAdFragment {

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAdFragmentSubcomponent.Factory builder);

    @FragmentScope
    public interface EditAdFragmentSubcomponent extends AndroidInjector<EditAdFragment> {
        interface Factory extends AndroidInjector.Factory<EditAdFragment> {
        }
    }
}
