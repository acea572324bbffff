/*
 * Builds PostListingModule instances for injection. Each get() asks the view provider for a view
 * and wraps it in a new module. The static newPostListingModule casts an untyped argument to the
 * view contract, and throws ClassCastException if the argument is not one.
 */
package com.oblera.android.rocket.features.postlisting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostListingModule_Factory implements Factory<PostListingModule> {
  private final Provider<PostListingContract.View> viewProvider;

  public PostListingModule_Factory(Provider<PostListingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PostListingModule get() {
    return new PostListingModule(viewProvider.get());
  }

  public static Factory<PostListingModule> create(Provider<PostListingContract.View> viewProvider) {
    return new PostListingModule_Factory(viewProvider);
  }

  public static PostListingModule newPostListingModule(Object view) {
    return new PostListingModule((PostListingContract.View) view);
  }
}
