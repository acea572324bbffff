package com.oblera.android.rocket.network;

import com.oblera.login.network.RefreshTokenAuthenticator;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;

import timber.log.Timber;

/**
 * A subclass of {@link RefreshTokenAuthenticator} that does nothing when an unexpected condition
 * occurs instead of throwing an exception, avoiding possible crashes.
 */
public final class SafeRefreshTokenAuthenticator extends RefreshTokenAuthenticator {

  @Override public Request authenticate(Route route, Response response) {

    // A null route or response, or an IOException from the parent, yields null, which OkHttp
    // treats as giving up on the retry.
    if (route != null && response != null) {
      try {
        return super.authenticate(route, response);
      } catch (IOException exception) {
        Timber.e(exception);
      }
    }

    return null;
  }
}
