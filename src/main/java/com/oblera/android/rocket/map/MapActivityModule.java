/*
 * Dagger module declaring a fragment-scoped MapFragment for the map screen.
 */
package com.oblera.android.rocket.map;

import com.oblera.android.rocket.di.FragmentScope;

public abstract class MapActivityModule {
    @FragmentScope
    public abstract MapFragment mapFragment();
}
