package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.help.HelpFragment;

import j.c.a_2;

/**
 * Binds the injector factory for HelpFragment. The subcomponent declared below carries the
 * FragmentScope annotation.
 */
public abstract class NavigationModule_HelpFragment {

  public abstract a_2.a_3<?> bindAndroidInjectorFactory(HelpFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface HelpFragmentSubcomponent extends a_2<HelpFragment> {

    interface Factory extends a_2.a_3<HelpFragment> {
    }
  }
}
