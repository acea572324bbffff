/*
 * Injects a SingleFragment for Dagger. It only passes the android injector to the base dialog
 * class, because SingleFragment declares no injected fields of its own.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SingleFragment_MembersInjector implements MembersInjector<SingleFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SingleFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SingleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SingleFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SingleFragment instance) {
    // Only the base class is injected; the presenter comes from a subclass through
    // getSinglePresenter().
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
