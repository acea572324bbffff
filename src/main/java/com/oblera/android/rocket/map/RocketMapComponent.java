/*
 * Declares injection entry points for the map activity and its fragment.
 */
package com.oblera.android.rocket.map;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
interface RocketMapComponent {

  void inject(RocketMapActivity activity);

  void inject(RocketMapFragment fragment);
}
