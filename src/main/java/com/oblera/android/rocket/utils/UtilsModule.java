/*
 * Supplies the app-scoped FontUtils and a Glide RequestManager tied to the Application context, so
 * its requests follow the application's lifecycle rather than any single screen's.
 */
package com.oblera.android.rocket.utils;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.oblera.android.rocket.di.AppScope;
import com.oblera.android.rocket.di.Mockable;

@Mockable
public class UtilsModule {

    @AppScope
    public FontUtils provideFontUtils() {
        return new FontUtils();
    }

    @AppScope
    public RequestManager provideGlideRequestManager(Application application) {
        return Glide.with(application);
    }

}
