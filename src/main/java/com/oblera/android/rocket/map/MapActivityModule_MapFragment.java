/*
 * Dagger wiring that lets MapFragment instances be injected: a fragment-scoped subcomponent
 * injects one MapFragment, and its factory is bound as the injector factory for that fragment
 * type.
 */
package com.oblera.android.rocket.map;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class MapActivityModule_MapFragment {

    @FragmentScope
    public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {

        interface Factory extends AndroidInjector.Factory<MapFragment> {
        }
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapFragmentSubcomponent.Factory factory);
}
