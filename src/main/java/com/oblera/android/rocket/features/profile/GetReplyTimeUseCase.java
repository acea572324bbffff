/*
 * Fetches a user's reply-time text as a Single<String> from ReplyTimeAgent. validate rejects only
 * a null id, with NullParamException, and otherwise defers to the base check; buildUseCase maps a
 * null id or a null agent result to a NullParamException error.
 */
package com.oblera.android.rocket.features.profile;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class GetReplyTimeUseCase extends RxSingleUseCase<String, String> {

    public final ReplyTimeAgent replyTimeAgent;

    public GetReplyTimeUseCase(ExecutionSchedulers schedulers, ReplyTimeAgent replyTimeAgent) {
        super(schedulers);
        this.replyTimeAgent = replyTimeAgent;
    }

    @Override
    public Single<String> buildUseCase(String userId) {
        if (userId != null) {
            Single<String> nullable = replyTimeAgent.getReplyTimeText(userId);
            if (nullable != null) {
                return nullable;
            }
        }
        return Single.error(new NullParamException());
    }

    @Override
    public Completable validate(String param) {
        if (param != null) {
            // An empty or blank id passes here unchanged to the base validation.
            return super.validate(param);
        }
        return Completable.error(new NullParamException("GetReplyTimeUseCase param is Null"));
    }
}
