package com.oblera.android.rocket.features.navigation.discovery.filters;

import kotlin.text.StringsKt;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.location.LocationCoordinates;
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;
import com.oblera.android.rocket.utils.LocationConfig;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SharedPreferencesFiltersDataSource {
    public final SharedPreferences rocketSharedPreferences;
    public final HoustonConfigs houstonConfigs;
    public final Gson gson;

    /**
     * If any of the three dependencies is null, the Kotlin Intrinsics check throws before any
     * field is assigned, so a constructed instance never holds a null dependency.
     */
    public SharedPreferencesFiltersDataSource(SharedPreferences rocketSharedPreferences,
                                              HoustonConfigs houstonConfigs,
                                              Gson gson) {
        if (rocketSharedPreferences == null) {
            Intrinsics.checkParameterIsNotNull(rocketSharedPreferences, "rocketSharedPreferences");
            throw null;
        }
        if (houstonConfigs == null) {
            Intrinsics.checkParameterIsNotNull(houstonConfigs, "houstonConfigs");
            throw null;
        }
        if (gson == null) {
            Intrinsics.checkParameterIsNotNull(gson, "gson");
            throw null;
        }
        this.rocketSharedPreferences = rocketSharedPreferences;
        this.houstonConfigs = houstonConfigs;
        this.gson = gson;
    }

    /**
     * Each field is resolved on its own. For example, a stored latitude of "52.1" gives 52.1,
     * while a missing longitude key reads as "" and becomes config.getLon(). Latitude and
     * longitude defaults come from the parsed JSON config, but the radius default comes straight
     * from HoustonConfigs.
     */
    public final LocationWithRadius getLocationWithRadius() {
        String defaultConfig = houstonConfigs.getMapPinLocationDefault();
        // Kotlin default-arguments constructor: every parameter takes its default value
        LocationConfig config = new LocationConfig();
        // An empty remote string skips Gson entirely and keeps the default-constructed
        // LocationConfig.
        if (defaultConfig.length() > 0) {
            try {
                Object parsed = this.gson.fromJson(defaultConfig, LocationConfig.class);
                Intrinsics.checkExpressionValueIsNotNull(parsed, "gson.fromJson(buyerDefau\u2026cationConfig::class.java)");
                config = (LocationConfig) parsed;
            }
            catch (JsonSyntaxException e) {
                Timber.d(e);
            }
        }

        // Stored values win; unparsable or missing ones fall back to the remote defaults
        String stored = this.rocketSharedPreferences.getString("buyer_latitude", "");
        double latitude = StringsKt.toDoubleOrNull(stored != null ? stored : "")!=null ? StringsKt.toDoubleOrNull(stored != null ? stored : "") : config.getLat();
        stored = this.rocketSharedPreferences.getString("buyer_longitude", "");
        double longitude = StringsKt.toDoubleOrNull(stored != null ? stored : "")!=null ? StringsKt.toDoubleOrNull(stored != null ? stored : "") : config.getLon();
        stored = this.rocketSharedPreferences.getString("buyer_radius", "");
        // Radius has no JSON-config fallback and goes directly to the slider default from
        // HoustonConfigs.
        double radius = StringsKt.toDoubleOrNull(stored != null ? stored : "")!=null ? StringsKt.toDoubleOrNull(stored != null ? stored : "") : this.houstonConfigs.getMapFilterSliderRadiusDefault();
        LocationWithRadius location = new LocationWithRadius(latitude, longitude, radius);
        stored = this.rocketSharedPreferences.getString("address", "");
        // The address is never null in the result: a missing key yields an empty string.
        location.setAddress(stored != null ? stored : "");
        return location;
    }

    /**
     * Overwrites only the address key; stored coordinates and radius are left as they were.
     */
    public final void saveAddress(String address) {
        if (address == null) {
            Intrinsics.checkParameterIsNotNull(address, "address");
            throw null;
        }

        SharedPreferences.Editor editor = this.rocketSharedPreferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "rocketSharedPreferences.edit()");
        editor.putString("address", address);
        editor.apply();
    }

    /**
     * Writes only latitude and longitude, so any previously saved radius and address survive.
     * String.valueOf(52.1) stores "52.1", which getLocationWithRadius parses back to the same
     * double.
     */
    public final void saveLocationCoordinates(LocationCoordinates locationCoordinates) {
        if (locationCoordinates == null) {
            Intrinsics.checkParameterIsNotNull(locationCoordinates, "locationCoordinates");
            throw null;
        }

        SharedPreferences.Editor editor = this.rocketSharedPreferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "rocketSharedPreferences.edit()");
        editor.putString("buyer_latitude", String.valueOf(locationCoordinates.getLatitude()));
        editor.putString("buyer_longitude", String.valueOf(locationCoordinates.getLongitude()));
        editor.apply();
    }

    /**
     * All four keys go through one editor and one apply(), so they are written together rather
     * than as separate edits.
     */
    public final void saveLocationWithRadius(LocationWithRadius locationWithRadius) {
        if (locationWithRadius == null) {
            Intrinsics.checkParameterIsNotNull(locationWithRadius, "locationWithRadius");
            throw null;
        }

        SharedPreferences.Editor editor = this.rocketSharedPreferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "rocketSharedPreferences.edit()");
        editor.putString("buyer_latitude", String.valueOf(locationWithRadius.getLatitude()));
        editor.putString("buyer_longitude", String.valueOf(locationWithRadius.getLongitude()));
        editor.putString("buyer_radius", String.valueOf(locationWithRadius.getRadius()));
        editor.putString("address", locationWithRadius.getAddress());
        editor.apply();
    }
}
