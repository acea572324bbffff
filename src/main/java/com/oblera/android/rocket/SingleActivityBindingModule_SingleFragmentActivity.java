/*
 * The abstract method maps the nested Factory to AndroidInjector.Factory<?>, and the subcomponent
 * carries @ActivityScope, matching the scope on SingleActivityBindingModule's method.
 */
package com.oblera.android.rocket;

import com.oblera.android.rocket.di.ActivityScope;
import com.oblera.android.rocket.utils.SingleFragmentActivity;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link com.oblera.android.rocket.utils.SingleFragmentActivity}.
 */
public abstract class SingleActivityBindingModule_SingleFragmentActivity {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SingleFragmentActivitySubcomponent.Factory builder);

  @ActivityScope
  public interface SingleFragmentActivitySubcomponent extends AndroidInjector<SingleFragmentActivity> {

    interface Factory extends AndroidInjector.Factory<SingleFragmentActivity> {
    }
  }
}
