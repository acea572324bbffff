package com.oblera.android.rocket.features.details;

import com.oblera.android.rocket.mvp.PerActivity;

/**
 * One per-activity component injects both the detail fragment and the detail activity.
 */
@PerActivity
public interface AdvertDetailsComponent {
  void inject(AdvertDetailsFragment fragment);
  void inject(AdvertDetailActivity activity);
}
