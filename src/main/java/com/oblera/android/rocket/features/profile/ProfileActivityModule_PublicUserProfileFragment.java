/*
 * Declares the subcomponent and binding that let Dagger inject PublicUserProfileFragment from the
 * profile activity's graph.
 */
package com.oblera.android.rocket.features.profile;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of PublicUserProfileFragment, scoped with
 * {@link com.oblera.android.rocket.di.FragmentScope}.
 */
public abstract class ProfileActivityModule_PublicUserProfileFragment {

    @FragmentScope
    public interface PublicUserProfileFragmentSubcomponent
        extends AndroidInjector<PublicUserProfileFragment> {

        interface Factory extends AndroidInjector.Factory<PublicUserProfileFragment> {}
    }

    /**
     * Exposes the subcomponent's Factory as the general AndroidInjector.Factory type that
     * dagger.android dispatches on.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        PublicUserProfileFragmentSubcomponent.Factory builder);
}
