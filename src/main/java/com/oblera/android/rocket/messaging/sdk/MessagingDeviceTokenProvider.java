/*
 * Provides the device token by asking the injected TokenProvider and passing its result through
 * TokenValidator. The returned Single either emits a non-blank token or fails with
 * IllegalStateException. Nothing is cached, so each subscription goes back to the provider.
 */
package com.oblera.android.rocket.messaging.sdk;

import com.oblera.android.rocket.messaging.TokenProvider;
import com.oblera.domain.messaging.notifications.DeviceTokenProvider;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.text.StringsKt;

public final class MessagingDeviceTokenProvider implements DeviceTokenProvider {
  /**
   * The message carried by the IllegalStateException that TokenValidator throws.
   */
  public static final String TOKEN_ERROR_MESSAGE = "TokenProvider returns null token.";
  public static final Companion Companion = new Companion();
  public final TokenProvider provider;

  public MessagingDeviceTokenProvider(TokenProvider provider) {
    this.provider = provider;
  }

  @Override public Single<String> provideDeviceToken() {
    Single<String> token = provider.getToken()
        .map(TokenValidator.INSTANCE);
    return token;
  }

  /**
   * Validates the token: throws an exception in case the given token is blank.
   */
  static final class TokenValidator implements Function<String, String> {
    static final TokenValidator INSTANCE = new TokenValidator();

    @Override public String apply(String token) {
      // Both "" and "   " count as blank under Kotlin's isBlank. A blank token therefore makes the
      // Single end with onError, because RxJava turns an exception thrown inside map into an error
      // signal.
      if (StringsKt.isBlank(token)) {
        throw new IllegalStateException(TOKEN_ERROR_MESSAGE);
      }
      return token;
    }
  }

  public static final class Companion {

    public Companion() {
    }

  }
}
