/*
 * Second link of the chain: receives the profile HalLink and calls expandTo with a single userId
 * variable taken from the ProfileServiceCallback. It also passes onError and a
 * FetchProfileCallback that points back at this object.
 */
package app.user.profile;

import java.util.Collections;

import app.hal.HalLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadProfileCallback extends Lambda implements Function1 {
    public final ProfileServiceCallback serviceCallback;

    public LoadProfileCallback(ProfileServiceCallback serviceCallback) {
        super(1);
        this.serviceCallback = serviceCallback;
    }

    @Override
    public Object invoke(Object obj) {
        HalLink halLink = (HalLink) obj;
        if (halLink != null) {
            // The variable map is immutable and holds exactly one entry, userId.
            halLink.expandTo(Collections.singletonMap("userId", this.serviceCallback.userId), this.serviceCallback.onError, new FetchProfileCallback(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "halReference");
        throw null;
    }
}
