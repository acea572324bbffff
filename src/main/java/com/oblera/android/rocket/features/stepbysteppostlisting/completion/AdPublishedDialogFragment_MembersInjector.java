package com.oblera.android.rocket.features.stepbysteppostlisting.completion;

import j.b;
import j.c.e;

import n.a.a_2;

/**
 * Fills the fragment's injected fields from providers. Each injectMembers call asks the providers
 * again, so whether the presenter is shared depends on the provider.
 */
public final class AdPublishedDialogFragment_MembersInjector
    implements b<AdPublishedDialogFragment> {
  public final a_2<e<Object>> androidInjectorProvider;

  public final a_2<AdPublishedPresenter> presenterProvider;

  public AdPublishedDialogFragment_MembersInjector(
      a_2<e<Object>> androidInjectorProvider,
      a_2<AdPublishedPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b<AdPublishedDialogFragment> create(
      a_2<e<Object>> androidInjectorProvider,
      a_2<AdPublishedPresenter> presenterProvider) {
    return new AdPublishedDialogFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdPublishedDialogFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment. The presenter must be set before onViewCreated, which uses it without
   * a null check.
   */
  public static void injectPresenter(AdPublishedDialogFragment instance, AdPublishedPresenter presenter) {
    instance.presenter = presenter;
  }
}
