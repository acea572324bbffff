package com.oblera.android.rocket.features.postlisting;

import b.a.b_2;
import b.a.d_2;

/**
 * Every get() asks the same module, so all calls yield the view that module was built with.
 */
public final class PostListingModule_ProvidePostListingViewFactory implements b_2<PostListingContract.View> {
  private final PostListingModule module;

  public PostListingModule_ProvidePostListingViewFactory(PostListingModule module) {
    this.module = module;
  }

  @Override
  public PostListingContract.View get() {
    return d_2.a(module.providePostListingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<PostListingContract.View> create(PostListingModule module) {
    return new PostListingModule_ProvidePostListingViewFactory(module);
  }
}
