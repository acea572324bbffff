/*
 * Sets the navigator and builder fields of an existing HelpCenterLibrary from two providers;
 * create only wraps the constructor.
 */
package com.oblera.android.rocket.helpcenter;

import dagger.MembersInjector;

public final class HelpCenterLibrary_MembersInjector implements MembersInjector<HelpCenterLibrary> {
  private final javax.inject.Provider<HelpCenterNavigator> navigatorProvider;

  private final javax.inject.Provider<HelpCenterBuilder> builderProvider;

  public HelpCenterLibrary_MembersInjector(
      javax.inject.Provider<HelpCenterNavigator> navigatorProvider,
      javax.inject.Provider<HelpCenterBuilder> builderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.builderProvider = builderProvider;
  }

  public static MembersInjector<HelpCenterLibrary> create(
      javax.inject.Provider<HelpCenterNavigator> navigatorProvider,
      javax.inject.Provider<HelpCenterBuilder> builderProvider) {
    return new HelpCenterLibrary_MembersInjector(navigatorProvider, builderProvider);
  }

  @Override
  public void injectMembers(HelpCenterLibrary instance) {
    // A null target fails fast with NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator is set first, then the builder. Each provider is asked once per injection, so
    // injecting again may assign new objects unless the providers cache.
    instance.navigator = navigatorProvider.get();
    instance.builder = builderProvider.get();
  }
}
