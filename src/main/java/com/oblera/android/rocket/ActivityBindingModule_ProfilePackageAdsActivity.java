package com.oblera.android.rocket;

import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link AdInsertionPackageAdListActivity}.
 *
 * @see AdInsertionPackageAdListActivity
 */
public abstract class ActivityBindingModule_ProfilePackageAdsActivity {
  private ActivityBindingModule_ProfilePackageAdsActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdInsertionPackageAdListActivitySubcomponent.Factory factory);

  /**
   * Typed to AdInsertionPackageAdListActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface AdInsertionPackageAdListActivitySubcomponent extends AndroidInjector<AdInsertionPackageAdListActivity> {

    interface Factory extends AndroidInjector.Factory<AdInsertionPackageAdListActivity> {
    }
  }
}
