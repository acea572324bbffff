/*
 * Sends the first-open analytics event when the app is opened for the first time and the
 * user-preferences categories have not yet been shown, then records the open so later calls skip
 * it.
 */
package com.oblera.android.rocket.features.launcher;

import com.oblera.android.rocket.analytics.AnalyticsAgent;
import com.oblera.android.rocket.features.userpreferences.UserPreferencesDataSource;

public class TrackFirstOpenUseCase {

  public final FirstOpenDataSource firstOpenDataSource;
  public final UserPreferencesDataSource userPreferencesDataSource;
  public final AnalyticsAgent analyticsAgent;

  public TrackFirstOpenUseCase(FirstOpenDataSource firstOpenDataSource, UserPreferencesDataSource userPreferencesDataSource, AnalyticsAgent analyticsAgent) {
    this.firstOpenDataSource = firstOpenDataSource;
    this.userPreferencesDataSource = userPreferencesDataSource;
    this.analyticsAgent = analyticsAgent;
  }

  /**
   * The event is sent before setAppOpened. If sending throws, the open is not recorded and the
   * next call tries again. If the categories were already shown, nothing happens and the first
   * open stays unrecorded.
   */
  public void appOpened() {
    if (!userPreferencesDataSource.isUserPreferencesCategoriesShown() && firstOpenDataSource.isAppFirstOpen()) {
      analyticsAgent.sendAppFirstOpenEvent();
      firstOpenDataSource.setAppOpened();
    }
  }

}
