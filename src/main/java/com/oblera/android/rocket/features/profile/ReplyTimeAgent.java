/*
 * Turns a user ID into that user's reply-time text, delivered as an RxJava Single. It formats a
 * profile key from the app client ID and the user ID, loads the profile through a new
 * TrustProfileDataLoader, and reads the reply-time text from the profile's communication section.
 * There are three error outcomes. A missing section or missing text becomes
 * ReplyTimeNotFoundException. An HTTP 404 becomes TrustUserNotFoundException. Any other failure
 * passes through unchanged.
 */
package com.oblera.android.rocket.features.profile;

import com.oblera.pulse.tracker.Helpers;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import io.reactivex.Single;

import java.net.HttpURLConnection;

import app.network.HttpException2;
import app.user.profile.UserCommunication;
import app.user.profile.UserProfileStore;

public final class ReplyTimeAgent {

    public final UserProfileStore trustProfileConfig;
    public final PulseEnvironment pulseEnvironment;

    public ReplyTimeAgent(UserProfileStore trustProfileConfig,
                          PulseEnvironment pulseEnvironment) {
        this.trustProfileConfig = trustProfileConfig;
        this.pulseEnvironment = pulseEnvironment;
    }

    public final Single<String> getReplyTimeText(String userId) {
        // A fresh loader is built on every call, so this class keeps no per-user state between
        // calls.
        TrustProfileDataLoader dataLoader =
                new TrustProfileDataLoader(trustProfileConfig,
                        Helpers.formatUserId(pulseEnvironment.getAppClientId(),
                                userId));
        return dataLoader
                .rxLoad()
                .map(it -> {
                    UserCommunication userCommunication = it.getCommunication();
                    if (userCommunication != null) {
                        String replyTimeText = userCommunication.getReplyTimeText();
                        if (replyTimeText != null) {
                            return replyTimeText;
                        }
                    }
                    // RxJava turns this throw inside map into an error signal. The signal then
                    // reaches onErrorResumeNext, where it is not an HttpException2, so it is
                    // passed on unchanged.
                    throw new ReplyTimeNotFoundException();
                })
                .onErrorResumeNext(throwable -> {
                    // A 404 means the user has no trust profile
                    if (throwable instanceof HttpException2) {
                        // The status is a boxed Integer that can be null, and the null check
                        // guards the unboxing. For example, status 404 maps to
                        // TrustUserNotFoundException, while 500 or null re-emits the original
                        // HttpException2.
                        Integer code = ((HttpException2) throwable).apiError.getStatus();
                        if (code != null && code.intValue() == HttpURLConnection.HTTP_NOT_FOUND)
                            return Single.<String> error(new TrustUserNotFoundException());
                    }
                    return Single.error(throwable);
                });
    }
}
