/*
 * Supplies the two tracking bindings. It builds an event tracker from analytics and shared
 * preferences, and it exposes the advert draft read from a DraftDataSource.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.tracking;

import android.content.SharedPreferences;

import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

public class TrackingModule {

  StepByStepPostListingEventTracker providesTracker(AnalyticUtils analyticUtils,
      SharedPreferences sharedPreferences) {
    return new StepByStepPostListingEventTracker(analyticUtils, sharedPreferences);
  }

  /**
   * Returns whatever getAdvertDraft returns. The factory that calls this turns a null draft into a
   * NullPointerException.
   */
  AdvertDetail providesDraft(DraftDataSource dataSource) {
    return dataSource.getAdvertDraft();
  }
}
