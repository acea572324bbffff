/*
 * Registers a Dagger injector for AdPackageInfoActivity. The module declares a subcomponent scoped
 * to the activity. It binds that subcomponent's builder into the map of injector factories, keyed
 * by activity class, so dagger.android can find a factory when it injects this activity.
 */
package com.oblera.android.rocket;

import com.oblera.android.rocket.di.ActivityScope;
import com.oblera.android.rocket.features.adpackageinfo.AdPackageInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_AdPackageInfoActivity.AdPackageInfoActivitySubcomponent.class)
public abstract class ActivityBindingModule_AdPackageInfoActivity {
  private ActivityBindingModule_AdPackageInfoActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(AdPackageInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdPackageInfoActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface AdPackageInfoActivitySubcomponent extends AndroidInjector<AdPackageInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdPackageInfoActivity> { }
  }
}
