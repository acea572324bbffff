package com.oblera.android.rocket;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.di.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link DeepLinkReceiverActivity}.
 *
 * @see DeepLinkReceiverActivity
 */
public abstract class ActivityBindingModule_DeepLinkReceiverActivity {
  private ActivityBindingModule_DeepLinkReceiverActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkReceiverActivitySubcomponent.Factory factory);

  /**
   * Typed to DeepLinkReceiverActivity; its Factory is the type bindAndroidInjectorFactory accepts.
   */
  @ActivityScope
  public interface DeepLinkReceiverActivitySubcomponent extends AndroidInjector<DeepLinkReceiverActivity> {

    interface Factory extends AndroidInjector.Factory<DeepLinkReceiverActivity> {
    }
  }
}
