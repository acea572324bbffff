package com.oblera.android.rocket;

import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link StepsPostListingActivity}.
 *
 * @see StepsPostListingActivity
 */
public abstract class ActivityBindingModule_StepsPostListingActivity {
  private ActivityBindingModule_StepsPostListingActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StepsPostListingActivitySubcomponent.Factory factory);

  /**
   * Typed to StepsPostListingActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface StepsPostListingActivitySubcomponent extends AndroidInjector<StepsPostListingActivity> {

    interface Factory extends AndroidInjector.Factory<StepsPostListingActivity> {
    }
  }
}
