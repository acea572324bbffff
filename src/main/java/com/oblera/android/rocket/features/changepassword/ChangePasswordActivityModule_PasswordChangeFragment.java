/*
 * Registers a FragmentScope subcomponent for ChangePasswordFragment and binds its factory into
 * Dagger's class-keyed injector map, so a dispatching injector can find it when that fragment asks
 * to be injected.
 */
package com.oblera.android.rocket.features.changepassword;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChangePasswordActivityModule_PasswordChangeFragment.ChangePasswordFragmentSubcomponent.class)
public abstract class ChangePasswordActivityModule_PasswordChangeFragment {

  @FragmentScope
  @Subcomponent
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
  }

  /**
   * The ClassKey must be the fragment's runtime class, because the map lookup uses that key to
   * select this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordFragmentSubcomponent.Factory builder);
}
