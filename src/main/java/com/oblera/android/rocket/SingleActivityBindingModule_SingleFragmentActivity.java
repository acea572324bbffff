package com.oblera.android.rocket;

import com.oblera.android.rocket.di.ActivityScope;
import com.oblera.android.rocket.utils.SingleFragmentActivity;

import j.c.a_2;

/**
 * Binds the injector factory of {@link com.oblera.android.rocket.utils.SingleFragmentActivity}.
 */
public abstract class SingleActivityBindingModule_SingleFragmentActivity {

  public abstract a_2.a_3<?> bindAndroidInjectorFactory(SingleFragmentActivitySubcomponent.Factory builder);

  /**
   * Scope matches SingleActivityBindingModule.singleFragmentActivity; changing one alone makes
   * them disagree.
   */
  @ActivityScope
  public interface SingleFragmentActivitySubcomponent extends a_2<SingleFragmentActivity> {

    interface Factory extends a_2.a_3<SingleFragmentActivity> {
    }
  }
}
