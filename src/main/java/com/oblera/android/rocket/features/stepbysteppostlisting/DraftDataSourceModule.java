/*
 * Builds a new DraftDataSource over the given SharedPreferences each time the provider method is
 * called.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.content.SharedPreferences;

public class DraftDataSourceModule {

    DraftDataSource providesDraftDataSource(SharedPreferences sharedPreferences){
        return new DraftDataSource(sharedPreferences);
    }
}
