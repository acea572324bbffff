package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.discovery.DiscoveryFragment;

import j.c.a_2;

/**
 * Binds the injector factory for DiscoveryFragment. The subcomponent declared below carries the
 * FragmentScope annotation.
 */
public abstract class NavigationModule_DiscoveryFragment {

  public abstract a_2.a_3<?> bindAndroidInjectorFactory(DiscoveryFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface DiscoveryFragmentSubcomponent extends a_2<DiscoveryFragment> {

    interface Factory extends a_2.a_3<DiscoveryFragment> {
    }
  }
}
