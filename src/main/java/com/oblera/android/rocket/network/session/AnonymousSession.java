/*
 * Builds an unsigned JWT-style access token for a user who is not signed in. The constructor
 * stores an audience string and a Base64Encoder. Each token() call stamps the current time, adds a
 * seven-day expiry, fills a fixed header and payload, and encodes both with the encoder's no-wrap
 * mode before joining them with dots. No fields change between calls, so every call yields a fresh
 * token with its own timestamps.
 */
package com.oblera.android.rocket.network.session;

import com.google.gson.JsonObject;
import com.oblera.android.rocket.utils.Base64Encoder;
import com.oblera.android.rocket.utils.Base64EncoderTypes;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Class to build anonymous token
 */
public final class AnonymousSession {
  public static final String SUBJECT_KEY = "sub";
  public static final String SCOPE_KEY = "scope";

  public static final String CURRENT_TIME_KEY = "iat";
  public static final String EXPIRE_TIME_KEY = "exp";
  public static final String AUDIENCE_KEY = "aud";
  public static final String ISSUER_KEY = "iss";

  private static final int EXPIRATION_TIME_IN_DAYS = 7;

  public static final String ALGORITHM_KEY = "alg";
  public static final String ALGORITHM_VALUE = "none";

  public static final String TOKEN_TYPE_KEY = "typ";
  public static final String TOKEN_TYPE_VALUE = "JWT";
  public static final String ANONYMOUS_VALUE = "anonymous";

  public final String audience;
  public final Base64Encoder base64Encoder;

  public static final Companion Companion = new Companion(null);

  /**
   * Both arguments are required; a null for either makes the constructor throw before any field is
   * set.
   */
  public AnonymousSession(String audience, Base64Encoder base64Encoder) {
    if (audience == null) {
      Intrinsics.checkParameterIsNotNull(null, "audience");
      throw null;
    }
    if (base64Encoder == null) {
      Intrinsics.checkParameterIsNotNull(null, "base64Encoder");
      throw null;
    }
    this.audience = audience;
    this.base64Encoder = base64Encoder;
  }

  /**
   * @return the generated anonymous access token
   */
  public final String token() {
    String token;
    // The iat and exp claims both hold this value in milliseconds since the epoch.
    long currentTime = System.currentTimeMillis();
    // Seven days is 7 × 24 × 3600 × 1000 = 604,800,000 ms, so exp always equals iat + 604,800,000.
    long expirationTime =
        TimeUnit.DAYS.toMillis(EXPIRATION_TIME_IN_DAYS);  // anonymous session will last 7 days

    JsonObject jsonHeader = new JsonObject();
    JsonObject jsonPayload = new JsonObject();

    jsonHeader.addProperty(ALGORITHM_KEY, ALGORITHM_VALUE);
    jsonHeader.addProperty(TOKEN_TYPE_KEY, TOKEN_TYPE_VALUE);
    jsonPayload.addProperty(SCOPE_KEY, ANONYMOUS_VALUE);
    jsonPayload.addProperty(CURRENT_TIME_KEY, currentTime);
    jsonPayload.addProperty(EXPIRE_TIME_KEY, currentTime + expirationTime);
    jsonPayload.addProperty(AUDIENCE_KEY, audience);
    // The audience doubles as the issuer, so aud and iss always carry the same value.
    jsonPayload.addProperty(ISSUER_KEY, audience);
    jsonPayload.addProperty(SUBJECT_KEY, ANONYMOUS_VALUE);
    try {
      String jsonHeaderString = jsonHeader.toString();
      Intrinsics.checkExpressionValueIsNotNull(jsonHeaderString, "jsonHeader.toString()");
      jsonHeaderString = encode(jsonHeaderString);
      String jsonPayloadString = jsonPayload.toString();
      Intrinsics.checkExpressionValueIsNotNull(jsonPayloadString, "jsonPayload.toString()");
      Object[] formatArgs = new Object[] {jsonHeaderString, encode(jsonPayloadString)};
      // The format leaves an empty part after the last dot, giving header.payload. with no
      // signature section, in line with the none algorithm set in the header.
      token = String.format("%s.%s.", Arrays.copyOf(formatArgs, formatArgs.length));
      Intrinsics.checkExpressionValueIsNotNull(token, "java.lang.String.format(format, *args)");
      return token;
    } catch (UnsupportedEncodingException e) {
      Timber.e(e);
      return "";
    }
  }

  /**
   * No-wrap mode keeps line breaks out of the encoded text, so each part stays on one line inside
   * the dotted token.
   */
  private final String encode(String data) throws UnsupportedEncodingException {
    return base64Encoder.encodeToString(data, Base64EncoderTypes.NoWrap.INSTANCE);
  }

  /**
   * Holds no members; the marker constructor only delegates to the no-argument one.
   */
  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
