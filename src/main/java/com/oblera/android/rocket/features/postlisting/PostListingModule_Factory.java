package com.oblera.android.rocket.features.postlisting;

import b.a.b_2;

import javax.a.a_2;

/**
 * Each get() builds a new module around whatever view the provider returns at that moment.
 */
public final class PostListingModule_Factory implements b_2<PostListingModule> {
  private final a_2<PostListingContract.View> viewProvider;

  public PostListingModule_Factory(a_2<PostListingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PostListingModule get() {
    return new PostListingModule(viewProvider.get());
  }

  public static b_2<PostListingModule> create(a_2<PostListingContract.View> viewProvider) {
    return new PostListingModule_Factory(viewProvider);
  }

  /**
   * The argument is cast to PostListingContract.View, so any other type fails with a
   * ClassCastException.
   */
  public static PostListingModule newPostListingModule(Object view) {
    return new PostListingModule((PostListingContract.View) view);
  }
}
