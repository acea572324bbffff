/*
 * Builds an unsigned anonymous JWT made of a header that declares the "none" algorithm and a
 * payload. The payload carries anonymous scope and subject, the configured audience, and issue and
 * expiry times. Both JSON parts are Base64-encoded with the injected encoder in no-wrap mode and
 * joined with dots, leaving the signature segment empty. Each token() call stamps the current
 * time, so tokens from separate calls differ.
 */
package com.oblera.android.rocket.network;

import com.google.gson.JsonObject;
import com.oblera.android.rocket.utils.Base64Encoder;
import com.oblera.android.rocket.utils.Base64EncoderTypes;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Generate anonymous session token in JWT format.
 */
public class AnonymousSession {
  private static final String ALGORITHM_KEY = "alg"; //$NON-NLS-1$
  private static final String ALGORITHM_VALUE = "none"; //$NON-NLS-1$
  private static final String TOKEN_TYPE_KEY = "typ"; //$NON-NLS-1$
  private static final String TOKEN_TYPE_VALUE = "JWT"; //$NON-NLS-1$
  private static final String SCOPE_KEY = "scope"; //$NON-NLS-1$
  private static final String CURRENT_TIME_KEY = "iat"; //$NON-NLS-1$
  private static final String EXPIRE_TIME_KEY = "exp"; //$NON-NLS-1$
  private static final String AUDIENCE_KEY = "aud"; //$NON-NLS-1$
  private static final String ISSUER_KEY = "iss"; //$NON-NLS-1$
  private static final String SUBJECT_KEY = "sub"; //$NON-NLS-1$
  private static final String ANONYMOUS_VALUE = "anonymous"; //$NON-NLS-1$
  private final String audience;
  private final Base64Encoder base64Encoder;

  public AnonymousSession(String audience, Base64Encoder base64Encoder) {
    this.audience = audience;
    this.base64Encoder = base64Encoder;
  }

  /**
   * Generates anonymous session token in JWT format
   */
  public String token() {
    //calculate times
    long currentTimeMillis = System.currentTimeMillis();
    // Expiry is seven days after issue, and both times are in milliseconds, so with
    // currentTimeMillis at 1,000 the payload holds iat 1000 and exp 604,801,000.
    long expiringTimeMillis = TimeUnit.DAYS.toMillis(7);

    JsonObject headerJson = new JsonObject();
    JsonObject payloadJson = new JsonObject();

    headerJson.addProperty(ALGORITHM_KEY, ALGORITHM_VALUE);
    headerJson.addProperty(TOKEN_TYPE_KEY, TOKEN_TYPE_VALUE);

    payloadJson.addProperty(SCOPE_KEY, ANONYMOUS_VALUE);
    payloadJson.addProperty(CURRENT_TIME_KEY, currentTimeMillis);
    payloadJson.addProperty(EXPIRE_TIME_KEY, currentTimeMillis + expiringTimeMillis);
    payloadJson.addProperty(AUDIENCE_KEY, audience);
    // The issuer claim repeats the audience value rather than using a separate setting.
    payloadJson.addProperty(ISSUER_KEY, audience);
    payloadJson.addProperty(SUBJECT_KEY, ANONYMOUS_VALUE);
    try {
      String encodedHeader = encode(headerJson.toString());
      String encodedPayload = encode(payloadJson.toString());
      //JWT supports JSON Web Signature (JWS) and JSON Web Encryption (JWE). Anonymous tokens signed by the `none`
      // algorithm have  no signature part.
      return String.format("%s.%s.", encodedHeader, encodedPayload);
    } catch (UnsupportedEncodingException e) {
      // On an encoding failure the error is logged and an empty string is returned in place of a
      // token, so callers never see the exception.
      Timber.e(e);
      return ""; //$NON-NLS-1$
    }
  }

  private String encode(String data) throws UnsupportedEncodingException {
    return base64Encoder.encodeToString(data, Base64EncoderTypes.NoWrap.INSTANCE);
  }
}
