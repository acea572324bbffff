/*
 * Performs post-construction injection for PostListingPresenter, whose only member step is calling
 * setupListeners. injectMembers first rejects a null instance, while the static
 * injectSetupListeners helper calls setupListeners with no null check.
 */
package com.oblera.android.rocket.features.postlisting;

import dagger.MembersInjector;

public final class PostListingPresenter_MembersInjector
    implements MembersInjector<PostListingPresenter> {

  @Override
  public void injectMembers(PostListingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static MembersInjector<PostListingPresenter> create() {
    return new PostListingPresenter_MembersInjector();
  }

  public static void injectSetupListeners(PostListingPresenter instance) {
    instance.setupListeners();
  }
}
