/*
 * Handles the Cognito user-state changes passed to onUserStateChanged. Each non-null change is
 * tracked as a cognito_user_state event, carrying the state name and the client's current
 * signed-in flag. The two token-invalid states and UNKNOWN also track a cognito_user_state_force
 * event, and the client is signed out. Every other state ends with an info log line.
 */
package com.oblera.android.rocket.features.auth;

import androidx.annotation.NonNull;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.client.UserStateListener;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.analytics.event.Event;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import timber.log.Timber;

/**
 * A listener that tracks Cognito user state changes to the analytics and signs the user out
 * when the federated or user pool tokens are invalid or the state is unknown.
 */
public final class CognitoUserStateListener implements UserStateListener {

    public final AppTracker appTracker;
    public final AWSMobileClient awsMobileClient;

    public CognitoUserStateListener(@NonNull final AppTracker appTracker, @NonNull final AWSMobileClient awsMobileClient) {
        this.appTracker = appTracker;
        this.awsMobileClient = awsMobileClient;
    }

    @Override
    public void onUserStateChanged(final UserStateDetails userStateDetails) {
        // A null details object is ignored, and nothing is tracked.
        if (userStateDetails == null) {
            return;
        }
        // Both attributes are read while the event is built: the enum name of the state as a
        // string, and isSignedIn() as a boolean.
        appTracker.track(
                new Event.TrackEvent("cognito_user_state"),
                MapsKt.mapOf(
                        new Pair<String, Object>(
                                "cognito_user_state_name",
                                userStateDetails.getUserState().name()
                        ),
                        new Pair<String, Object>(
                                "cognito_is_sign_in",
                                awsMobileClient.isSignedIn()))
        );
        final UserState userState = userStateDetails.getUserState();
        // Example: SIGNED_OUT_USER_POOLS_TOKENS_INVALID tracks two events and signs out. SIGNED_IN
        // falls to default and only logs.
        if (userState != null) {
            switch (userState) {
                case SIGNED_OUT_FEDERATED_TOKENS_INVALID:
                case SIGNED_OUT_USER_POOLS_TOKENS_INVALID:
                case UNKNOWN:
                    // This is tracked before signOut, so cognito_is_sign_in shows the flag from
                    // before the forced sign-out.
                    appTracker.track(new Event.TrackEvent("cognito_user_state_force"),
                            MapsKt.mapOf(
                                    new Pair<String, Object>(
                                            "cognito_user_state_name",
                                            userStateDetails.getUserState().name()),
                                    new Pair<String, Object>(
                                            "cognito_is_sign_in",
                                            awsMobileClient.isSignedIn()
                                    ))
                    );

                    awsMobileClient.signOut();
                    // The early return skips the "legit" log line for forced sign-outs.
                    return;
                default:
                    break;
            }
        }
        // Reached for every state outside the three forced ones, and also when getUserState() is
        // null.
        Timber.i("Cognito user state is legit");
    }
}
