package com.oblera.domain.messaging.rtm.source;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.oblera.domain.messaging.base.time.SystemTimeProvider;
import com.oblera.domain.messaging.base.time.TimeProvider;

import io.reactivex.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps the last XMPP credentials in the shared preferences, as JSON. Credentials that asked to
 * wait before connecting are served only until that wait is over, so the server is asked again
 * afterwards.
 */
public final class InternalXmppCredentialsDataSource implements XmppCredentialsDataSource {

    public static final String XMPP_CREDENTIALS_KEY = "XMPP_CREDENTIALS";

    public final SharedPreferences sharedPreferences;
    public final Gson gson;
    public final TimeProvider timeProvider;

    public InternalXmppCredentialsDataSource(SharedPreferences sharedPreferences, Gson gson, TimeProvider timeProvider) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
        this.timeProvider = timeProvider;
    }

    // Default-arguments constructor: bit 1 of the mask gives a new Gson, bit 2 the system clock.
    public InternalXmppCredentialsDataSource(SharedPreferences sharedPreferences, Gson gson, TimeProvider timeProvider, int defaultsMask, DefaultConstructorMarker marker) {
        this(sharedPreferences,
            (defaultsMask & 2) != 0 ? new Gson() : gson,
            (defaultsMask & 4) != 0 ? new SystemTimeProvider() : timeProvider);
    }

    @Override
    public void clear() {
        sharedPreferences.edit().remove(XMPP_CREDENTIALS_KEY).apply();
    }

    /**
     * Emits the stored credentials of this user, or completes empty when there are none, they
     * belong to another user, or their wait is over.
     */
    @Override
    public Observable<XmppCredentialsDTO> getXmppCredentials(String userId) {
        String json = sharedPreferences.getString(XMPP_CREDENTIALS_KEY, null);
        if (json == null) {
            return Observable.empty();
        }
        XmppCredentialsDTO credentials = gson.fromJson(json, XmppCredentialsDTO.class);
        if (credentials == null || !credentials.getId().equals(userId)
            || (credentials.isDelay() && timeProvider.getTime() >= credentials.getWaitUntil())) {
            return Observable.empty();
        }
        return Observable.just(credentials);
    }

    @Override
    public void populate(XmppCredentialsDTO xmppCredentialsDTO) {
        sharedPreferences.edit().putString(XMPP_CREDENTIALS_KEY, gson.toJson(xmppCredentialsDTO)).apply();
    }
}
