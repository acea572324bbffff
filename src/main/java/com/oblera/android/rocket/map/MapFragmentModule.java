/*
 * Dagger module binding MapFragment as the MapPresenter.View implementation.
 */
package com.oblera.android.rocket.map;

public abstract class MapFragmentModule {
    public abstract MapPresenter.View provideRocketMapPresenterView(MapFragment mapFragment);
}
