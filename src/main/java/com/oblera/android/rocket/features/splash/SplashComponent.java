/*
 * Declares the splash graph's single entry point, filling a SplashActivity's injected members.
 */
package com.oblera.android.rocket.features.splash;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
public interface SplashComponent {
  void inject(SplashActivity splashActivity);
}
