package com.oblera.login.flow.segment;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.oblera.login.internal.analytics.Analytics;
import com.oblera.login.internal.network.response.AccessToken;
import com.oblera.login.internal.api.model.OneTimeCodeResponse;
import com.oblera.login.internal.api.ApiClient;
import com.oblera.login.internal.util.CompatSessionStore;
import com.oblera.login.internal.util.Preconditions;
import com.oblera.login.flow.callback.CallbackAdapter;
import com.oblera.login.flow.callback.FlowCallback;
import com.oblera.login.flow.callback.LoginCallback;
import com.oblera.login.flow.model.Configuration;
import com.oblera.login.flow.model.FlowError;
import com.oblera.login.model.User;
import com.oblera.login.model.UserImpl;

/**
 * A specialized flow for an authenticated user
 *
 * Use instances of this class to perform actions on behalf of an already existing session
 */
public final class UserSessionFlow extends FlowSegment {
  /**
   * Fixed at construction. getUser returns it and persistSession derives its storage key from it.
   */
  private final User user;

  public UserSessionFlow(final Configuration configuration, final User user) {
    this(configuration, user, null);
  }

  public UserSessionFlow(final Configuration configuration, final User user,
      final ApiClient apiClient) {
    super(configuration, apiClient);
    this.user = user;
  }

  /*
   * Refreshes token in an attempt to resume the session
   */
  private static void refreshSessionToken(String userToken, Configuration configuration,
      LoginCallback callback) {
    // A static entry point has no flow instance, so a new client is built from the configuration
    // alone.
    ApiClient client = new ApiClient(configuration);
    client.refreshAccessToken(configuration.getClientId(), configuration.getClientSecret(), userToken,
        new CallbackAdapter<AccessToken>("Refreshing access token to resume session") {
          @Override
          public void onSuccess(AccessToken element) {
            // The refreshed token must be stored before the callback runs. The new flow and its
            // later calls read the token through this provider, not from the user object.
            configuration.getAccessTokenProvider().setAccessToken(element);
            // The resumed flow's user is built from the refreshed token, so its ids come from the
            // server's answer rather than from the stored string.
            callback.onSuccess(
                new UserSessionFlow(configuration, UserImpl.Factory.getInstance().createFrom(element)));
          }

          @Override
          public void onFailure(FlowError error) {
            callback.onFailure(error);
          }
        });
  }

  /**
   * Resumes the last persisted session.
   *
   * @note It's up to the Login implementation to decide when a session has expired for the current
   * user, so there is no way to know in advance if the session will be resumed or not.
   *
   * @param context an android context, such as an Activity or Application instance
   * @param configuration A usable instance of Configuration
   * @param callback a {@link LoginCallback} to handle the request result
   */
  public static void resumeLatestSession(final Context context,
      final Configuration configuration, final LoginCallback callback) {
    Preconditions.validateResume(context, configuration, callback);
    // Both the "userstore" file and the "latestsession" key must match what persistSession writes.
    String latestSession = context.getSharedPreferences("userstore", Context.MODE_PRIVATE)
        .getString("latestsession", null);
    // If nothing is stored, it fails with PRECONDITION_FAILED and makes no network call.
    if (latestSession != null) {
      refreshSessionToken(latestSession, configuration, callback);
    } else {
      callback.onFailure(new FlowError.Builder().type(FlowError.ErrorType.PRECONDITION_FAILED)
          .message("Unable to resume user session, no previous user sessions found")
          .build());
    }
  }

  /**
   * Resumes the latest session for a user signed in using Legacy, or Compatibility mode
   *
   * @param context an android context, such as an Activity or Application instance
   * @param configuration A usable instance of Configuration
   * @param compatSessionKey A session key previously used to persist the compat session of a user
   * @param callback a {@link LoginCallback} to handle the request result
   */
  public static void resumeLatestSessionCompat(final Context context,
      final Configuration configuration, final String compatSessionKey,
      LoginCallback callback) {
    Preconditions.validateResume(context, configuration, compatSessionKey, callback);
    CompatSessionStore compatSessionStore = new CompatSessionStore(context);
    // The compat store is keyed by the caller's key. Only the token string of the loaded value is
    // sent for refresh.
    AccessToken refreshToken = compatSessionStore.load(compatSessionKey);
    if (refreshToken != null) {
      refreshSessionToken(refreshToken.getToken(), configuration, callback);
    } else {
      callback.onFailure(new FlowError.Builder().type(FlowError.ErrorType.PRECONDITION_FAILED)
          .message("Unable to resume a compat user session, no previous session found")
          .build());
    }
  }

