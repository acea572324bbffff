/*
 * Registers a Dagger injector for CountryCodeSelectionActivity. The module declares an
 * activity-scoped subcomponent and binds its builder into the injector-factory map under the
 * activity class, so injecting that activity goes through this subcomponent.
 */
package com.oblera.android.rocket;

import com.oblera.android.rocket.di.ActivityScope;
import com.oblera.android.rocket.features.country.CountryCodeSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_CountryCodeSelectionActivity.CountryCodeSelectionActivitySubcomponent.class)
public abstract class ActivityBindingModule_CountryCodeSelectionActivity {
  private ActivityBindingModule_CountryCodeSelectionActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(CountryCodeSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountryCodeSelectionActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface CountryCodeSelectionActivitySubcomponent extends AndroidInjector<CountryCodeSelectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CountryCodeSelectionActivity> { }
  }
}
