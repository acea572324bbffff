/*
 * Builds a Retrofit client for the status endpoint from the status body converter and the retrying
 * call adapter. No custom HTTP client is set, so no authentication header is added.
 */
package com.oblera.knocker.android.api.status;

import com.oblera.knocker.android.api.RetryCallAdapterFactory;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;

public class NotificationStatusApiProvider {

    public static UpdateNotificationStatusApi provide(String baseUrl) {
        // HttpUrl.parse returns null for an unparseable string, which the Retrofit builder then
        // rejects.
        return provide(HttpUrl.parse(baseUrl));
    }

    public static UpdateNotificationStatusApi provide(HttpUrl baseUrl) {

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(StatusConverterFactory.create())
                .addCallAdapterFactory(RetryCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();

        return retrofit.create(UpdateNotificationStatusApi.class);
    }
}