  /**
   * Resume a User session
   *
   * @note It is required that persistSession was previously called for the user whose session you
   * want to resume, otherwise a lookup error will occur.
   *
   * @param context an android context, such as an Activity or Application instance
   * @param configuration A usable instance of Configuration
   * @param userKey A key previously used to persist a session for a user with {@link
   * UserSessionFlow#persistSession}
   * @param callback a {@link LoginCallback} to handle the request result
   */
  public static void resumeSession(final Context context,
      final Configuration configuration, final String userKey,
      final LoginCallback callback) {
    Preconditions.validateResume(context, configuration, userKey, callback);
    // The userKey is expected to be the subject id or the legacy user id, as persistSession stores
    // it.
    String lastToken = context.getSharedPreferences("userstore",Context.MODE_PRIVATE).getString(userKey, null);
    if (lastToken != null) {
      refreshSessionToken(lastToken, configuration, callback);
    } else {
      callback.onFailure(new FlowError.Builder().type(FlowError.ErrorType.PRECONDITION_FAILED)
          .message("Unable to resume user session, no previous session found for user: "+userKey)
          .build());
    }
  }

  /**
   * Ends the current session
   *
   * @param callback a {@link FlowCallback<String>} that will be invoked with a userKey that should be
   * used to resume user session with {@link UserSessionFlow#resumeSession(Context, Configuration,
   * String, LoginCallback)}
   */
  public void doLogout(final FlowCallback<String> callback) {
    final Configuration config = getConfiguration();
    getApiClient().logout(config.getAccessTokenProvider().getAccessToken(),
        new CallbackAdapter<Void>("Logging out user") {
          @Override
          public void onSuccess(Void element) {
           // After logout the user is rebuilt from the provider's current token, not taken from
           // the user field.
           User user = UserImpl.Factory.getInstance().createFrom(config.getAccessTokenProvider().getAccessToken());
           // The analytics session is cleared before the logout is tracked, and both happen before
           // the caller is told of success.
           Analytics.getInstance().getTracker().clearSession();
           Analytics.getInstance().getTracker().trackLogout();
           // Returns the subject id unless it is null or empty; otherwise returns the legacy user
           // id.
           callback.onSuccess(!TextUtils.isEmpty(user.getSubjectId())? user.getSubjectId() : user.getLegacyUserId());
          }

          @Override
          public void onFailure(FlowError error) {
            callback.onFailure(error);
          }
        });
  }

  /**
   * Access the user value object of the current session
   *
   * @return The user of the current session.
   */
  public User getUser() {
    return user;
  }

  /**
   * Persists the current session using the user id as key,
   *
   * @param context an android context, such as an Activity or Application instance
   *
   * @return true in case of success, or false if persisting failed
   */
  public boolean persistSession(final Context context) {
    // The key is the subject id when it is non-null and non-empty, and falls back to the legacy
    // user id otherwise.
    String userKey = !TextUtils.isEmpty(user.getSubjectId()) ? user.getSubjectId() : user.getLegacyUserId();

    SharedPreferences.Editor editor = context
        .getSharedPreferences("userstore", Context.MODE_PRIVATE).edit();
    // The stored value is the current token string. The resume methods later send it as the token
    // to refresh.
    String token = getConfiguration().getAccessTokenProvider().getAccessToken().getToken();
    editor.putString(userKey, token);
    // The same token is also written under "latestsession", so resumeLatestSession picks up the
    // most recent persist.
    editor.putString("latestsession", token);
    // commit writes synchronously and returns false if the write failed.
    return editor.commit();
  }

  /**
   * Request for a One Time Code tied to the current session User
   *
   * @param callback a {@link FlowCallback<String>} that will be called with the parsed response of
   * the request.
   */
  public void requestOneTimeCode(final FlowCallback<String> callback) {
    // The callback is validated before any request is sent.
    Preconditions.validateCallback(callback);

    ApiClient apiClient = getApiClient();
    Configuration config = getConfiguration();
    apiClient.requestOneTimeCode(config.getClientId(),
        config.getAccessTokenProvider().getAccessToken(),
        new CallbackAdapter<OneTimeCodeResponse>("Requesting one time code") {
          @Override
          public void onFailure(FlowError error) {
            callback.onFailure(error);
          }

          @Override
          public void onSuccess(OneTimeCodeResponse code) {
            String result = code.getCode();
            callback.onSuccess(result);
          }
        });
  }

  /**
   * Request for a One Time Code tied to the session of a given user
   *
   * @param userId an identifier that the server will use to identify the user
   * @param callback a {@link FlowCallback<String>} that will be called with the parsed response of
   * the request.
   */
  public void requestOneTimeSessionCode(final String userId,
      final FlowCallback<String> callback) {
    // Both userId and callback are validated before any request is sent.
    Preconditions.validateSessionCallback(userId, callback);
    final Configuration config = getConfiguration();
    getApiClient().requestOneTimeSessionCode(config.getClientId(),
        config.getAccessTokenProvider().getAccessToken(), userId,
        new CallbackAdapter<OneTimeCodeResponse>("Requesting one time session code") {
          @Override
          public void onFailure(FlowError error) {
            callback.onFailure(error);
          }

          @Override
          public void onSuccess(OneTimeCodeResponse element) {
            String result = element.getCode();
            callback.onSuccess(result);
          }
        });
  }

}
