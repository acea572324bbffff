/*
 * Sends the app-first-open analytics event when the app is opened, but only if the
 * user-preferences categories screen has not been shown and the first-open source still reports a
 * first open; it then tells that source the app has been opened.
 */
package com.oblera.android.rocket.features.splash;

import com.oblera.android.rocket.analytics.AnalyticsAgent;
import com.oblera.android.rocket.features.launcher.FirstOpenDataSource;
import com.oblera.android.rocket.features.userpreferences.UserPreferencesDataSource;

public class TrackFirstOpenUseCase {

    private final FirstOpenDataSource firstOpenDataSource;
    private final UserPreferencesDataSource userPreferencesDataSource;
    private final AnalyticsAgent analyticsAgent;

    public TrackFirstOpenUseCase(FirstOpenDataSource firstOpenDataSource,
            UserPreferencesDataSource userPreferencesDataSource, AnalyticsAgent analyticsAgent) {
        this.firstOpenDataSource = firstOpenDataSource;
        this.userPreferencesDataSource = userPreferencesDataSource;
        this.analyticsAgent = analyticsAgent;
    }

    public void appOpened() {
        // The categories check comes first, and && short-circuits, so isAppFirstOpen is not
        // queried at all once the categories have been shown.
        if (!userPreferencesDataSource.isUserPreferencesCategoriesShown()
                && firstOpenDataSource.isAppFirstOpen()) {
            // The event is sent before setAppOpened, so if sending throws, the first-open state is
            // left as it was.
            analyticsAgent.sendAppFirstOpenEvent();
            firstOpenDataSource.setAppOpened();
        }
    }
}
