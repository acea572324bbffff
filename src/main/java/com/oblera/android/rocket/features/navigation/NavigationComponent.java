/*
 * Declares the per-activity component that injects NavigationActivity dependencies.
 */
package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
public interface NavigationComponent {
  void inject(NavigationActivity navigationActivity);
}
