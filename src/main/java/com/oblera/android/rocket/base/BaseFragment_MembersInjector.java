package com.oblera.android.rocket.base;

import j.MembersInjector;
import j.c.e;

import n.a.Provider;

/**
 * Sets the injected field on a BaseFragment after it is created.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public final Provider<e<Object>> androidInjectorProvider;

  public BaseFragment_MembersInjector(
      Provider<e<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<e<Object>> androidInjectorProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Takes a new value from the provider on each injection, not one cached in this injector.
    instance.androidInjector = androidInjectorProvider.get();
  }
}
