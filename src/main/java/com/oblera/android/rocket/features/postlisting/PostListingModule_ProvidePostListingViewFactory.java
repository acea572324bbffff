/*
 * Supplies the view held by a PostListingModule as an injection factory. get() delegates to
 * providePostListingView and throws NullPointerException with the given message when the module
 * returns null, so consumers never receive a null view.
 */
package com.oblera.android.rocket.features.postlisting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostListingModule_ProvidePostListingViewFactory implements Factory<PostListingContract.View> {
  private final PostListingModule module;

  public PostListingModule_ProvidePostListingViewFactory(PostListingModule module) {
    this.module = module;
  }

  @Override
  public PostListingContract.View get() {
    return Preconditions.checkNotNull(module.providePostListingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostListingContract.View> create(PostListingModule module) {
    return new PostListingModule_ProvidePostListingViewFactory(module);
  }
}
