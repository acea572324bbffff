package com.oblera.android.rocket;

import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link SingleFragmentActivity}.
 *
 * @see SingleFragmentActivity
 */
public abstract class ActivityBindingModule_SingleFragmentActivity {
  private ActivityBindingModule_SingleFragmentActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SingleFragmentActivitySubcomponent.Factory factory);

  /**
   * Typed to SingleFragmentActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface SingleFragmentActivitySubcomponent extends AndroidInjector<SingleFragmentActivity> {

    interface Factory extends AndroidInjector.Factory<SingleFragmentActivity> {
    }
  }
}
