/*
 * Local registration cache kept in SharedPreferences. It stores a key built from user id, device
 * type and token, together with the time it was written, and treats that key as current for two
 * days. registerDevice emits a true result only when the stored key matches the request and the
 * timestamp is still inside the TTL. Otherwise it completes with no item. populateRegistration
 * writes the key and the current time, and populateUnregistration removes both. Unregistration is
 * never answered from this cache.
 */
package com.oblera.domain.messaging.repositories.source.push;

import android.content.SharedPreferences;

import com.oblera.domain.messaging.base.time.SystemTimeProvider;
import com.oblera.domain.messaging.base.time.TimeProvider;

import io.reactivex.Observable;

public class SharedPreferencesDeviceDataSource implements RegisterDeviceDataSource, UnregisterDeviceDataSource {
    public static final String SHARED_PREFERENCES_PUSH_DATA_SOURCE = "SharedPreferencesPushDataSource";
    public static final String SHARED_PREFERENCES_PUSH_TIMESTAMP = "SharedPreferencesPushTimestamp";
    /**
     * 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms. The product is computed in int but fits its range,
     * so it does not overflow.
     */
    public static final long REGISTRATION_TTL = 2 * 24 * 60 * 60 * 1000; // 2 days
    public static final String EMPTY_STRING = "";

    public final SharedPreferences sharedPreferences;
    public final TimeProvider timeProvider;

    public SharedPreferencesDeviceDataSource(SharedPreferences sharedPreferences){
        this(sharedPreferences, new SystemTimeProvider());
    }

    public SharedPreferencesDeviceDataSource(SharedPreferences sharedPreferences, TimeProvider timeProvider){
        this.sharedPreferences = sharedPreferences;
        this.timeProvider = timeProvider;
    }

    @Override
    public Observable<RegisterDeviceDTO> registerDevice(RegisterDeviceRequest request) {

        // A stale or non-matching entry completes empty rather than emitting a false result.
        if (!isRegistered(request.getUserId(), request.getDeviceType(), request.getDeviceToken()))
            return Observable.empty();

        return Observable.just(RegisterDeviceDTO.create(true));
    }

    @Override
    public Observable<UnregisterDeviceDTO> unregisterDevice(UnregisterDeviceRequest request) {
        // Always completes without an item, whatever the request holds.
        return Observable.empty();
    }

    private boolean isRegistered(String pusher, String deviceType, String token){
        return containsPushKey(pusher, deviceType, token) && isValid();
    }

    private boolean containsPushKey(String pusher, String deviceType, String token){
        // contains is checked before the string comparison. For user u1, type android and token
        // abc, the stored value must equal u1-android-abc exactly.
        return sharedPreferences.contains(SHARED_PREFERENCES_PUSH_DATA_SOURCE)
                && sharedPreferences.getString(SHARED_PREFERENCES_PUSH_DATA_SOURCE,EMPTY_STRING).equals(generateCode(pusher, deviceType, token));
    }

    private boolean isValid(){
        // A missing timestamp reads as 0, so for any current time of at least 172,800,000 ms the
        // entry counts as expired.
        long lastRegistration = sharedPreferences.getLong(SHARED_PREFERENCES_PUSH_TIMESTAMP, 0);
        long currentTime = timeProvider.getTime();
        // The comparison is strict, so an entry written exactly 172,800,000 ms ago is already
        // stale.
        return currentTime - lastRegistration < REGISTRATION_TTL;
    }

    private String generateCode(String pusher, String deviceType, String token){
        // String concatenation turns a null part into the text null instead of throwing.
        return pusher + "-" + deviceType + "-" + token;
    }

    @Override
    public void populateRegistration(RegisterDeviceRequest request, RegisterDeviceDTO dto) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SHARED_PREFERENCES_PUSH_DATA_SOURCE, generateCode(request.getUserId(), request.getDeviceType(), request.getDeviceToken()));
        editor.putLong(SHARED_PREFERENCES_PUSH_TIMESTAMP, timeProvider.getTime());
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    @Override
    public void populateUnregistration(UnregisterDeviceRequest request, UnregisterDeviceDTO dto) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(SHARED_PREFERENCES_PUSH_DATA_SOURCE);
        editor.remove(SHARED_PREFERENCES_PUSH_TIMESTAMP);
        editor.apply();
    }
}
