/*
 * Dagger members injector that fills a HelpContentFragment's presenter field from a provider.
 * injectMembers fetches a presenter from the provider on each call and writes it through
 * injectPresenter. injectPresenter can also be called directly with an existing instance.
 */
package com.oblera.android.rocket.helpcenter.content;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpContentFragment_MembersInjector
    implements MembersInjector<HelpContentFragment> {
  public final Provider<HelpContentPresenter> presenterProvider;

  public HelpContentFragment_MembersInjector(Provider<HelpContentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpContentFragment> create(
      Provider<HelpContentPresenter> presenterProvider) {
    return new HelpContentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpContentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      HelpContentFragment instance, HelpContentPresenter presenter) {
    instance.presenter = presenter;
  }
}
