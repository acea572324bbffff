/*
 * Sets the fields Dagger injects into AdPublishedDialogFragment: the base class's Android
 * injector, then the presenter field. Each injectMembers call pulls fresh values from both
 * providers, so provider scoping decides whether instances are shared.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.completion;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdPublishedDialogFragment_MembersInjector
    implements MembersInjector<AdPublishedDialogFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AdPublishedPresenter> presenterProvider;

  public AdPublishedDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdPublishedPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdPublishedDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdPublishedPresenter> presenterProvider) {
    return new AdPublishedDialogFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdPublishedDialogFragment instance) {
    // The base-class injector is assigned first, then the presenter, both read from their
    // providers at call time.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and provider-free; it simply assigns the public presenter field.
   */
  public static void injectPresenter(AdPublishedDialogFragment instance, AdPublishedPresenter presenter) {
    instance.presenter = presenter;
  }
}
