package com.oblera.android.rocket.helpcenter;

import b.a_2;

/**
 * Assigns the navigator and builder fields on an existing HelpCenterLibrary. Each injection asks
 * both providers again.
 */
public final class HelpCenterLibrary_MembersInjector implements a_2<HelpCenterLibrary> {
  private final javax.a.a_2<HelpCenterNavigator> navigatorProvider;

  private final javax.a.a_2<HelpCenterBuilder> builderProvider;

  public HelpCenterLibrary_MembersInjector(
      javax.a.a_2<HelpCenterNavigator> navigatorProvider,
      javax.a.a_2<HelpCenterBuilder> builderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.builderProvider = builderProvider;
  }

  public static a_2<HelpCenterLibrary> create(
      javax.a.a_2<HelpCenterNavigator> navigatorProvider,
      javax.a.a_2<HelpCenterBuilder> builderProvider) {
    return new HelpCenterLibrary_MembersInjector(navigatorProvider, builderProvider);
  }

  @Override
  public void injectMembers(HelpCenterLibrary instance) {
    // A null instance fails here with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.builder = builderProvider.get();
  }
}
