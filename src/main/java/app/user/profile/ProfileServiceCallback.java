/*
 * First link of the profile-loading chain and the owner of its shared state. Given the service
 * root HalDocument, it follows the "profile" link, passing onError and a LoadProfileCallback.
 * Every later callback reads userId, authToken, dataSource and both result handlers back from this
 * object.
 */
package app.user.profile;

import app.hal.HalDocument;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileServiceCallback extends Lambda implements Function1 {
    public final String authToken;
    public final ProfileDataSource dataSource;
    public final String userId;
    public final Function1 onError;
    public final Function1 onSuccess;

    public ProfileServiceCallback(ProfileDataSource dataSource, Function1 onError, String userId, String authToken, Function1 onSuccess) {
        // super(1) records an arity of one, matching Function1.
        super(1);
        this.dataSource = dataSource;
        this.onError = onError;
        this.userId = userId;
        this.authToken = authToken;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke(Object obj) {
        HalDocument halDocument = (HalDocument) obj;
        if (halDocument != null) {
            halDocument.followLink("profile", this.onError, new LoadProfileCallback(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "serviceRoot");
        throw null;
    }
}
