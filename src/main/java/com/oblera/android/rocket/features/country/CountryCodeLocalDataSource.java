/*
 * Reads the full country list from a raw JSON resource bundled with the app, parses it with Gson
 * and exposes it as a Single.
 */
package com.oblera.android.rocket.features.country;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblera.android.rocket.R;

import io.reactivex.Single;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CountryCodeLocalDataSource {

  private Resources resources;

  CountryCodeLocalDataSource(Resources resources) {
    this.resources = resources;
  }

  Single<List<CountryCodesQuery.Country>> getCountryCodes() {
    // fromCallable defers the read until subscription, so it runs on whatever scheduler the caller
    // subscribes on. I/O or parse exceptions become the Single's error.
    return Single.fromCallable(() -> {
      try (InputStream inputStream = resources.openRawResource(R.raw.mobile_country_codes);
           InputStreamReader reader = new InputStreamReader(inputStream)) {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds Country objects rather than generic maps.
        Type collection = new TypeToken<ArrayList<CountryCodesQuery.Country>>() {
        }.getType();
        return new Gson().fromJson(reader, collection);
      }
    });
  }
}
