package com.oblera.android.rocket;

import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link AdInsertionPackageListActivity}.
 *
 * @see AdInsertionPackageListActivity
 */
public abstract class ActivityBindingModule_PaidPacksProfileActivity {
  private ActivityBindingModule_PaidPacksProfileActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdInsertionPackageListActivitySubcomponent.Factory factory);

  /**
   * Typed to AdInsertionPackageListActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface AdInsertionPackageListActivitySubcomponent extends AndroidInjector<AdInsertionPackageListActivity> {

    interface Factory extends AndroidInjector.Factory<AdInsertionPackageListActivity> {
    }
  }
}
