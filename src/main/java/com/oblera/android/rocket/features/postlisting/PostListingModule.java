/*
 * Holds the view it is constructed with and returns that same view from providePostListingView.
 */
package com.oblera.android.rocket.features.postlisting;

public class PostListingModule {

  private PostListingContract.View mView;

  public PostListingModule(PostListingContract.View view) {
    mView = view;
  }

  public PostListingContract.View providePostListingView() {
    return mView;
  }
}
