/*
 * Per-activity injection entry point through which PostListingActivity receives its presenter and
 * base fields.
 */
package com.oblera.android.rocket.features.postlisting;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
interface PostListingComponent {

    void inject(PostListingActivity activity);
}
